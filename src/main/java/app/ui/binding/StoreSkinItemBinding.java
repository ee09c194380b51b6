/*
 * Abstract binding for one store skin item row; it keeps eight views as public fields: an avatar
 * image from the Fresco SimpleDraweeView, the button, time and infinity images, a vip view, the
 * LinearLayout root, and two texts. The separator and avatar container views the constructor
 * receives are not stored. Rows are made with inflate(), which inflates store_skin_item through
 * the default binding component and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;

public abstract class StoreSkinItemBinding extends ViewDataBinding {

    public final SimpleDraweeView avatarImage;
    public final ImageView buttonImage;
    public final ImageView timeImage;
    public final View vip;
    public final LinearLayout rootLayout;
    public final ImageView infinity;
    public final AppCompatTextView time;
    public final AppCompatTextView titleText;

    /**
     * time is filled from the planPrice argument and titleText from planTitle. Callers must
     * follow the parameter names, not the field names: the price view goes in the planPrice
     * position.
     */
    public StoreSkinItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View separator, View avatarContainer, ImageView buttonImage, AppCompatTextView planTitle, SimpleDraweeView avatarImage, ImageView infinity, AppCompatTextView planPrice, ImageView timeImage, View vip) {
        // Local field count goes to ViewDataBinding; the separator and avatarContainer arguments
        // are dropped.
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.buttonImage = buttonImage;
        this.timeImage = timeImage;
        this.vip = vip;
        this.rootLayout = rootLayout;
        this.infinity = infinity;
        this.time = planPrice;
        this.titleText = planTitle;
    }

    public static StoreSkinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the row is not
        // added to it. The cast throws ClassCastException if the layout's binding is of another
        // class.
        return (StoreSkinItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_skin_item, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

}
