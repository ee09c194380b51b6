/*
 * Holds a friends list already split into online and offline users; both arrays must be non-null
 * at construction and are stored by reference in public final fields that the getters return as
 * is.
 */
package org.pelrirel.balootmasters.profile.tabs.social.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class FriendsModel extends BaseModel {
    public final User[] onlineUsers;
    public final User[] offlineUsers;

    public FriendsModel(User[] onlineUsers, User[] offlineUsers) {
        super();
        Intrinsics.checkNotNullParameter(onlineUsers, "onlineUsers");
        Intrinsics.checkNotNullParameter(offlineUsers, "offlineUsers");
        this.onlineUsers = onlineUsers;
        this.offlineUsers = offlineUsers;
    }

    public final User[] getOfflineUsers() {
        return offlineUsers;
    }

    public final User[] getOnlineUsers() {
        return onlineUsers;
    }
}
