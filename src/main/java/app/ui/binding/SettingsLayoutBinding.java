/*
 * Binds a layout whose FrameLayout root (slot 0) wraps a ConstraintLayout (slot 1) and 25
 * id-mapped views (slots 2 to 26), with no bound expressions. mapBindings fills a 27-slot array
 * from the id table. The private constructor casts each slot to the type the SettingsBinding2
 * constructor expects. The remaining methods keep a one-bit dirty flag so rebind requests are
 * tracked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.SimpleCircleImageView;

public class SettingsLayoutBinding extends SettingsBinding2
{
    /**
     * Ids for slots 2 to 26 only; slots 0 and 1 are read directly by the constructor.
     */
    public static final SparseIntArray viewsWithIds;

    public final FrameLayout frameRoot;

    /**
     * Slot 1, kept here rather than passed to the superclass.
     */
    public final ConstraintLayout mboundView1;

    public long dirtyFlags;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gifts, 2);
        viewsWithIds.put(R.id.likes, 3);
        viewsWithIds.put(R.id.requests, 4);
        viewsWithIds.put(R.id.system_messages, 5);
        viewsWithIds.put(R.id.chat_messages, 6);
        viewsWithIds.put(R.id.music, 7);
        viewsWithIds.put(R.id.sound_effects, 8);
        viewsWithIds.put(R.id.narrator, 9);
        viewsWithIds.put(R.id.voice_chat, 10);
        viewsWithIds.put(R.id.scroll, 11);
        viewsWithIds.put(R.id.push_title, 12);
        viewsWithIds.put(R.id.general_title, 13);
        viewsWithIds.put(R.id.lang_title, 14);
        viewsWithIds.put(R.id.arabic_lang, 15);
        viewsWithIds.put(R.id.english_lang, 16);
        viewsWithIds.put(R.id.barrier, 17);
        viewsWithIds.put(R.id.lang_div, 18);
        viewsWithIds.put(R.id.btn_play_games, 19);
        viewsWithIds.put(R.id.sign_in_with, 20);
        viewsWithIds.put(R.id.btn_google_account, 21);
        viewsWithIds.put(R.id.btn_fbook, 22);
        viewsWithIds.put(R.id.btn_phone, 23);
        viewsWithIds.put(R.id.delete_account, 24);
        viewsWithIds.put(R.id.privacy, 25);
        viewsWithIds.put(R.id.build, 26);
    }

    public SettingsLayoutBinding(DataBindingComponent bindingComponent, View root)
    {
        // No includes; 27 slots means root, its child and 25 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewsWithIds));
    }

    private SettingsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes local field count 0 and takes slots out of id order to match the superclass
        // parameters; e.g. slots 15 and 16 go to the two SimpleCircleImageView parameters, slot 17
        // to the Barrier and slot 11 to the ScrollView, while several slots are passed as plain
        // View.
        super(bindingComponent, root, 0, (SimpleCircleImageView) bindings[15], (Barrier) bindings[17], (BLTButton) bindings[22], (BLTButton) bindings[21], (BLTButton) bindings[23], (BLTButton) bindings[19], (AppCompatTextView) bindings[26], (View) bindings[6], (BLTButton) bindings[24], (SimpleCircleImageView) bindings[16], (ColonTextView) bindings[13], (View) bindings[2], (ImageView) bindings[18], (AppCompatTextView) bindings[14], (View) bindings[3], (View) bindings[7], (View) bindings[9], (AppCompatTextView) bindings[25], (ColonTextView) bindings[12], (View) bindings[4], (ScrollView) bindings[11], (TextView) bindings[20], (View) bindings[8], (View) bindings[5], (View) bindings[10]);
        // All bits are set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        this.frameRoot = (FrameLayout) bindings[0];
        // Tags on both directly held views are cleared; only the root view receives the binding,
        // as a keyed tag below.
        this.frameRoot.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // A single flag bit; hasPendingBindings() reports true until executeBindings() clears it back to zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is computed from data, so clearing the flag is the whole binding pass.
            this.dirtyFlags = 0L;
        }
    }
}
