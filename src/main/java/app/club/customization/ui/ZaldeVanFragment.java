/*
 * Shows the PHRASES customization items inside a tab and lets the user buy or like each one.
 * setupContentView must run before setupViews, because setupViews reads the binding, builds the
 * adapter, attaches it with a vertical layout manager and asks the view model to load phrases.
 * renderModel then receives the loaded model, passes its items and leader flag to the adapter and,
 * when the view model's phrasesBought flag is set, hands the purchased items to PhraseOrganizer.
 * Buy and like taps come back from the adapter and go to the view model with the item id.
 */
package app.club.customization.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.club.customization.CustomizationAdapter;
import app.session2.PhraseOrganizer;
import kotlin.collections.ArraysKt;
import app.ui.binding.ZaldeVanBinding;
import app.ui.tab.TabContentFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ZaldeVanFragment extends TabContentFragment implements CustomizationAdapter.Listener {

    /**
     * Created in setupViews; renderModel throws if it runs before that.
     */
    public ClubPhrasesAdapter adapter;

    /**
     * Set in setupContentView; getBinding throws until then, so every view access depends on that
     * call order.
     */
    public ZaldeVanBinding binding;

    @Override
    public void renderModel(BaseModel m) {
        CustomizationModel model = (CustomizationModel) m;
        Intrinsics.checkNotNullParameter(model, "modelData");

        ClubPhrasesAdapter phrasesAdapter = this.adapter;
        if (phrasesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The model's items are copied into a list that replaces the adapter's whole list, which
        // is why the full data-set change is signalled rather than per-row updates.
        List<CustomizationItem> items = ArraysKt.toList(model.getItems());
        phrasesAdapter.showPrice = model.isLeader();
        phrasesAdapter.items = items;
        // notify the list that its items changed
        phrasesAdapter.notifyDataSetChanged();

        // Only the purchased subset is forwarded, in model order; for example, items A (bought), B
        // and C (bought) pass [A, C].
        if (((ZaldeVanVM) getViewController()).phrasesBought) {
            ArrayList<CustomizationItem> clubPhrases = new ArrayList<>();
            for (CustomizationItem item : model.getItems()) {
                if (item.isPurchased()) {
                    clubPhrases.add(item);
                }
            }
            PhraseOrganizer.insertClubPhrases(clubPhrases);
        }
    }

    @Override
    public int getStubLayout() {
        return R.layout.club_customization_layout;
    }

    @Override
    public Class<ZaldeVanVM> getModelClazz() {
        return ZaldeVanVM.class;
    }

    @Override
    public ZaldeVanBinding getBinding() {
        ZaldeVanBinding zaldeVanBinding = this.binding;
        if (zaldeVanBinding != null) {
            return zaldeVanBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setupContentView(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "fragmentView");

        ZaldeVanBinding bind = ZaldeVanBinding.bind(contentView);
        // The bound views are checked for null before being stored, since getBinding serves them
        // to every later step.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(fragmentView)");
        Intrinsics.checkNotNullParameter(bind, "<set-?>");
        this.binding = bind;
    }

    @Override
    public void setupViews() {
        this.adapter = new ClubPhrasesAdapter(this);
        RecyclerView recyclerView = getBinding().customizationList;
        ClubPhrasesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        RecyclerView recyclerView2 = getBinding().customizationList;
        // Orientation 1 is vertical and false keeps the layout unreversed.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        getBinding().customizationList.setHasFixedSize(true);
        ((ZaldeVanVM) getViewController()).load(CustomizationType.PHRASES);
    }

    @Override
    public void onItemBuy(CustomizationItem item) {
        // Nothing happens when no model is loaded yet, when the item is null or when its price is
        // null.
        CustomizationModel model = ((ZaldeVanVM) getViewController()).getModel();
        if (model != null) {
            if (item == null) {
                return;
            }
            Integer price = item.getPrice();
            if (price != null) {
                // Fame points are compared with the price before anything is sent; for example, 40
                // points against a price of 50 shows the not-enough dialog, while 50 against 50
                // asks the view model to buy.
                if (model.getFamePoints() < price) {
                    showMessageDialog(R.drawable.fp_pop_up_icon, Directions.localize(this, "not_enough_fp"), Directions.localize(this, "alert"), false, null);
                    return;
                }
                ((ZaldeVanVM) getViewController()).buy(CustomizationType.PHRASES, item.getId());
                return;
            }
        }
    }

    @Override
    public void onItemLike(CustomizationItem item) {
        // A null item is ignored; otherwise the like is sent by id for the PHRASES type.
        if (item != null) {
            ((ZaldeVanVM) getViewController()).like(CustomizationType.PHRASES, item.getId());
        }
    }

    /**
     * Equip, other clicks and gallery requests from the adapter have no effect on this screen.
     */
    @Override
    public void onItemEquip(CustomizationItem item) {
    }

    @Override
    public void onOtherClick(View view) {
    }

    @Override
    public void openGallery(int i2) {
    }
}
