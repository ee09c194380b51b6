/*
 * Builds the data binding for a tournament table layout with a timer, bet and time texts, four
 * place images and four player views. mapBindings fills a 48-slot array from VIEW_IDS; the private
 * constructor casts slots 1 to 47 into the superclass's view arguments, keeps slot 0 as rootLayout
 * and tags the root with this binding. invalidateAll, hasPendingBindings and executeBindings then
 * share mDirtyFlags under one lock: set to 1, tested for nonzero, reset to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class TournamentTableBinding extends GameBoardBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Indices begin at 1 because slot 0 is the root layout found through its binding tag; the
    // last, 47, must stay below the array size of 48.
    VIEW_IDS.put(R.id.space_time_group, 1);
    VIEW_IDS.put(R.id.start_time_group, 2);
    VIEW_IDS.put(R.id.time_to_start, 3);
    VIEW_IDS.put(R.id.timer, 4);
    VIEW_IDS.put(R.id.top, 5);
    VIEW_IDS.put(R.id.center, 6);
    VIEW_IDS.put(R.id.start_0, 7);
    VIEW_IDS.put(R.id.end_0, 8);
    VIEW_IDS.put(R.id.start_1, 9);
    VIEW_IDS.put(R.id.end_1, 10);
    VIEW_IDS.put(R.id.title_start, 11);
    VIEW_IDS.put(R.id.title_end, 12);
    VIEW_IDS.put(R.id.title_small_top_0, 13);
    VIEW_IDS.put(R.id.title_small_top_1, 14);
    VIEW_IDS.put(R.id.title_small_top_2, 15);
    VIEW_IDS.put(R.id.ornament, 16);
    VIEW_IDS.put(R.id.title, 17);
    VIEW_IDS.put(R.id.bet_text, 18);
    VIEW_IDS.put(R.id.bet_amount, 19);
    VIEW_IDS.put(R.id.shuffle, 20);
    VIEW_IDS.put(R.id.spectators, 21);
    VIEW_IDS.put(R.id.art, 22);
    VIEW_IDS.put(R.id.time_group, 23);
    VIEW_IDS.put(R.id.space_time, 24);
    VIEW_IDS.put(R.id.time_amount, 25);
    VIEW_IDS.put(R.id.time_text, 26);
    VIEW_IDS.put(R.id.places, 27);
    VIEW_IDS.put(R.id.space_top, 28);
    VIEW_IDS.put(R.id.space_0, 29);
    VIEW_IDS.put(R.id.space_1, 30);
    VIEW_IDS.put(R.id.space_2, 31);
    VIEW_IDS.put(R.id.space_3, 32);
    VIEW_IDS.put(R.id.space_4, 33);
    VIEW_IDS.put(R.id.place_1, 34);
    VIEW_IDS.put(R.id.place_2, 35);
    VIEW_IDS.put(R.id.place_3, 36);
    VIEW_IDS.put(R.id.place_4, 37);
    VIEW_IDS.put(R.id.profiles, 38);
    VIEW_IDS.put(R.id.space_00, 39);
    VIEW_IDS.put(R.id.space_10, 40);
    VIEW_IDS.put(R.id.space_20, 41);
    VIEW_IDS.put(R.id.space_30, 42);
    VIEW_IDS.put(R.id.space_40, 43);
    VIEW_IDS.put(R.id.player_1, 44);
    VIEW_IDS.put(R.id.player_2, 45);
    VIEW_IDS.put(R.id.player_3, 46);
    VIEW_IDS.put(R.id.player_4, 47);
  }

  public final ConstraintLayout rootLayout;

  public TournamentTableBinding(DataBindingComponent bindingComponent, View root) {
    // 48 is the highest slot, 47 for player_4, plus one; adding an id means raising this size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, VIEW_IDS));
  }

  private TournamentTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not slot order: art (22) comes first, bet_amount
    // (19) before bet_text (18); place images 34 to 37 and player views 44 to 47 run in sequence;
    // the spaces interleave as 29, 39, 30, 40 up to 33, 43; the title guidelines go 12, 13, 14,
    // 15, then 11; top (5) is last. Reordering VIEW_IDS without matching these casts puts views in
    // the wrong fields or throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[22]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]

        , (androidx.constraintlayout.widget.Guideline) bindings[6]

        , (androidx.constraintlayout.widget.Guideline) bindings[8]

        , (androidx.constraintlayout.widget.Guideline) bindings[10]

        , (android.widget.ImageView) bindings[16]

        , (android.widget.ImageView) bindings[34]

        , (android.widget.ImageView) bindings[35]

        , (android.widget.ImageView) bindings[36]

        , (android.widget.ImageView) bindings[37]

        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]

        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[44]

        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[45]

        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[46]

        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[47]

        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]

        , (android.widget.ImageView) bindings[20]

        , (android.widget.Space) bindings[29]

        , (android.widget.Space) bindings[39]

        , (android.widget.Space) bindings[30]

        , (android.widget.Space) bindings[40]

        , (android.widget.Space) bindings[31]

        , (android.widget.Space) bindings[41]

        , (android.widget.Space) bindings[32]

        , (android.widget.Space) bindings[42]

        , (android.widget.Space) bindings[33]

        , (android.widget.Space) bindings[43]

        , (android.widget.Space) bindings[24]

        , (android.widget.Space) bindings[1]

        , (android.widget.Space) bindings[28]

        , (android.widget.ImageView) bindings[21]

        , (androidx.constraintlayout.widget.Guideline) bindings[7]

        , (androidx.constraintlayout.widget.Guideline) bindings[9]

        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]

        , (android.widget.ImageView) bindings[23]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]

        , (org.pelrirel.balootmasters.custom.BLTTimerTextView) bindings[4]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]

        , (androidx.constraintlayout.widget.Guideline) bindings[12]

        , (androidx.constraintlayout.widget.Guideline) bindings[13]

        , (androidx.constraintlayout.widget.Guideline) bindings[14]

        , (androidx.constraintlayout.widget.Guideline) bindings[15]

        , (androidx.constraintlayout.widget.Guideline) bindings[11]

        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]

        );
    // Slot 0 is the root layout; clearing its tag drops the binding tag string mapBindings used to
    // place it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this binding under the dataBinding tag id lets the library find it from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The field initializer set mDirtyFlags to all ones once super returned; this sets it to 1 and
    // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this 64-bit write whole against the read and clear in the other two methods.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions bound, a rebind just resets the flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
