/* Stand-in for the support SDK's base reply area: only the members the app's copy calls. */
package chat.picker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation.presenter.ConversationPresenter2;
import app.support.ui.config.ReplyUiConfig;

/**
 * The reply box under the conversation's message list (conversationDetailView, a RecyclerView)
 * and its text field (replyText, an EditText).
 */
public abstract class BaseReplyView {
    public final Context context;
    public final View rootView;
    public final RecyclerView conversationDetailView;
    public final View replyBox;
    public final EditText replyEditText;
    public ConversationPresenter2 presenter;

    public BaseReplyView(Context context, RecyclerView messageList, View rootView, View conversationDetailView,
                         ViewDelegate viewDelegate, View replyBox, View replyText, ReplyUiConfig replyUiConfig) {
        this.context = context;
        this.rootView = rootView;
        this.conversationDetailView = (RecyclerView) conversationDetailView;
        this.replyBox = replyBox;
        this.replyEditText = (EditText) replyText;
    }

    /** The base reply area shows no skip option of its own. */
    public void hideSkipOption() {
    }

    /** The base reply area keeps no input state of its own. */
    public void resetReplyInput() {
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
}
