/*
 * Compares two conversation inputs by looking up each one's sort info in the shared store by key.
 * It orders first by the stored order number, then by creation time, and places inputs that have
 * no sort info last.
 */
package app.conversation.presenter;

import java.util.Comparator;

import app.support.conversation.core.SortInfo;
import app.support.conversation.model.message.ConversationInput;

/**
 * Orders items by their stored sort order, then by time.
 */
public class ConversationOrderComparator implements Comparator {

    public final ConversationStore store;

    public ConversationOrderComparator(ConversationStore store) {
        this.store = store;
    }

    @Override
    public int compare(Object al, Object ar) {
        ConversationInput a = (ConversationInput) al;
        ConversationInput b = (ConversationInput) ar;
        SortInfo aInfo = store.getSortInfo(a.key);
        SortInfo bInfo = store.getSortInfo(b.key);
        // Items lacking sort info sort after items that have it.
        if (aInfo == null && bInfo == null) {
            return 0;
        } else if (aInfo == null) {
            return 1;
        } else if (bInfo == null) {
            return -1;
        } else if (aInfo.order.intValue() < bInfo.order.intValue()) {
            return -1;
        } else if (aInfo.order.intValue() > bInfo.order.intValue()) {
            return 1;
        } else if (a.createdAt > b.createdAt) {
            return 1;
        } else if (a.createdAt < b.createdAt) {
            return -1;
        }
        return 0;
    }
}
