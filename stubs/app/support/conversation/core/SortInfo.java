/* Stand-in for the support SDK's stored sort position of an item: only the members the app's copy calls. */
package app.support.conversation.core;

public class SortInfo {
    public final Integer order;

    public SortInfo(Integer order) {
        this.order = order;
    }
}
