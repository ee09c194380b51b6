/*
 * Observable reply-box flags, both true until a policy changes enabled.
 */
package h.d.conversationstate;

public class ReplyBoxState extends ObservableState {
    public boolean visible = true;
    public boolean enabled = true;
}
