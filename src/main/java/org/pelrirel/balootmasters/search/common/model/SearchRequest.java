/*
 * Request body for a user search, pairing a non-null search type with a non-null query string. It
 * has value equality and hashing over both.
 */
package org.pelrirel.balootmasters.search.common.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SearchRequest implements BaseRequest {
   public final SearchType type;
   public final String unm;

   public SearchRequest(SearchType type, String unm) {
      super();
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(unm, "unm");
      this.type = type;
      this.unm = unm;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchRequest)) {
         return false;
      } else {
         SearchRequest request = (SearchRequest)other;
         // Enum constants are singletons, so comparing them by reference is enough.
         if (this.type != request.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.unm, request.unm);
         }
      }
   }

   @Override
   public int hashCode() {
      int typeHash = this.type.hashCode();
      // Both fields are null-checked in the constructor, so neither hashCode call can meet null.
      return typeHash * 31 + this.unm.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SearchRequest(type=");
      builder.append(this.type);
      builder.append(", unm=");
      builder.append(this.unm);
      builder.append(')');
      return builder.toString();
   }
}
