/*
 * Base binding for a score row that keeps eight of its image and text views as final fields,
 * filled by subclasses through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreRowBinding extends ViewDataBinding {

    public final android.widget.ImageView cashImg;
    public final android.widget.TextView cashValue;
    public final android.widget.ImageView coinImg;
    public final android.widget.TextView coinValue;
    public final android.widget.TextView valueText;
    public final android.widget.ImageView rubyImg;
    public final android.widget.TextView rubyValue;
    public final android.widget.TextView specialValue;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public ScoreRowBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier endBarrier, android.widget.ImageView iconImage2, android.widget.TextView titleText2, android.widget.ImageView scoreImage2, android.widget.TextView scoreText2, android.widget.TextView valueText2, android.widget.ImageView badgeImage2, android.widget.TextView labelText2, android.widget.Space lowerSpace, android.widget.TextView footerText2) {
        // Parameters are stored by position, not by matching names: iconImage2 goes to cashImg,
        // titleText2 to cashValue, scoreImage2 to coinImg, and so on. endBarrier and lowerSpace
        // are dropped, so ten views come in and eight are kept.
        super(bindingComponent, root, localFieldCount);
        this.cashImg = iconImage2;
        this.cashValue = titleText2;
        this.coinImg = scoreImage2;
        this.coinValue = scoreText2;
        this.valueText = valueText2;
        this.rubyImg = badgeImage2;
        this.rubyValue = labelText2;
        this.specialValue = footerText2;
    }
}
