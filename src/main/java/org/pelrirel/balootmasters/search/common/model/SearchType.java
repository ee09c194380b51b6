/*
 * Kinds of search, which Gson writes and reads as the strings "1" to "4" instead of the constant
 * names.
 */
package org.pelrirel.balootmasters.search.common.model;

import com.google.gson.annotations.SerializedName;

public enum SearchType {
   @SerializedName("1")
   Users,
   @SerializedName("2")
   Friends,
   @SerializedName("3")
   Chat,
   @SerializedName("4")
   Blocked;

   private SearchType() {
   }
}
