/*
 * Holds typed references to views of the chat layout so callers reach them as fields instead of
 * searching the view tree. A concrete subclass supplies every view through the constructor, which
 * keeps seven of them in final fields, and bind() turns an already-inflated view into that
 * subclass through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ChatViewBinding extends ViewDataBinding {

    public final Group likeGroup;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView titleText;

    public final EditText messageInput;

    public final BLTRecyclerView messageList;

    public final BLTImageButton sendButton;

    public final AppCompatImageView emojiIcon;

    /**
     * Called by the concrete subclass with views it has already located. i goes to the base class
     * unchanged, and because the fields are final, each one points at the same view for the
     * binding's lifetime.
     */
    public ChatViewBinding(Object component, View view, int i, View appBarLayout, View backButton, TextView title, AppCompatImageView emojiIcon, Group inputLayout, AppCompatTextView sendButton, EditText messageInput, BLTRecyclerView messageList, BLTImageButton sendButtonBlack, AppCompatImageView sendIcon, Space spaceMiddle, Space spaceStart, Space spaceEnd, View shadow) {
        super(component, view, i);
        this.backIcon = sendIcon;
        this.likeGroup = inputLayout;
        this.titleText = sendButton;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.sendButton = sendButtonBlack;
        this.emojiIcon = emojiIcon;
    }

    /**
     * Passing R.layout.chat_view lets the library pick the binding class built for that layout;
     * the cast narrows its result to this type.
     */
    public static ChatViewBinding bind(View view) {
        return (ChatViewBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.chat_view);
    }
}
