package org.pelrirel.balootmasters.search.common.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

/**
 * Request body that carries only a user id (friend removal, unblock).
 */
public final class UserIdRequest implements BaseRequest {
   public final String userId;

   public UserIdRequest(String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
   }
}
