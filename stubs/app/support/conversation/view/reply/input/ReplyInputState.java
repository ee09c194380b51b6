/* Stand-in for the support SDK's reply input state: only the members the app's copy calls. */
package app.support.conversation.view.reply.input;

public interface ReplyInputState {
}
