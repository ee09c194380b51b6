/*
 * Abstract binding for the vip_room_layout layout; it exposes twelve of its views as public final
 * fields: four icons, the chat component, three buttons, the status text, the page control, the
 * recycler and a constraint Group. The constructor takes seventeen views and drops the five it
 * does not store: the background, barrier, both lines and the divider. Callers get an instance
 * through bind(View), which resolves the layout id with the default component and casts the
 * result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class DalvaRexBinding extends ViewDataBinding {

    public final AppCompatImageView bottomIcon;
    public final ChatComponent chatComponent;
    public final BLTButton actionButton;
    public final TextView statusText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatButton primaryButton;
    public final PageControl pageControl;
    public final BLTRecyclerView recycler;
    public final Group group;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView topIcon;

    /**
     * Views are matched by position; primaryButton and secondaryButton, and the four
     * AppCompatImageView icons, share types, so a swapped argument compiles but points a field at
     * the wrong view.
     */
    public DalvaRexBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, Barrier barrier, View bottomLine, ChatComponent chatComponent, BLTButton actionButton, TextView statusText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatButton primaryButton, View divider, PageControl pageControl, BLTRecyclerView recycler, Group group, AppCompatButton secondaryButton, AppCompatImageView bottomIcon, AppCompatImageView topIcon, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomIcon = bottomIcon;
        this.chatComponent = chatComponent;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryButton = primaryButton;
        this.pageControl = pageControl;
        this.recycler = recycler;
        this.group = group;
        this.secondaryButton = secondaryButton;
        this.topIcon = topIcon;
    }

    public static DalvaRexBinding bind(View root) {
        // The cast throws ClassCastException if the binding for this root belongs to a different
        // layout class.
        return (DalvaRexBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.vip_room_layout);
    }

}
