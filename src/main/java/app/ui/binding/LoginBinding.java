/*
 * Binds the login screen layout to MainLoginViewBinding: splash images, video, language and play
 * buttons, and the sign-in buttons. The public constructor collects views by id into a 14-slot
 * array. The private one casts them in superclass parameter order and takes slot 0 as the root
 * layout. One dirty flag, read and written under the instance lock, tracks whether a rebind is
 * pending between invalidateAll() and executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class LoginBinding extends MainLoginViewBinding {

    public static final SparseIntArray viewIdToIndex;


    /**
     * -1 sets all bits. invalidateAll() replaces it with 1 in the constructor.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover the root at 0 and the thirteen ids mapped to 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One superclass position receives null, so that field of the base binding stays null for
        // this layout. The other arguments follow superclass order; for example, slot 9
        // (btn_fbook_login) comes before slot 8 (btn_phone_login).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (org.pelrirel.balootmasters.custom.BLTButton) bindings[9]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[10], (org.pelrirel.balootmasters.custom.BLTButton) bindings[8]
                , (android.widget.ImageView) bindings[2], null, (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageButton) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.VideoView) bindings[5]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11], (android.widget.TextView) bindings[12], (org.pelrirel.balootmasters.custom.BLTButton) bindings[7]
                , (android.widget.TextView) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding key so
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any non-zero value, including the initial -1 and the 1 set by
            // invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after leaving the synchronized block, once the flag is set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // hasPendingBindings() returns false after this until invalidateAll() runs again.
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.animation_view, 1);
        viewIdToIndex.put(R.id.dummy_splash, 2);
        viewIdToIndex.put(R.id.guideline_horizontal_50p, 3);
        viewIdToIndex.put(R.id.login_fallback_image, 4);
        viewIdToIndex.put(R.id.login_video, 5);
        viewIdToIndex.put(R.id.lang_btn, 6);
        viewIdToIndex.put(R.id.play_games_login, 7);
        viewIdToIndex.put(R.id.btn_phone_login, 8);
        viewIdToIndex.put(R.id.btn_fbook_login, 9);
        viewIdToIndex.put(R.id.btn_google_login, 10);
        viewIdToIndex.put(R.id.play_btn, 11);
        viewIdToIndex.put(R.id.play_btn_title, 12);
        viewIdToIndex.put(R.id.sign_in_with, 13);
    }
}
