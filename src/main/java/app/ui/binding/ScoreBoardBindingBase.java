/*
 * Holds nine views of tutorial_page_2 as final fields: two Guidelines, one AppCompatImageView and
 * six ImageViews. A concrete subclass passes them in, and callers read the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for tutorial_page_2: the score board picture with its labelled parts.
 */
public abstract class ScoreBoardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView currentThrowImage;

    /**
     * A Guideline draws nothing. It only gives a position that other views in the ConstraintLayout
     * attach to.
     */
    @NonNull
    public final Guideline end;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ImageView opponentLeftImage;

    @NonNull
    public final ImageView opponentRightImage;

    @NonNull
    public final ImageView scoreImage;

    @NonNull
    public final Guideline start;

    @NonNull
    public final ImageView teammateImage;

    @NonNull
    public final ImageView youCardsImage;

    /**
     * Parameters run alphabetically by field name, so end comes before start. The six ImageView
     * parameters share one type, so swapping two of them compiles and shows the wrong picture.
     */
    public ScoreBoardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView currentThrowImage, Guideline end, AppCompatImageView image,
            ImageView opponentLeftImage, ImageView opponentRightImage, ImageView scoreImage,
            Guideline start, ImageView teammateImage, ImageView youCardsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentThrowImage = currentThrowImage;
        this.end = end;
        this.image = image;
        this.opponentLeftImage = opponentLeftImage;
        this.opponentRightImage = opponentRightImage;
        this.scoreImage = scoreImage;
        this.start = start;
        this.teammateImage = teammateImage;
        this.youCardsImage = youCardsImage;
    }
}
