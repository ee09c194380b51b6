/*
 * Request body for adding a friend, holding the target user's id and an optional notification id.
 * It has value equality and hashing over both fields.
 */
package org.pelrirel.balootmasters.search.common.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class AddFriendRequest implements BaseRequest {
   public final String userId;
   public final Integer notificationId;

   public AddFriendRequest(String userId, Integer notificationId) {
      super();
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.notificationId = notificationId;
   }

   /**
    * Bit 2 of defaults leaves the notificationId null.
    */
   public AddFriendRequest(String userId, Integer notificationId, int defaults) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // For example, defaults = 3 gives 3 & 2 = 2, so the id passed in is dropped and left null.
      // With defaults = 1, 1 & 2 = 0, so the given id is kept.
      int notificationIdDefault = defaults & 2;
      this.userId = userId;
      this.notificationId = notificationIdDefault != 0 ? null : notificationId;
   }

   /**
    * Leaves notificationId null, so the request carries only the user id.
    */
   public AddFriendRequest(String userId) {
      this(userId, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddFriendRequest)) {
         return false;
      } else {
         AddFriendRequest request = (AddFriendRequest)other;
         if (!Intrinsics.areEqual(this.userId, request.userId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notificationId, request.notificationId);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 * userId hash + notificationId hash, where a null notificationId adds 0. A
      // request with a null id and one with an id whose hash is 0 therefore hash the same but are
      // not equal.
      int userIdHash = this.userId.hashCode();
      int result = userIdHash * 31;
      Integer notificationId = this.notificationId;
      int notificationIdHash;
      if (notificationId == null) {
         notificationIdHash = 0;
      } else {
         notificationIdHash = notificationId.hashCode();
      }

      return result + notificationIdHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddFriendRequest(userId=");
      builder.append(this.userId);
      builder.append(", notificationId=");
      builder.append(this.notificationId);
      builder.append(')');
      return builder.toString();
   }
}
