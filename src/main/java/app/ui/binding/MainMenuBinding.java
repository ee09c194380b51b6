/*
 * Binds the main menu screen. The public constructor collects the views of the inflated layout
 * into a 37-slot array, and the private one casts each slot into the matching HomeViewBinding
 * parameter, tags the root with this binding and marks it dirty. The dirty flag, guarded by this
 * object's lock, is the only state here: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it. A rebind sets no view values, so
 * the flag only tracks whether one is outstanding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Unlike the other bindings in this package, it keeps no separate root field; the root goes to the
 * superclass as a FlippingRootCLayout.
 */
public class MainMenuBinding extends HomeViewBinding {

    /**
     * Slot 0 is the root view and the ids take slots 1 to 36, which matches the 37 passed to mapBindings.
     * Every slot must agree with its cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means work is pending; -1 keeps hasPendingBindings() true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow the order of this list, not the superclass parameter order; for
        // example avatar is slot 20 yet is the first view passed. Every slot from 0 to 36 is used
        // exactly once in the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking, 1);
        sViewsWithIds.put(R.id.tournament, 2);
        sViewsWithIds.put(R.id.club, 3);
        sViewsWithIds.put(R.id.shop, 4);
        sViewsWithIds.put(R.id.root_background, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.header_space, 7);
        sViewsWithIds.put(R.id.menu_btn, 8);
        sViewsWithIds.put(R.id.badge, 9);
        sViewsWithIds.put(R.id.notification_btn, 10);
        sViewsWithIds.put(R.id.badge_notification, 11);
        sViewsWithIds.put(R.id.forum_btn, 12);
        sViewsWithIds.put(R.id.badge_chat, 13);
        sViewsWithIds.put(R.id.ruby_amount, 14);
        sViewsWithIds.put(R.id.ruby_image, 15);
        sViewsWithIds.put(R.id.coin_amount, 16);
        sViewsWithIds.put(R.id.coin_image, 17);
        sViewsWithIds.put(R.id.name_space, 18);
        sViewsWithIds.put(R.id.user_name, 19);
        sViewsWithIds.put(R.id.avatar, 20);
        sViewsWithIds.put(R.id.user_holder, 21);
        sViewsWithIds.put(R.id.space_name_level, 22);
        sViewsWithIds.put(R.id.level_header, 23);
        sViewsWithIds.put(R.id.space_level_vip, 24);
        sViewsWithIds.put(R.id.online_image, 25);
        sViewsWithIds.put(R.id.online_status, 26);
        sViewsWithIds.put(R.id.bottom_start, 27);
        sViewsWithIds.put(R.id.bottom_end, 28);
        sViewsWithIds.put(R.id.badge_tournament, 29);
        sViewsWithIds.put(R.id.banners_barrier, 30);
        sViewsWithIds.put(R.id.banner_recycler, 31);
        sViewsWithIds.put(R.id.online_users_holder, 32);
        sViewsWithIds.put(R.id.online_users, 33);
        sViewsWithIds.put(R.id.game_carousel, 34);
        sViewsWithIds.put(R.id.flinger, 35);
        sViewsWithIds.put(R.id.chat_component, 36);
    }

    /**
     * root must be the inflated main menu tree; mapBindings walks it and fills each slot whose id
     * appears in sViewsWithIds.
     */
    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views before they are handed to the superclass constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three parameters get null because no slot feeds them, so any superclass field set from
        // them is null for this layout. Slot 0 is cast to FlippingRootCLayout, so the layout's
        // root must be of that type or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.CircleImageView) bindings[20]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , null
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (org.pelrirel.balootmasters.custom.autoscroll.AutoScrollRecycler) bindings[31]
                , (androidx.constraintlayout.widget.Barrier) bindings[30]
                , (android.widget.Space) bindings[28]
                , (android.widget.Space) bindings[27]
                , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[36]
                , null
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[35]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[34]
                , null
                , (android.view.View) bindings[6]
                , (android.widget.Space) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (org.pelrirel.balootmasters.custom.rootlayout.FlippingRootCLayout) bindings[0]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[8]
                , (android.widget.Space) bindings[18]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[10]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[33]
                , (android.widget.FrameLayout) bindings[32]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[4]
                , (android.widget.Space) bindings[24]
                , (android.widget.Space) bindings[22]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
        // rootFlipLayout is the slot 0 view passed above. Only its plain tag is cleared; the keyed tag
        // set next holds this binding.
        rootFlipLayout.setTag(null);
        // The keyed tag stores this binding on the root view so it can be fetched again from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers means a value set by invalidateAll() on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock is released before requestRebind(), so scheduling does not run while this
        // object's monitor is held.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; hasPendingBindings() then stays false until the next
        // invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
