/*
 * Connects the views of a game screen layout to a binding: a root GameLayout plus 58 id-matched
 * views. Among them are player views, declaration views, gift buttons, score texts, trump views,
 * voice indicators and two recycler views. The public constructor fills a 59-slot array with
 * mapBindings. The private one casts each id slot to its view type, passes it to the superclass,
 * then keeps the root and registers the binding on it. dirtyFlags is shared by invalidateAll,
 * executeBindings and hasPendingBindings under the instance lock and only signals whether a rebind
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Concrete subclass whose views reach the superclass constructor only through the fixed argument
 * order in the private constructor.
 */
public class GameLayoutBinding3 extends GameLayoutBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slots run from 1 to
     * 58 without gaps, and 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_background, 1);
        sViewsWithIds.put(R.id.trump_background, 2);
        sViewsWithIds.put(R.id.cards_holder, 3);
        sViewsWithIds.put(R.id.us_tv, 4);
        sViewsWithIds.put(R.id.them_tv, 5);
        sViewsWithIds.put(R.id.points_holder, 6);
        // The score views hold slots 6 to 11 but reach the superclass in name order: points_holder
        // 6, points_name 11, points_them 10, points_them_total 9, points_us 7, points_us_total 8.
        sViewsWithIds.put(R.id.points_us, 7);
        sViewsWithIds.put(R.id.points_us_total, 8);
        sViewsWithIds.put(R.id.points_them_total, 9);
        sViewsWithIds.put(R.id.points_them, 10);
        sViewsWithIds.put(R.id.points_name, 11);
        sViewsWithIds.put(R.id.trump_view, 12);
        sViewsWithIds.put(R.id.space_trump_start, 13);
        sViewsWithIds.put(R.id.space_trump_end, 14);
        sViewsWithIds.put(R.id.trump_image, 15);
        sViewsWithIds.put(R.id.trump_text_view, 16);
        sViewsWithIds.put(R.id.trump_lock, 17);
        sViewsWithIds.put(R.id.gahwa_space, 18);
        sViewsWithIds.put(R.id.gahwa, 19);
        sViewsWithIds.put(R.id.multiply, 20);
        // Slots 21 to 23 are cast to PlayerView, while slot 24 is cast to GameBottomPlayerView.
        sViewsWithIds.put(R.id.top_player, 21);
        sViewsWithIds.put(R.id.left_player, 22);
        sViewsWithIds.put(R.id.right_player, 23);
        sViewsWithIds.put(R.id.player, 24);
        sViewsWithIds.put(R.id.exit_button, 25);
        sViewsWithIds.put(R.id.voice_ind_bottom, 26);
        sViewsWithIds.put(R.id.emoticons_button, 27);
        sViewsWithIds.put(R.id.messages_button, 28);
        sViewsWithIds.put(R.id.top_guideline, 29);
        sViewsWithIds.put(R.id.bottom_guideline, 30);
        // Slot 31 is cast to TopDeclarationView, slots 32 to 34 to DeclarationView and slots 35 to
        // 38 to CardDeclarationView.
        sViewsWithIds.put(R.id.top_declaration, 31);
        sViewsWithIds.put(R.id.right_declaration, 32);
        sViewsWithIds.put(R.id.left_declaration, 33);
        sViewsWithIds.put(R.id.bottom_declaration, 34);
        sViewsWithIds.put(R.id.bottom_card_declaration, 35);
        sViewsWithIds.put(R.id.right_card_declaration, 36);
        sViewsWithIds.put(R.id.left_card_declaration, 37);
        sViewsWithIds.put(R.id.top_card_declaration, 38);
        // Gift slots 39, 41 and 43 are cast to BLTImageButton, while slots 45 to 49 are cast to
        // SimpleDraweeView.
        sViewsWithIds.put(R.id.gift_left, 39);
        // The voice indicator slots are the last four arguments, taken as 26, 40, 44, 42, which is
        // bottom, left, right, top by name.
        sViewsWithIds.put(R.id.voice_ind_left, 40);
        sViewsWithIds.put(R.id.gift_top, 41);
        sViewsWithIds.put(R.id.voice_ind_top, 42);
        sViewsWithIds.put(R.id.gift_right, 43);
        sViewsWithIds.put(R.id.voice_ind_right, 44);
        sViewsWithIds.put(R.id.bottom_gift, 45);
        sViewsWithIds.put(R.id.gift_1, 46);
        sViewsWithIds.put(R.id.gift_2, 47);
        sViewsWithIds.put(R.id.gift_3, 48);
        sViewsWithIds.put(R.id.gift_4, 49);
        // Slots 50 and 52 are cast to FrameLayout, and slots 51 and 53 to RecyclerView.
        sViewsWithIds.put(R.id.left, 50);
        sViewsWithIds.put(R.id.left_recycler, 51);
        sViewsWithIds.put(R.id.right, 52);
        sViewsWithIds.put(R.id.right_recycler, 53);
        // Slots 54 to 56 are cast to GlowFrameLayout, TextView and BLTButton, in the order 54, 55,
        // 56, although they appear as 56, 54, 55 in the argument list.
        sViewsWithIds.put(R.id.sawa_glow, 54);
        sViewsWithIds.put(R.id.sawa_txt, 55);
        sViewsWithIds.put(R.id.sawa_btn, 56);
        sViewsWithIds.put(R.id.spectators, 57);
        // Slot 58 is the highest, so the array needs 59 entries.
        sViewsWithIds.put(R.id.select_projects_view, 58);
    }
    // views
    @NonNull
    public final org.pelrirel.balootmasters.custom.rootlayout.GameLayout rootLayout;

    public GameLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is slot 0 for the root plus the 58 id slots above, and each view found in root lands
        // in its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }
    private GameLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of id name, from bottom_card_declaration 35 to
        // voice_ind_top 42, not in slot order. A change to a slot number must therefore be matched
        // at that id's position here. Each cast throws ClassCastException if the view at that slot
        // has another type.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.CardDeclarationView) bindings[35]
            , (org.pelrirel.balootmasters.custom.declaration.DeclarationView) bindings[34]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (org.pelrirel.balootmasters.custom.game.TableLayout) bindings[3]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[27]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Space) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[46]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[47]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[48]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[49]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[39]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[43]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[41]
            , (android.widget.FrameLayout) bindings[50]
            , (org.pelrirel.balootmasters.custom.CardDeclarationView) bindings[37]
            , (org.pelrirel.balootmasters.custom.declaration.DeclarationView) bindings[33]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (org.pelrirel.balootmasters.custom.playerview.GameBottomPlayerView) bindings[24]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[52]
            , (org.pelrirel.balootmasters.custom.CardDeclarationView) bindings[36]
            , (org.pelrirel.balootmasters.custom.declaration.DeclarationView) bindings[32]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.ImageView) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[56]
            , (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (org.pelrirel.balootmasters.game.SelectProjectsView) bindings[58]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (org.pelrirel.balootmasters.custom.CardDeclarationView) bindings[38]
            , (org.pelrirel.balootmasters.custom.declaration.TopDeclarationView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[42]
            );
        // Slot 0 is the root, cast to GameLayout and kept here instead of going to the superclass.
        this.rootLayout = (org.pelrirel.balootmasters.custom.rootlayout.GameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id, so the
        // binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs after the dirtyFlags initializer, so the all-ones value becomes 1 and a rebind is
        // requested before the constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under. A 64-bit long is not guaranteed
        // atomic otherwise.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only while the flag is 0, that is after executeBindings and before the next
        // invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings. 1 replaces the all-ones initial value.
                dirtyFlags = 1;
        }
        // Called outside the synchronized block, and it leaves the timing of executeBindings to
        // the library.
        requestRebind();
    }

    /**
     * Writes no view; its only effect is resetting the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false. Within this class, only invalidateAll sets the flag nonzero again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
