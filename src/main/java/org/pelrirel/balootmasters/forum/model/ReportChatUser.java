package org.pelrirel.balootmasters.forum.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

/**
 * Request body of /chat/reportUser: the reported user's id.
 */
public final class ReportChatUser implements BaseRequest {
    public final String userId;

    public ReportChatUser(String userId) {
        this.userId = userId;
    }
}
