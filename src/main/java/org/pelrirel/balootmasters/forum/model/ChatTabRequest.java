/*
 * An immutable page request for a chat tab with two optional sort states. It has three
 * constructors that all end in the four-argument one, plus field-wise equality and hashing.
 */
package org.pelrirel.balootmasters.forum.model;

import org.pelrirel.balootmasters.common.model.SortingState;
import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ChatTabRequest implements BaseRequest {
    public final int page;
    public final int tab;
    public final SortingState dateSort;
    public final SortingState likeSort;

    public ChatTabRequest(int page, int tab, SortingState dateSort, SortingState likeSort) {
        this.page = page;
        this.tab = tab;
        this.dateSort = dateSort;
        this.likeSort = likeSort;
    }

    // Default-arguments variant: mask bit 4 leaves dateSort unset and bit 8 leaves likeSort unset.
    public ChatTabRequest(int page, int tab, SortingState dateSort, SortingState likeSort, int defaultsMask) {
        // For example, mask 12 sets both bits, so dateSort and likeSort are both null whatever was
        // passed; other bits have no effect.
        this(page, tab, (defaultsMask & 4) != 0 ? null : dateSort, (defaultsMask & 8) != 0 ? null : likeSort);
    }

    public ChatTabRequest(int page, int tab) {
        // Leaves both sort states null.
        this(page, tab, null, null);
    }

    public String toString() {
        return "ChatTabRequest(page=" + this.page + ", tab=" + this.tab + ", dateSort=" + this.dateSort + ", likeSort=" + this.likeSort + ')';
    }

    public int hashCode() {
        // Combines fields with multiplier 31, with a null sort counting as 0; page 1, tab 2 and no
        // sorts give ((1*31+2)*31)*31 = 31713.
        int result = this.page;
        result = result * 31 + this.tab;
        result = result * 31 + (this.dateSort == null ? 0 : this.dateSort.hashCode());
        result = result * 31 + (this.likeSort == null ? 0 : this.likeSort.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ChatTabRequest) {
                if(this.page == ((ChatTabRequest)other).page) {
                    if(this.tab == ((ChatTabRequest)other).tab) {
                        // Sort states are compared by reference, and two nulls match.
                        if(this.dateSort == ((ChatTabRequest)other).dateSort) {
                            if(this.likeSort == ((ChatTabRequest)other).likeSort) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
