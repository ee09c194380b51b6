package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;

/**
 * Abstract; subclasses pass the store skin views positionally.
 */
public abstract class StoreSkinItemBinding extends ViewDataBinding {

    public final SimpleDraweeView avatarImage;
    public final ImageView iconImage;
    public final ImageView lockImage;
    public final View divider;
    public final LinearLayout rootLayout;
    public final ImageView badgeImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView titleText;

    /**
     * nameText is filled from the planPrice argument and titleText from planTitle. Callers must
     * follow the parameter names, not the field names: the price view goes in the planPrice
     * position.
     */
    public StoreSkinItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View separator, View avatarContainer, ImageView iconImage, AppCompatTextView planTitle, SimpleDraweeView avatarImage, ImageView badgeImage, AppCompatTextView planPrice, ImageView lockImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.lockImage = lockImage;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.nameText = planPrice;
        this.titleText = planTitle;
    }

    public static StoreSkinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, together with the store_skin_item layout id.
        return (StoreSkinItemBinding) ViewDataBinding.E(inflater, R.layout.store_skin_item, root, attachToRoot, f.m.f_2.b);
    }

}
