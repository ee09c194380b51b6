/*
 * Abstract base binding for the VIP carousel layout, holding a page indicator view, a title and a
 * ViewPager2. It is created by inflating vip_carousel through the library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.pelrirel.balootmasters.R;

public abstract class VipCarouselBinding extends ViewDataBinding {

    @NonNull
    public final View pageIndicatorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 pager;

    public VipCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View pageIndicatorView
        , TextView titleText
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    public static VipCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters and the caller adds the
        // view itself. The cast assumes the library maps vip_carousel to a subclass of this type.
        return (VipCarouselBinding) inflateInternal(inflater, R.layout.vip_carousel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
