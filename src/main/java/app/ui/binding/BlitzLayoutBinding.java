/*
 * Abstract data binding for R.layout.blitz_layout that exposes a chat component, title and
 * subtitle texts, a member list, an empty text and a waiting row as public final fields. The
 * constructor stores the views it receives. bind turns an inflated view into the binding through
 * the library's default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class BlitzLayoutBinding extends ViewDataBinding {
    public final ChatComponent chatComponent;
    public final TextView titleText;
    public final TextView subtitleText;
    public final BLTRecyclerView memberList;
    public final TextView emptyText;
    public final LinearLayout waitingView;

    public BlitzLayoutBinding(Object obj, View root, int viewCount, ChatComponent chatComponent, TextView titleText,
                              TextView subtitleText, BLTRecyclerView memberList, TextView emptyText, LinearLayout footer) {
        super(obj, root, viewCount);
        this.chatComponent = chatComponent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.memberList = memberList;
        this.emptyText = emptyText;
        // The constructor's footer argument is the view kept as waitingView.
        this.waitingView = footer;
    }

    public static BlitzLayoutBinding bind(View view) {
        // The cast throws ClassCastException if the binding built for the view is of another type.
        return (BlitzLayoutBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.blitz_layout);
    }
}
