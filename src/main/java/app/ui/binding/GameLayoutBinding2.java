/*
 * Binds the game screen layout, a GameLayout root with 58 identified children, to
 * GameLayoutBinding. The public constructor asks mapBindings to fill a 59-slot array from
 * VIEW_IDS. The private constructor casts every slot to its view type and passes it by position to
 * the parent, then stores the root, tags it with this binding and requests a rebind. No variables
 * are bound, so the dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class GameLayoutBinding2 extends GameLayoutBinding {

    /**
     * Each ID gets its own slot from 1 to 58. Slot 0 belongs to the root, which has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.root_background, 1);
        VIEW_IDS.put(R.id.trump_background, 2);
        VIEW_IDS.put(R.id.cards_holder, 3);
        VIEW_IDS.put(R.id.us_tv, 4);
        VIEW_IDS.put(R.id.them_tv, 5);
        VIEW_IDS.put(R.id.points_holder, 6);
        VIEW_IDS.put(R.id.points_us, 7);
        VIEW_IDS.put(R.id.points_us_total, 8);
        VIEW_IDS.put(R.id.points_them_total, 9);
        VIEW_IDS.put(R.id.points_them, 10);
        VIEW_IDS.put(R.id.points_name, 11);
        VIEW_IDS.put(R.id.trump_view, 12);
        VIEW_IDS.put(R.id.space_trump_start, 13);
        VIEW_IDS.put(R.id.space_trump_end, 14);
        VIEW_IDS.put(R.id.trump_image, 15);
        VIEW_IDS.put(R.id.trump_text_view, 16);
        VIEW_IDS.put(R.id.trump_lock, 17);
        VIEW_IDS.put(R.id.gahwa_space, 18);
        VIEW_IDS.put(R.id.gahwa, 19);
        VIEW_IDS.put(R.id.multiply, 20);
        VIEW_IDS.put(R.id.top_player, 21);
        VIEW_IDS.put(R.id.left_player, 22);
        VIEW_IDS.put(R.id.right_player, 23);
        VIEW_IDS.put(R.id.player, 24);
        VIEW_IDS.put(R.id.exit_button, 25);
        VIEW_IDS.put(R.id.voice_ind_bottom, 26);
        VIEW_IDS.put(R.id.emoticons_button, 27);
        VIEW_IDS.put(R.id.messages_button, 28);
        VIEW_IDS.put(R.id.top_guideline, 29);
        VIEW_IDS.put(R.id.bottom_guideline, 30);
        // Declaration views take slots 31 to 38. The side declaration views come first, then the
        // card declaration views in bottom, right, left, top order.
        VIEW_IDS.put(R.id.top_declaration, 31);
        VIEW_IDS.put(R.id.right_declaration, 32);
        VIEW_IDS.put(R.id.left_declaration, 33);
        VIEW_IDS.put(R.id.bottom_declaration, 34);
        VIEW_IDS.put(R.id.bottom_card_declaration, 35);
        VIEW_IDS.put(R.id.right_card_declaration, 36);
        VIEW_IDS.put(R.id.left_card_declaration, 37);
        VIEW_IDS.put(R.id.top_card_declaration, 38);
        VIEW_IDS.put(R.id.gift_left, 39);
        VIEW_IDS.put(R.id.voice_ind_left, 40);
        VIEW_IDS.put(R.id.gift_top, 41);
        VIEW_IDS.put(R.id.voice_ind_top, 42);
        VIEW_IDS.put(R.id.gift_right, 43);
        VIEW_IDS.put(R.id.voice_ind_right, 44);
        VIEW_IDS.put(R.id.bottom_gift, 45);
        // The four gift views take consecutive slots 46 to 49 and reach the parent in that same
        // order.
        VIEW_IDS.put(R.id.gift_1, 46);
        VIEW_IDS.put(R.id.gift_2, 47);
        VIEW_IDS.put(R.id.gift_3, 48);
        VIEW_IDS.put(R.id.gift_4, 49);
        VIEW_IDS.put(R.id.left, 50);
        VIEW_IDS.put(R.id.left_recycler, 51);
        VIEW_IDS.put(R.id.right, 52);
        VIEW_IDS.put(R.id.right_recycler, 53);
        VIEW_IDS.put(R.id.sawa_glow, 54);
        VIEW_IDS.put(R.id.sawa_txt, 55);
        VIEW_IDS.put(R.id.sawa_btn, 56);
        VIEW_IDS.put(R.id.spectators, 57);
        VIEW_IDS.put(R.id.select_projects_view, 58);
    }
    // views
    public final org.pelrirel.balootmasters.custom.rootlayout.GameLayout mboundView0;

    public GameLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 59 is one slot for the root plus the 58 IDs above. It must stay one more than the
        // highest slot in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, VIEW_IDS));
    }

    private GameLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 35
        // (bottom_card_declaration) and the last is slot 42 (voice_ind_top). Each cast is checked
        // at run time, so if a slot points at a view of another type, this line throws
        // ClassCastException.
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
        // The root comes from slot 0 and is kept in this class rather than passed to the parent.
        this.mboundView0 = (org.pelrirel.balootmasters.custom.rootlayout.GameLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding under the dataBinding key, so the data binding runtime can find it
        // from the root view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, writes to the flag happen inside synchronized(this). A call here and
        // an executeBindings call on another thread therefore see one consistent value.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock. It schedules a pass that calls executeBindings later instead of
        // binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flag is 1, so this returns true. Once a rebind
        // pass has run executeBindings, the flag is 0 and this returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables or expressions are bound, so executing bindings amounts to resetting the
        // flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
