/* Stand-in for the support SDK's text reply input state: only the members the app's copy calls. */
package app.support.conversation.view.reply.input;

public class ReplyInputTextState implements ReplyInputState {
    public String label;
    public String hint;
    public int type;
    public boolean required;
    public String skipText;
}
