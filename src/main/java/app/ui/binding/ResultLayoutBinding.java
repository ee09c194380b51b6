/*
 * Holds typed references to result layout views for a subclass to fill, with the constructor
 * copying the views it receives into public final fields by position. The class has no inflate
 * method or layout id of its own, so an instance exists only through a concrete subclass that
 * supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are final and set once in the constructor, so each one keeps the view it was given for
 * the binding's lifetime.
 */
public  abstract class  ResultLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView likeIcon;
    public final ImageView equippedTick1;
    public final TextView text1;
    public final ImageView equippedTick2;
    public final TextView text2;
    public final AppCompatTextView detailText;
    public final TextView text3;
    public final ImageView equippedTick3;
    public final TextView text4;
    public final ImageView equippedTick4;
    public final TextView text5;
    public final ImageView equippedTick5;
    public final TextView text6;
    public final TextView text7;
    public final ConstraintLayout priceLayout;
    /**
     * Several fields are named differently from the parameters that fill them: myPoints feeds
     * text1, divider1 text2, divider2 text4, divider3 text6, clubIcon likeIcon, scoreLabel
     * detailText and middle priceLayout. Callers must match positions, not field names.
     */
    public ResultLayoutBinding(Object bindingComponent, View view, int viewI,
                                  View background, ImageView imageView, ImageView imageView2, ImageView icon3,
                                  ImageView icon4, ImageView icon5, AppCompatImageView clubIcon, LinearLayout textLayout1,
                                  TextView myPoints, ConstraintLayout textLayout2, TextView divider1,
                                  TextView text3, TextView divider2, TextView text5, TextView divider3, TextView text7,
                                  AppCompatTextView scoreLabel, ImageView middle1, ConstraintLayout middle) {
        // bindingComponent, view and viewI go straight to ViewDataBinding.
        super(bindingComponent, view, viewI);
        // Each assignment below pairs a field with a parameter by position. For example,
        // equippedTick1 takes imageView and equippedTick5 takes icon5, while tick views and text
        // views alternate in the field order.
        this.likeIcon = clubIcon;
        this.equippedTick1 = imageView;
        this.text1 = myPoints;
        this.equippedTick2 = imageView2;
        this.text2 = divider1;
        this.detailText = scoreLabel;
        this.text3 = text3;
        this.equippedTick3 = icon3;
        this.text4 = divider2;
        this.equippedTick4 = icon4;
        this.text5 = text5;
        this.equippedTick5 = icon5;
        this.text6 = divider3;
        this.text7 = text7;
        this.priceLayout = middle;
    }
}
