/*
 * Holds a chat header's title text and the binding of an included avatar layout. When the included
 * binding is present, it is registered as contained by this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AvatarActionsBinding friendItem;

    public ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarActionsBinding card, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stays null when no included binding is passed, and then no linking happens.
        this.friendItem = card;
        // link the included layout's binding back to this one
        if (card != null) {
            setContainedBinding(card);
        }
        this.titleText = titleText;
    }
}
