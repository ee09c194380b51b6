/*
 * Model returned by GameService.sendEmote, holding one User that the constructor requires to be
 * non-null through the Kotlin parameter check.
 */
package org.pelrirel.balootmasters.game.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class SentEmoteResponse extends BaseModel {

    public final User user;

    public SentEmoteResponse(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public final User getUser() {
        return this.user;
    }
}
