/*
 * Binds a settings screen with rows for gifts, likes, requests and other messages, sound and voice
 * settings, two language views, sign-in buttons, account and privacy entries and a build label. It
 * has two root views: a FrameLayout in slot 0 and a ConstraintLayout in slot 1, with the mapped
 * ids starting at slot 2. mapBindings fills 27 slots, and the private constructor passes slots 2
 * to 26 to the superclass in that class's parameter order. The dirty flag, read and written under
 * this object's lock, marks whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class SettingsBinding extends SettingsBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slots 0 and 1 are the two root layouts kept by this class.
        // The 25 ids plus those two give the 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifts, 2);
        sViewsWithIds.put(R.id.likes, 3);
        sViewsWithIds.put(R.id.requests, 4);
        sViewsWithIds.put(R.id.system_messages, 5);
        sViewsWithIds.put(R.id.chat_messages, 6);
        sViewsWithIds.put(R.id.music, 7);
        sViewsWithIds.put(R.id.sound_effects, 8);
        sViewsWithIds.put(R.id.narrator, 9);
        sViewsWithIds.put(R.id.voice_chat, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.push_title, 12);
        sViewsWithIds.put(R.id.general_title, 13);
        sViewsWithIds.put(R.id.lang_title, 14);
        sViewsWithIds.put(R.id.arabic_lang, 15);
        sViewsWithIds.put(R.id.english_lang, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.lang_div, 18);
        sViewsWithIds.put(R.id.btn_play_games, 19);
        sViewsWithIds.put(R.id.sign_in_with, 20);
        sViewsWithIds.put(R.id.btn_google_account, 21);
        sViewsWithIds.put(R.id.btn_fbook, 22);
        sViewsWithIds.put(R.id.btn_phone, 23);
        sViewsWithIds.put(R.id.delete_account, 24);
        sViewsWithIds.put(R.id.privacy, 25);
        sViewsWithIds.put(R.id.build, 26);
    }
    // views
    public final android.widget.FrameLayout frameRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 (R.id.arabic_lang) goes first and slot 16 (R.id.english_lang) tenth, both as
        // SimpleCircleImageView. Nine arguments are plain View, so a misplaced one among them
        // still compiles.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.SimpleCircleImageView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[22]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[21]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[23]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[6]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[24]
            , (org.pelrirel.balootmasters.custom.SimpleCircleImageView) bindings[16]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // The inner ConstraintLayout comes from slot 1, not from the id table, and its tag is
        // cleared just like the outer frame's.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The binding is stored on root, the view passed in, under the dataBinding key, apart from
        // the plain tags cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag without setting any view value, so a pass only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
