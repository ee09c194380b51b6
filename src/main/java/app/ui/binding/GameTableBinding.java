/*
 * Connects an inflated game-table layout to the view fields of GameBoardBinding; it binds no
 * variables. The static viewIdMap gives each view id a slot number. The public constructor has
 * mapBindings fill a 48-slot array from the view tree. The private constructor then casts those
 * slots into the superclass's parameters and keeps slot 0 as the root ConstraintLayout. dirtyFlags
 * is guarded by the instance lock and records whether a binding pass is pending: invalidateAll
 * sets it and requests a pass, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class GameTableBinding extends GameBoardBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slots run from 1
     * to 47 with none repeated; slot 0 is absent and holds the root container. The map is static
     * and filled once when the class loads, so every instance shares it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * A nonzero value means a pass is pending. It starts at -1, so a new instance reports pending
     * work even before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    
    static {
        // The size passed to mapBindings must stay one above the highest slot here (47 + 1 = 48),
        // so that every slot has room in the array.
        viewIdMap.put(R.id.space_time_group, 1);
        viewIdMap.put(R.id.start_time_group, 2);
        viewIdMap.put(R.id.time_to_start, 3);
        viewIdMap.put(R.id.timer, 4);
        viewIdMap.put(R.id.top, 5);
        viewIdMap.put(R.id.center, 6);
        viewIdMap.put(R.id.start_0, 7);
        viewIdMap.put(R.id.end_0, 8);
        viewIdMap.put(R.id.start_1, 9);
        viewIdMap.put(R.id.end_1, 10);
        viewIdMap.put(R.id.title_start, 11);
        viewIdMap.put(R.id.title_end, 12);
        viewIdMap.put(R.id.title_small_top_0, 13);
        viewIdMap.put(R.id.title_small_top_1, 14);
        viewIdMap.put(R.id.title_small_top_2, 15);
        viewIdMap.put(R.id.ornament, 16);
        viewIdMap.put(R.id.title, 17);
        viewIdMap.put(R.id.bet_text, 18);
        viewIdMap.put(R.id.bet_amount, 19);
        viewIdMap.put(R.id.shuffle, 20);
        viewIdMap.put(R.id.spectators, 21);
        viewIdMap.put(R.id.art, 22);
        viewIdMap.put(R.id.time_group, 23);
        viewIdMap.put(R.id.space_time, 24);
        viewIdMap.put(R.id.time_amount, 25);
        viewIdMap.put(R.id.time_text, 26);
        viewIdMap.put(R.id.places, 27);
        viewIdMap.put(R.id.space_top, 28);
        viewIdMap.put(R.id.space_0, 29);
        viewIdMap.put(R.id.space_1, 30);
        viewIdMap.put(R.id.space_2, 31);
        viewIdMap.put(R.id.space_3, 32);
        viewIdMap.put(R.id.space_4, 33);
        viewIdMap.put(R.id.place_1, 34);
        viewIdMap.put(R.id.place_2, 35);
        viewIdMap.put(R.id.place_3, 36);
        viewIdMap.put(R.id.place_4, 37);
        viewIdMap.put(R.id.profiles, 38);
        viewIdMap.put(R.id.space_00, 39);
        viewIdMap.put(R.id.space_10, 40);
        viewIdMap.put(R.id.space_20, 41);
        viewIdMap.put(R.id.space_30, 42);
        viewIdMap.put(R.id.space_40, 43);
        viewIdMap.put(R.id.player_1, 44);
        viewIdMap.put(R.id.player_2, 45);
        viewIdMap.put(R.id.player_3, 46);
        viewIdMap.put(R.id.player_4, 47);
    }

    public GameTableBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root once and returns the filled array. The null argument passes no
        // information about included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private GameTableBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, R.id.art
        // got slot 22, so bindings[22] becomes the first view argument as an ImageView. A slot
        // whose id was not found stays null and is passed on as null; a view of another class than
        // its cast throws ClassCastException here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[22],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (Guideline) bindings[6],
                (Guideline) bindings[8],
                (Guideline) bindings[10],
                (ImageView) bindings[16],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (ImageView) bindings[36],
                (ImageView) bindings[37],
                (ConstraintLayout) bindings[27],
                (PlayerView) bindings[44],
                (PlayerView) bindings[45],
                (PlayerView) bindings[46],
                (PlayerView) bindings[47],
                (ConstraintLayout) bindings[38],
                (ImageView) bindings[20],
                (Space) bindings[29],
                (Space) bindings[39],
                (Space) bindings[30],
                (Space) bindings[40],
                (Space) bindings[31],
                (Space) bindings[41],
                (Space) bindings[32],
                (Space) bindings[42],
                (Space) bindings[33],
                (Space) bindings[43],
                (Space) bindings[24],
                (Space) bindings[1],
                (Space) bindings[28],
                (ImageView) bindings[21],
                (Guideline) bindings[7],
                (Guideline) bindings[9],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[25],
                (ImageView) bindings[23],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[3],
                (BLTTimerTextView) bindings[4],
                (AppCompatTextView) bindings[17],
                (Guideline) bindings[12],
                (Guideline) bindings[13],
                (Guideline) bindings[14],
                (Guideline) bindings[15],
                (Guideline) bindings[11],
                (ConstraintLayout) bindings[5]);
                // Slot 0 is not in viewIdMap; mapBindings fills it from the tagged root of the
                // layout.
                this.rootLayout = (ConstraintLayout) bindings[0];
                        // Removes the root's plain tag once mapping has used it.
                        this.rootLayout.setTag(null);
                        // Stores this binding on root under the library's dataBinding key, which
                        // is where the library looks for the binding already attached to a view.
                        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                          // Runs last so every field, including rootLayout, is assigned before invalidateAll
                          // sets the dirty flag and calls requestRebind.
                          invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
                // The check and the writes in invalidateAll and executeBindings share this instance lock, so hasPendingBindings sees their
                // latest value.
                synchronized (this) {
                        // Any nonzero value counts, so both the starting -1 and the 1 set by
                        // invalidateAll report pending work.
                        return dirtyFlags != 0;
                    }
            }
    @Override
    public void invalidateAll() {
                    synchronized(this) {
                    // The single value 1 marks everything dirty, since there are no variables to
                    // track one by one.
                    dirtyFlags = 0x1L;
                }
                                            // Asks the library to schedule a pass, which ends in
                                            // executeBindings clearing the flag.
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only clears the flag: no view values are set, so a pass just marks the binding as up
            // to date.
            this.dirtyFlags = 0L;
        }
    }
}
