/*
 * Binds a large player profile layout to the fields of ProfileViewBinding, with two roots held in
 * this class: a FrameLayout and an inner ConstraintLayout. ViewDataBinding.mapBindings fills a
 * 37-slot array. The two roots take slots 0 and 1, and the 35 ids in VIEW_IDS take slots 2 to 36.
 * The private constructor casts those slots to buttons, recyclers, spaces, a guideline, a progress
 * bar and a PlayerView for the superclass. It then clears both root tags, stores the binding on
 * the view and calls invalidateAll. dirtyFlags is set by invalidateAll and cleared by
 * executeBindings under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class PlayerProfileBinding5 extends ProfileViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Outer root, taken from slot 0.
     */
    public final FrameLayout rootLayout;
    /**
     * Inner root, taken from slot 1; it has no entry in VIEW_IDS, so mapBindings places it in slot
     * 1 without using the id table.
     */
    public final ConstraintLayout rootLayout2;
    public long dirtyFlags;

    static {
        // Numbering starts at 2 because slots 0 and 1 are the two roots; R is written fully
        // qualified since this file does not import the app's R class.
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.gallery_group, 2);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.scroll, 3);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.center, 4);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.player_view, 5);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.edit_icon, 6);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.level_text, 7);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.like_btn, 8);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.likes_count, 9);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.buy_vip_btn, 10);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.vip_text, 11);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.progress, 12);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.pointsText, 13);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.pointsLeftText, 14);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.club, 15);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.club_name, 16);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.vip_badge, 17);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.description, 18);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.description_border, 19);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.edit_dsc, 20);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.gallery_btn, 21);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.coin_stat_recycler, 22);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.space_background, 23);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.bgr_center, 24);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.left_button, 25);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.space_left, 26);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.left_btn_title, 27);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.right_button, 28);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.space_right, 29);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.right_btn_title, 30);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.club_invitation_btn, 31);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.club_invitation_btn_title, 32);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.chat_btn, 33);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.chat_btn_title, 34);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.statistic_title, 35);
        VIEW_IDS.put(org.pelrirel.balootmasters.R.id.stat_recycler, 36);
    }

    public PlayerProfileBinding5(DataBindingComponent bindingComponent, View view) {
        // 37 = 35 listed ids (slots 2 to 36) + 2 root slots; adding an id means raising this count
        // along with its cast.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, VIEW_IDS));
    }

    private PlayerProfileBinding5(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The superclass takes 35 views in its own order, so each cast must use the slot VIEW_IDS
        // gives the id: bgr_center in slot 24 comes first as a View, center in slot 4 is the
        // Guideline, progress in slot 12 the ProgressBar, and space_background, space_left and
        // space_right in slots 23, 26 and 29 are the three Space views.
        super(bindingComponent, view, 0, (View)mapBindings[24], (BLTImageButton)mapBindings[10], (Guideline)mapBindings[4], (BLTImageButton)mapBindings[33], (TextView)mapBindings[34], (ColonTextView)mapBindings[15], (BLTImageButton)mapBindings[31], (TextView)mapBindings[32], (TextView)mapBindings[16], (RecyclerView)mapBindings[22], (TextView)mapBindings[18], (View)mapBindings[19], (ImageView)mapBindings[20], (ImageView)mapBindings[6], (BLTButton)mapBindings[21], (View)mapBindings[2], (TextView)mapBindings[27], (BLTImageButton)mapBindings[25], (TextView)mapBindings[7], (BLTImageButton)mapBindings[8], (TextView)mapBindings[9], (PlayerView)mapBindings[5], (TextView)mapBindings[14], (TextView)mapBindings[13], (ProgressBar)mapBindings[12], (TextView)mapBindings[30], (BLTImageButton)mapBindings[28], (ScrollView)mapBindings[3], (Space)mapBindings[23], (Space)mapBindings[26], (Space)mapBindings[29], (RecyclerView)mapBindings[36], (ColonTextView)mapBindings[35], (ImageView)mapBindings[17], (TextView)mapBindings[11]);
        // All bits set at first; invalidateAll below leaves it at 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) mapBindings[0];
        // Both roots have their tags cleared after mapBindings has used them to find their slots.
        this.rootLayout.setTag((Object)null);
        this.rootLayout2 = (ConstraintLayout) mapBindings[1];
        this.rootLayout2.setTag((Object)null);
        // Only the view passed in gets the binding tag, not the inner root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind request sees every field assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any non-zero value, so the initial -1 and the 1 from invalidateAll both
            // count as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind() runs after the lock is released.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the many views are not written here, so nothing besides
            // hasPendingBindings observes this call's effect.
            this.dirtyFlags = 0L;

        }
    }

}
