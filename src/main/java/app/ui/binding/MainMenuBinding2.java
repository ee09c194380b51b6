/*
 * Concrete data binding for a home menu layout with a header of buttons and badges, currency
 * amounts, user details, a game carousel and a chat component. The public constructor gathers 36
 * views into an array, and the private constructor hands every slot, each cast to its widget type,
 * to HomeViewBinding in that class's parameter order. It then tags the views and calls
 * invalidateAll(). After that, the three overrides coordinate only through dirtyFlags, and
 * executeBindings() sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.CircleImageView;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.rootlayout.FlippingRootCLayout;

public class MainMenuBinding2 extends HomeViewBinding {
    /**
     * Maps 35 view ids to slots 1 through 35; slot 0 is not listed because mapBindings fills it
     * with the root.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings() reports pending work even before invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ranking, 1);
        viewIds.put(R.id.tournament, 2);
        viewIds.put(R.id.club, 3);
        viewIds.put(R.id.shop, 4);
        viewIds.put(R.id.root_background, 5);
        viewIds.put(R.id.header, 6);
        viewIds.put(R.id.header_space, 7);
        viewIds.put(R.id.menu_btn, 8);
        viewIds.put(R.id.badge, 9);
        viewIds.put(R.id.notification_btn, 10);
        viewIds.put(R.id.badge_notification, 11);
        viewIds.put(R.id.forum_btn, 12);
        viewIds.put(R.id.badge_chat, 13);
        viewIds.put(R.id.chest_btn, 14);
        viewIds.put(R.id.badge_chest, 15);
        viewIds.put(R.id.guid_coins, 16);
        viewIds.put(R.id.ruby_amount, 17);
        viewIds.put(R.id.ruby_image, 18);
        viewIds.put(R.id.coin_amount, 19);
        viewIds.put(R.id.coin_image, 20);
        viewIds.put(R.id.name_space, 21);
        viewIds.put(R.id.user_name, 22);
        viewIds.put(R.id.avatar, 23);
        viewIds.put(R.id.user_holder, 24);
        viewIds.put(R.id.space_name_level, 25);
        viewIds.put(R.id.level_header, 26);
        viewIds.put(R.id.space_level_vip, 27);
        viewIds.put(R.id.online_image, 28);
        viewIds.put(R.id.online_status, 29);
        viewIds.put(R.id.bottom_start, 30);
        viewIds.put(R.id.bottom_end, 31);
        viewIds.put(R.id.badge_tournament, 32);
        viewIds.put(R.id.game_carousel, 33);
        viewIds.put(R.id.flinger, 34);
        viewIds.put(R.id.chat_component, 35);
    }

    public MainMenuBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 36 is the root slot plus 35 ids; for example R.id.chat_component maps to slot 35, the
        // last index of a 36-element array, and is cast to ChatComponent below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 36, null, viewIds));
    }

    private MainMenuBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow HomeViewBinding's parameter order, not slot order: slot 23 comes first
        // as the avatar, and slot 0, the root, goes in as FlippingRootCLayout partway down. Adding
        // a view means a new viewIds entry, a larger count for mapBindings and a cast at the
        // matching parameter position.
        super(bindingComponent, view, 0,
                (CircleImageView) bindings[23],
                (ImageView) bindings[9],
                (ImageView) bindings[13],
                (ImageView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[32],
                null,
                null,
                (Space) bindings[31],
                (Space) bindings[30],
                (ChatComponent) bindings[35],
                (BLTButton) bindings[14],
                (View) bindings[3],
                (AppCompatTextView) bindings[19],
                (ImageView) bindings[20],
                (View) bindings[34],
                (BLTButton) bindings[12],
                (ViewPager2) bindings[33],
                (Guideline) bindings[16],
                (View) bindings[6],
                (Space) bindings[7],
                (TextView) bindings[26],
                (FlippingRootCLayout) bindings[0],
                (BLTButton) bindings[8],
                (Space) bindings[21],
                (BLTButton) bindings[10],
                (ImageView) bindings[28],
                (TextView) bindings[29],
                null,
                null,
                (View) bindings[1],
                (ImageView) bindings[5],
                (AppCompatTextView) bindings[17],
                (ImageView) bindings[18],
                (View) bindings[4],
                (Space) bindings[27],
                (Space) bindings[25],
                (View) bindings[2],
                (ImageView) bindings[24],
                (AppCompatTextView) bindings[22]);
        // This class has no rootLayout field; the root's tag is cleared through rootFlipLayout,
        // inherited from HomeViewBinding, once mapBindings has read it.
        this.rootFlipLayout.setTag(null);
        // Stores this binding on the view under the library's dataBinding key so the library
        // returns this same object for that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so the rebind is requested only after every view has been passed to the base
        // class and tagged.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write with. Without it, a read of a plain
        // long is not guaranteed to be atomic.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so requestRebind() never runs while holding this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings() return false until invalidateAll() sets the flag again.
            this.dirtyFlags = 0;
        }
    }
}
