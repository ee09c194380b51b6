/*
 * Concrete data binding for an info card with an image, a time icon, start and end labels with
 * dates, session time and rules, laid out between two guidelines and a barrier. The public
 * constructor maps seventeen views. The private one casts the child slots into
 * ColonInfoLayoutBinding's parameter order and keeps the root ConstraintLayout. invalidateAll() at
 * the end marks the binding dirty, and executeBindings() only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class TournamentBinding extends ColonInfoLayoutBinding {
    /**
     * Sixteen ids go in slots 1 to 16; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.start, 1);
        viewIds.put(R.id.end, 2);
        viewIds.put(R.id.top_image_space, 3);
        viewIds.put(R.id.image, 4);
        viewIds.put(R.id.background, 5);
        viewIds.put(R.id.time, 6);
        viewIds.put(R.id.starts, 7);
        viewIds.put(R.id.starts_date, 8);
        viewIds.put(R.id.ends, 9);
        viewIds.put(R.id.ends_date, 10);
        viewIds.put(R.id.barrier, 11);
        viewIds.put(R.id.divider, 12);
        viewIds.put(R.id.session_time, 13);
        viewIds.put(R.id.session_time_value, 14);
        viewIds.put(R.id.rules, 15);
        viewIds.put(R.id.rules_value, 16);
    }

    public TournamentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 17 slots is the root plus sixteen ids; rules_value at 16 is the last index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIds));
    }

    private TournamentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the parent constructor, not slot order: background from slot 5 comes
        // first. The image at slot 4 is a Fresco SimpleDraweeView, and slots 1 and 2 are the start
        // and end Guidelines.
        super(bindingComponent, view, 0,
                (ImageView) bindings[5],
                (Barrier) bindings[11],
                null,
                (ImageView) bindings[12],
                (Guideline) bindings[2],
                (ColonTextView) bindings[9],
                (TextView) bindings[10],
                null,
                null,
                (SimpleDraweeView) bindings[4],
                (ColonTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (ColonTextView) bindings[13],
                (TextView) bindings[14],
                (Guideline) bindings[1],
                (ColonTextView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[6],
                (Space) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets the library find this binding from the view through its dataBinding tag key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last, so rebinding is requested only after every view is handed to the base class.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
