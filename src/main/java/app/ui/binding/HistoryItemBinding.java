/*
 * Holds the title, subtitle and circular avatar views of a history entry. The inflate method
 * builds it from the history_item layout with the default binding component, and callers fill the
 * public fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.SimpleCircleImageView;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final SimpleCircleImageView avatarView;

    /**
     * The Barrier argument is accepted but not kept, and opponentImage is stored as avatarView.
     */
    public HistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 Barrier barrier, AppCompatTextView title,
                                 AppCompatTextView subtitle, SimpleCircleImageView opponentImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.avatarView = opponentImage;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        return (HistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_item,
                root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
