/*
 * Holds a status label and a nested AvatarActionsBinding. The constructor registers the nested
 * binding with setContainedBinding only when it is not null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerContainerBinding extends ViewDataBinding {

    /**
     * Typed as AvatarActionsBinding, so a FriendItemBinding can be passed here, since it extends
     * that type.
     */
    public final AvatarActionsBinding friendItem;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public PlayerContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                     AvatarActionsBinding friendItem, AppCompatTextView status) {
        super(bindingComponent, root, localFieldCount);
        this.friendItem = friendItem;
        if (friendItem != null) {
            setContainedBinding(friendItem);
        }

        this.statusText = status;
    }

}
