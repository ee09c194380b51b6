/*
 * Observable state constructed from a single boolean argument.
 */
package h.d.conversationstate;

public class ValueState extends ObservableState {
    public ValueState(boolean value) {
    }
}
