/*
 * Keeps the message input, the message list and the send button of a club chat layout as final
 * fields, and offers bind to attach such a binding to an inflated view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class ClubChatBinding extends ViewDataBinding {

    public final android.widget.EditText messageInput;
    public final org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView messageList;
    public final org.pelrirel.balootmasters.custom.BLTImageButton sendButton;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public ClubChatBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView announcement, android.widget.EditText messageInput2, org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView messageList2, org.pelrirel.balootmasters.custom.BLTImageButton sendButton2, android.widget.Space space, android.widget.Space space2, android.widget.Space space3) {
        // The announcement TextView and the three Space views are accepted but not stored, so
        // subclasses get only these three views.
        super(bindingComponent, root, localFieldCount);
        this.messageInput = messageInput2;
        this.messageList = messageList2;
        this.sendButton = sendButton2;
    }

    public static ClubChatBinding bind(View view) {
        // Looks up the binding for club_chat_layout with the default component. The cast throws
        // ClassCastException if that binding is not a ClubChatBinding.
        return (ClubChatBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.club_chat_layout);
    }
}
