/*
 * Abstract binding for the league_view layout that keeps seven of its views as public final
 * fields: three buttons, a page control, a recycler, a background view and a container. Subclasses
 * supply the views through the constructor, and bind(view) gets the binding for an already
 * inflated view through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class LeagueViewBinding extends ViewDataBinding {

	public final AppCompatButton leftButton;

	public final AppCompatButton middleButton;

	public final AppCompatButton rightButton;

	public final PageControl pageControl;

	public final BLTRecyclerView recycler;

	public final View background;

	public final FrameLayout container;

	public LeagueViewBinding(Object dataBindingComponent, android.view.View root, int localFieldCount
			, AppCompatButton leftButton
			, TextView title
			, AppCompatButton middleButton
			, AppCompatButton rightButton
			, PageControl pageControl
			, BLTRecyclerView recycler
			, View background
			, FrameLayout container
			, Space leftSpace
			, Space rightSpace
	) {
		// localFieldCount goes straight to ViewDataBinding; each field below is final and assigned
		// only here.
		super(dataBindingComponent, root, localFieldCount);
		this.leftButton = leftButton;
		this.middleButton = middleButton;
		this.rightButton = rightButton;
		this.pageControl = pageControl;
		this.recycler = recycler;
		this.background = background;
		this.container = container;
	}

	/**
	 * The cast assumes the result of ViewDataBinding.bind for this layout is a LeagueViewBinding; any
	 * other type throws ClassCastException.
	 */
	public static LeagueViewBinding bind(View view) {
		// Uses the shared default component held by DataBindingUtil together with the league_view
		// layout id.
		return (LeagueViewBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.league_view);
	}

}
