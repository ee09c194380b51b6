package org.pelrirel.balootmasters.store.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

/**
 * Request body that carries the new user name.
 */
public final class ChangeUsernameRequest implements BaseRequest {

    public final String username;

    public ChangeUsernameRequest(String username) {
        this.username = username;
    }
}
