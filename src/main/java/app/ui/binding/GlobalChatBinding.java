/*
 * Keeps the message input, chat list and send button of the global chat layout, and binds an
 * existing view tree to that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class GlobalChatBinding extends ViewDataBinding {
    public final EditText messageInput;
    public final BLTRecyclerView chatRecycler;
    public final BLTImageButton sendButton;

    public GlobalChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
                                EditText messageInput, BLTRecyclerView chatRecycler, BLTImageButton sendButton, Space startGuide, Space endGuide, Space spaceMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.chatRecycler = chatRecycler;
        this.sendButton = sendButton;
    }

    /**
     * Asks the library to bind root as global_chat_layout with the default component. The returned
     * binding is cast, so this throws ClassCastException if the layout maps to another binding
     * class.
     */
    public static GlobalChatBinding bind(View root) {
        return (GlobalChatBinding) bind(DataBindingUtil.sDefaultComponent, root, R.layout.global_chat_layout);
    }
}
