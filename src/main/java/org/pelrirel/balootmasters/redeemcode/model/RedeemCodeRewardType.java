/*
 * Lists the reward types, with Gson mapping the JSON strings "1", "2" and "5" to the constants and
 * typeCode holding the same number as an int.
 */
package org.pelrirel.balootmasters.redeemcode.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum RedeemCodeRewardType {
  @SerializedName("1")
  TYPE_CHIPS(1),
  @SerializedName("2")
  TYPE_VIP(2),
  @SerializedName("5")
  TYPE_RUBIES(5);

  public final int typeCode;

  private RedeemCodeRewardType(int typeCode) {
    this.typeCode = typeCode;
  }

  public final int getTypeCode() {
    return this.typeCode;
  }
}
