/*
 * Wraps an array of blocked users for the social tab as a SearchModel; the parent constructor
 * receives the array before the null check runs.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.search.common.model.SearchModel;

public final class BlockedModel extends SearchModel {
    public BlockedModel(User[] blocked) {
        super(blocked);
        Intrinsics.checkNotNullParameter(blocked, "blocked");
    }
}
