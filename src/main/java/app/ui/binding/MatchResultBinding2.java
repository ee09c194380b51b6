/*
 * Binds a result layout to the ClubDuelLayoutBinding superclass. It shows two ClubView entries,
 * their points split by a divider text, a time, an objective, prize pool and club reward values,
 * and a RecyclerView with an empty text. mapBindings fills a 26-slot array in the public
 * constructor. The private one casts the slots into the superclass, keeps slot 0 as rootLayout,
 * tags the view and invalidates it; dirtyFlags then tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class MatchResultBinding2 extends ClubDuelLayoutBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    
    static {
        // Slot 0 is the root, so ids run 1 to 25, each passed once to the superclass; an id
        // missing from the layout leaves a null slot.
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.middle, 1);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.result_title, 2);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.my_club, 3);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.opponent, 4);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.vs_text, 5);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.score_background, 6);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.score_title, 7);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.my_points, 8);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.points_div, 9);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.points_opponent, 10);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.clock_icon, 11);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.time, 12);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.objective_icon, 13);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.objective_title, 14);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.objective, 15);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.divider, 16);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.no_rewards_text, 17);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.prize_pool_text, 18);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.prize_pool_icon, 19);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.prize_pool_value, 20);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.club_reward_text, 21);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.club_reward_icon, 22);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.club_reward_value, 23);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.recycler, 24);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.empty, 25);
    }
    
    public final ConstraintLayout rootLayout;
    
    public long dirtyFlags = -1L;

    public MatchResultBinding2(DataBindingComponent component, View view) {
        // 26 is the root slot plus 25 ids; a new id at 26 needs this raised to 27.
        this(component, view, mapBindings(component, view, 26, null, viewIndexMap));
    }
    
    private MatchResultBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the superclass parameters, opening with slot 11 as the clock
        // ImageView. Slot 24 is cast to a plain RecyclerView and slot 6 to View, and a mismatched
        // view type throws ClassCastException.
        super(component, view, 0 , (ImageView) bindings[11], (ImageView) bindings[22], (ColonTextView) bindings[21]
            , (TextView) bindings[23], (ImageView) bindings[16], (TextView) bindings[25]
            , (Guideline) bindings[1], (ClubView) bindings[3], (AppCompatTextView) bindings[8]
            , (TextView) bindings[17], (TextView) bindings[15], (ImageView) bindings[13]
            , (ColonTextView) bindings[14], (ClubView) bindings[4], (TextView) bindings[9]
            , (AppCompatTextView) bindings[10], (ImageView) bindings[19], (ColonTextView) bindings[18]
            , (TextView) bindings[20], (RecyclerView) bindings[24], (TextView) bindings[2]
            , (View) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[12]
            , (TextView) bindings[5]);
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags goes from its initial -1 to 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Outside the lock, so the monitor is free while the rebind is requested.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
