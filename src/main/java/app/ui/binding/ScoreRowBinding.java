package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a score row that holds eight image and text views as fields.
 */
public abstract class ScoreRowBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView scoreImage;
    public final android.widget.TextView scoreText;
    public final android.widget.TextView valueText;
    public final android.widget.ImageView badgeImage;
    public final android.widget.TextView labelText;
    public final android.widget.TextView footerText;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public ScoreRowBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier endBarrier, android.widget.ImageView iconImage2, android.widget.TextView titleText2, android.widget.ImageView scoreImage2, android.widget.TextView scoreText2, android.widget.TextView valueText2, android.widget.ImageView badgeImage2, android.widget.TextView labelText2, android.widget.Space lowerSpace, android.widget.TextView footerText2) {
        super(bindingComponent, root, localFieldCount);
        // The barrier and space arguments are not stored. Only the image and text views stay
        // reachable from this binding.
        this.iconImage = iconImage2;
        this.titleText = titleText2;
        this.scoreImage = scoreImage2;
        this.scoreText = scoreText2;
        this.valueText = valueText2;
        this.badgeImage = badgeImage2;
        this.labelText = labelText2;
        this.footerText = footerText2;
    }
}
