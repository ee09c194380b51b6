/*
 * Binds a notification row: a player view, a type image, message text, a GIF view, elapsed-time
 * text, five action buttons, two barriers and a divider. mapBindings gathers 14 slots from the id
 * table. The private constructor casts them into the NotificationItemBinding fields in that
 * class's parameter order and tags the root. The flag methods report a rebind as pending until
 * executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.SimpleCircleImageView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class MessageItemBinding3 extends NotificationItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.type_image, 2);
        sViewsWithIds.put(R.id.img_barrier, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.gif_view, 5);
        sViewsWithIds.put(R.id.time_passed, 6);
        sViewsWithIds.put(R.id.btns_barrier, 7);
        sViewsWithIds.put(R.id.facebook_btn, 8);
        sViewsWithIds.put(R.id.like_btn, 9);
        sViewsWithIds.put(R.id.gift_btn, 10);
        sViewsWithIds.put(R.id.friend_btn, 11);
        sViewsWithIds.put(R.id.delete_btn, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public MessageItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at index 0 and the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts with the buttons barrier from slot 7 and the delete button
        // from slot 12. The slot each cast reads must match the table above, whatever its argument
        // position.
        super(bindingComponent, root, 0,
                (Barrier) bindings[7],
                (BLTImageButton) bindings[12],
                (ImageView) bindings[13],
                (BLTImageButton) bindings[8],
                (ImageButton) bindings[11],
                (SimpleDraweeView) bindings[5],
                (BLTImageButton) bindings[10],
                (Barrier) bindings[3],
                (BLTImageButton) bindings[9],
                (AppCompatTextView) bindings[4],
                (PlayerView) bindings[1],
                (AppCompatTextView) bindings[6],
                (SimpleCircleImageView) bindings[2]
        );
        // Holds -1, then 1 after invalidateAll; both are nonzero, so hasPendingBindings returns
        // true right after construction.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings; the flag set just before keeps hasPendingBindings true until
        // that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
