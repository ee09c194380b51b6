/*
 * Wraps an inflated profile layout so its views can be reached as fields. The public constructor
 * looks up 37 view slots in one pass. The private constructor hands 35 of them to
 * ProfileViewBinding and keeps the two outer containers itself. A single dirty flag, guarded by
 * the instance lock, ties invalidateAll, hasPendingBindings and executeBindings together, and
 * construction ends by marking the binding dirty and requesting a rebind. executeBindings only
 * clears that flag and writes nothing to the views.
 */
package app.ui.binding;

import android.view.View;

import org.pelrirel.balootmasters.R;

public class ClubProfileBindingImpl extends ProfileViewBinding {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 2 through 36 are unique and each is below the 37 slots requested from
        // mapBindings. Slots 0 and 1 have no id entry and become mboundView0 and mboundView1.
        // Adding a view means a new index here, a larger slot count and a matching cast in the
        // private constructor.
        sViewsWithIds.put(R.id.gallery_group, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.edit_icon, 6);
        sViewsWithIds.put(R.id.level_text, 7);
        sViewsWithIds.put(R.id.like_btn, 8);
        sViewsWithIds.put(R.id.likes_count, 9);
        sViewsWithIds.put(R.id.buy_vip_btn, 10);
        sViewsWithIds.put(R.id.vip_text, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.pointsText, 13);
        sViewsWithIds.put(R.id.pointsLeftText, 14);
        sViewsWithIds.put(R.id.club, 15);
        sViewsWithIds.put(R.id.club_name, 16);
        sViewsWithIds.put(R.id.vip_badge, 17);
        sViewsWithIds.put(R.id.description, 18);
        sViewsWithIds.put(R.id.description_border, 19);
        sViewsWithIds.put(R.id.edit_dsc, 20);
        sViewsWithIds.put(R.id.gallery_btn, 21);
        sViewsWithIds.put(R.id.coin_stat_recycler, 22);
        sViewsWithIds.put(R.id.space_background, 23);
        sViewsWithIds.put(R.id.bgr_center, 24);
        sViewsWithIds.put(R.id.left_button, 25);
        sViewsWithIds.put(R.id.space_left, 26);
        sViewsWithIds.put(R.id.left_btn_title, 27);
        sViewsWithIds.put(R.id.right_button, 28);
        sViewsWithIds.put(R.id.space_right, 29);
        sViewsWithIds.put(R.id.right_btn_title, 30);
        sViewsWithIds.put(R.id.club_invitation_btn, 31);
        sViewsWithIds.put(R.id.club_invitation_btn_title, 32);
        sViewsWithIds.put(R.id.chat_btn, 33);
        sViewsWithIds.put(R.id.chat_btn_title, 34);
        sViewsWithIds.put(R.id.statistic_title, 35);
        sViewsWithIds.put(R.id.stat_recycler, 36);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    /**
     * Outer FrameLayout from slot 0, kept here because the super call passes only slots 2 to 36.
     */
    public final android.widget.FrameLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ClubProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array of 37 entries indexed as in
        // sViewsWithIds; the null argument supplies no included-layout table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ClubProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the order of the view id names, not the index order:
        // bgr_center (slot 24) comes first and vip_text (slot 11) last. Each cast checks the
        // view's class, so a layout change that alters a view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[28]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 and 1 are kept by this class, and their tags are reset to null once lookup is
        // done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this instance under the dataBinding key on root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so every field is assigned before a rebind is requested; it moves mDirtyFlags
        // from its initial -1 to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is the only value set here after
                // construction.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class schedules the rebind without this
        // monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers means a clear made by executeBindings on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state and updates no views, so hasPendingBindings returns false
            // until invalidateAll runs again; the full cycle is -1, then 1, then 0.
            mDirtyFlags = 0;
        }
    }
}
