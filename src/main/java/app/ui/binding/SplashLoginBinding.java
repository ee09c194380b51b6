/*
 * Binds the splash and login layout: 14 views, from guidelines to the login buttons and the video
 * view, are found by id and passed to MainLoginViewBinding. The public constructor maps the
 * hierarchy once, and the private one unpacks the array, tags the root with this binding and calls
 * invalidateAll. A dirty flag set by invalidateAll and cleared by executeBindings is what
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class SplashLoginBinding extends MainLoginViewBinding {
    /**
     * Slots 1 to 14 follow the layout's ids; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Non-zero means pending; -1 holds only until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.guideline, 1);
        VIEW_IDS.put(R.id.animation_view, 2);
        VIEW_IDS.put(R.id.dummy_splash, 3);
        VIEW_IDS.put(R.id.guideline_horizontal_50p, 4);
        VIEW_IDS.put(R.id.login_fallback_image, 5);
        VIEW_IDS.put(R.id.login_video, 6);
        VIEW_IDS.put(R.id.lang_btn, 7);
        VIEW_IDS.put(R.id.play_games_login, 8);
        VIEW_IDS.put(R.id.btn_phone_login, 9);
        VIEW_IDS.put(R.id.btn_fbook_login, 10);
        VIEW_IDS.put(R.id.btn_google_login, 11);
        VIEW_IDS.put(R.id.play_btn, 12);
        VIEW_IDS.put(R.id.play_btn_title, 13);
        VIEW_IDS.put(R.id.sign_in_with, 14);
    }

    public SplashLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots: 14 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private SplashLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainLoginViewBinding's order: animation_view from slot 2 comes first,
        // then the btn_fbook_login, btn_google_login and btn_phone_login buttons from slots 10, 11
        // and 9, and the two guidelines come from slots 1 and 4.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (BLTButton) bindings[10], (BLTButton) bindings[11], (BLTButton) bindings[9], (ImageView) bindings[3], (Guideline) bindings[1], (Guideline) bindings[4], (ImageButton) bindings[7], (ImageView) bindings[5], (VideoView) bindings[6], (BLTButton) bindings[12], (TextView) bindings[13], (BLTButton) bindings[8], (TextView) bindings[14]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's key so it can be looked up from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the pass that later calls executeBindings; until it runs the flag stays 1.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets no view values, so the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
