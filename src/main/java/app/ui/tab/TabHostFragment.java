/*
 * Base fragment for a screen that shows one child fragment at a time, chosen with tab buttons.
 * setupViews inflates the subclass layout, looks up each tab button by the view id from getTabInfo
 * and records it in tabButtons. It then selects the view model's selectedTab, or defaultTab while
 * that is below 0. The selected index is kept in the TabViewModel, so it outlives the view.
 * Selecting a tab swaps the child tagged "TAB" into tab_holder and disables that tab's button.
 * setupContentView must run before setupViews so that binding is set.
 */
package app.ui.tab;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.binding.TabHostBinding;
import app.session2.LocaleManager;
import app.leaderboards.ViewUtilsKt;

import androidx.core.util.SparseArrayKt;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;

import kotlin.Pair;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class TabHostFragment<D extends BaseModel, V extends TabViewModel<D>> extends BaseFragment<D, V> {

    public TabHostBinding binding;
    /**
     * Each key is a button's view id, and each value is the pair of tab index and button view. The
     * map is rebuilt in setupViews and emptied in onDestroyView.
     */
    public final SparseArray<Pair<Integer, View>> tabButtons = new SparseArray<>();
    /**
     * Used only while the view model's selectedTab is below 0, as with a fresh view model.
     */
    public int defaultTab;

    @Override
    public int getStubLayout() {
        return R.layout.tab_host_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // Dropping the binding and the button references means no views from the destroyed layout
        // stay reachable.
        tabButtons.clear();
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void setupContentView(View viewContainer) {
        binding = TabHostBinding.bindView(viewContainer);
    }

    @Override
    public void setupCloseButton(View viewContainer) {
        View closeButton = viewContainer.findViewById(R.id.header_close);
        TextView tv = viewContainer.findViewById(R.id.title);
        ViewUtilsKt.setGone(closeButton);
        // When the close button ends up GONE or INVISIBLE, the title gets 90 px of left padding in
        // Arabic and 90 px of right padding otherwise. setPadding also sets its other sides to 0.
        if (LocaleManager.isArabic && (closeButton.getVisibility() == View.GONE || closeButton.getVisibility() == View.INVISIBLE))
            tv.setPadding(90, 0, 0, 0);
        else if (closeButton.getVisibility() == View.GONE || closeButton.getVisibility() == View.INVISIBLE)
            tv.setPadding(0, 0, 90, 0);
        super.setupCloseButton(viewContainer);
    }

    @Override
    public void setupViews() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The content is inflated before the button lookup below, so its views are part of the
        // tree being searched.
        layoutInflater.inflate(getContentLayoutId(), binding == null ? null : binding.container, true);
        // setup tab buttons
        int tabCount = getTabCount();
        if (tabCount > 0) {
            for (int i = 0; i < tabCount; i++) {
                Pair<Integer, String> tabInfo = getTabInfo(i);
                int tabId = tabInfo.getFirst();
                String value = tabInfo.getSecond();
                // Tabs whose id is missing from binding.getRoot() get no text or listener and stay out of
                // tabButtons, so clicks and enabling ignore them.
                AppCompatButton tabButton = binding != null && binding.getRoot() != null
                        ? (AppCompatButton) binding.getRoot().findViewById(tabId)
                        : null;
                if (tabButton != null) {
                    tabButton.setText(value);
                    tabButton.setOnClickListener(this);
                    // The index stored here lets onOtherClick and updateTabButtons turn a button
                    // back into its tab.
                    tabButtons.put(tabId, new Pair<>(i, tabButton));
                }
            }
        }
        // select default tab
        selectTab(getViewController().selectedTab < 0 ? defaultTab : getViewController().selectedTab);
    }

    public final void selectTab(int index) {
        FragmentManager fm = getChildFragmentManager();
        // If the index is already selected, as after the view is recreated, no fragment is created
        // and only the buttons are refreshed.
        if (getViewController().selectedTab != index) {
            // selectedTab is set before updateTabButtons so that the new tab's button is the one
            // disabled.
            getViewController().selectedTab = index;
            Fragment tabFragment = createTabFragment(index);
            FragmentTransaction ft = fm.beginTransaction();
            // fade animations; the transaction may not be added to the back stack
            ft.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
            ft.disallowAddToBackStack();
            ft.replace(R.id.tab_holder, tabFragment, "TAB");
            ft.commit();
            // Running the commit at once lets refreshView find the new "TAB" fragment straight
            // away.
            fm.executePendingTransactions();
        }
        updateTabButtons();
    }

    public void updateTabButtons() {
        Iterator iterator = SparseArrayKt.keyIterator(tabButtons);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            // A missing key gives (-1, null), and the null check below skips it.
            Pair<Integer, View> tv = tabButtons.get(key, new Pair<>(-1, null));
            View v = tv.getSecond();
            if (v != null) {
                int index = tv.getFirst();
                // With selectedTab 1, the button for index 1 is disabled and all the others are
                // enabled.
                v.setEnabled(getViewController().selectedTab != index);
            }
        }
    }

    @Override
    public void refreshView(boolean shouldAnimate) {
        // The host is bound first, then the tab currently showing, with the same flag.
        bindModel(!shouldAnimate);
        if (isAdded()) {
            TabContentFragment tabFragment = null;
            // getChildFragmentManager throws IllegalStateException when the fragment has no host.
            // In that case the error is logged and the tab is not rebound.
            try {
                FragmentManager fm = getChildFragmentManager();
                Fragment fragment = fm.findFragmentByTag("TAB");
                if (fragment instanceof TabContentFragment) {
                    tabFragment = (TabContentFragment) fragment;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (tabFragment != null) {
                tabFragment.bindModel(!shouldAnimate);
            }
        }
    }

    @Override
    public void onOtherClick(View view) {
        if (view == null) {
            return;
        }
        int vid = view.getId();
        // A click on a view that is not in tabButtons gives (-1, null) and is ignored.
        Pair<Integer, View> tv = tabButtons.get(vid, new Pair<>(-1, null));
        View v = tv.getSecond();
        int index = tv.getFirst();
        if (index >= 0 && index < getTabCount() && v != null) {
            selectTab(index);
        }
    }

    public abstract int getContentLayoutId();

    public abstract int getTabCount();

    public abstract Fragment createTabFragment(int index);

    /**
     * Returns the tab button's view id together with its label.
     */
    public abstract Pair<Integer, String> getTabInfo(int index);
}
