/*
 * Concrete binding for a profile layout with two layout views and thirty-four id'd children, all
 * handed to ProfileViewBinding. mapBindings fills a thirty-six-slot array: slot 0 is the outer
 * FrameLayout, slot 1 the inner ConstraintLayout, and slots 2 to 35 come from idMap. The
 * constructor passes each of slots 2 to 35 to the superclass once, in the superclass's parameter
 * order, plus one null. No expressions are bound, so executeBindings() only clears the flag that
 * invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ProfileGalleryBinding extends ProfileViewBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Numbering starts at 2 because slots 0 and 1 hold the two layout views stored by the
        // constructor.
        idMap.put(R.id.gallery_group, 2);
        idMap.put(R.id.scroll, 3);
        idMap.put(R.id.player_view, 4);
        idMap.put(R.id.edit_icon, 5);
        idMap.put(R.id.level_text, 6);
        idMap.put(R.id.like_btn, 7);
        idMap.put(R.id.likes_count, 8);
        idMap.put(R.id.buy_vip_btn, 9);
        idMap.put(R.id.vip_text, 10);
        idMap.put(R.id.progress, 11);
        idMap.put(R.id.pointsText, 12);
        idMap.put(R.id.pointsLeftText, 13);
        idMap.put(R.id.club, 14);
        idMap.put(R.id.club_name, 15);
        idMap.put(R.id.vip_badge, 16);
        idMap.put(R.id.description, 17);
        idMap.put(R.id.description_border, 18);
        idMap.put(R.id.edit_dsc, 19);
        idMap.put(R.id.gallery_btn, 20);
        idMap.put(R.id.coin_stat_recycler, 21);
        idMap.put(R.id.space_background, 22);
        idMap.put(R.id.bgr_center, 23);
        idMap.put(R.id.left_button, 24);
        idMap.put(R.id.space_left, 25);
        idMap.put(R.id.left_btn_title, 26);
        idMap.put(R.id.right_button, 27);
        idMap.put(R.id.space_right, 28);
        idMap.put(R.id.right_btn_title, 29);
        idMap.put(R.id.club_invitation_btn, 30);
        idMap.put(R.id.club_invitation_btn_title, 31);
        idMap.put(R.id.chat_btn, 32);
        idMap.put(R.id.chat_btn_title, 33);
        idMap.put(R.id.statistic_title, 34);
        idMap.put(R.id.stat_recycler, 35);
    }
    public final FrameLayout constraintRoot;
    public final ConstraintLayout rootLayout;

    public ProfileGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is the thirty-four idMap ids plus the two layout slots; adding an id means raising
        // this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, idMap));
    }

    private ProfileGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is null because no slot of this layout supplies that view, so the
        // matching superclass field is null for this binding. Argument order follows the
        // superclass, not slot numbers; for example, slot 23 (bgr_center) comes first and slot 10
        // (vip_text) last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[9]
            , null
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[14]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[27]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the outer root and slot 1 the ConstraintLayout inside it; each cast throws if
        // the layout's view is of another type.
        this.constraintRoot =  (android.widget.FrameLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The binding is tagged on the root view passed in, which lets DataBindingUtil.getBinding
        // find it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set, so the first rebind sees a fully wired binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings() and executeBindings() take.
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag changes; no view values are written.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}
