/*
 * Kinds of server system message, read by Gson from numeric strings instead of the constant names.
 * BaseModel uses them to pick error, back-to-home, no-registration and login-failed messages.
 */
package org.pelrirel.balootmasters.service.comunication;

import com.google.gson.annotations.SerializedName;

public enum SystemMessageType {
   @SerializedName("1")
   TOAST_NEGATIVE,
   @SerializedName("2")
   TOAST_POSITIVE,
   @SerializedName("3")
   TOAST_NEUTRAL,
   @SerializedName("4")
   STEP_BACK_ERROR,
   @SerializedName("5")
   LOGIN_REQUIRED,
   @SerializedName("6")
   TOAST_TROPHY,
   @SerializedName("7")
   BACK_TO_HOME,
   @SerializedName("8")
   LOGIN_FAILED,
   @SerializedName("9")
   REGISTRATION_FAILED,
   @SerializedName("10")
   NO_REGISTRATION,
   /**
    * The codes jump from "10" to "14". A value with no matching constant is read by Gson as a null
    * type.
    */
   @SerializedName("14")
   POPUP_NEUTRAL,
   @SerializedName("15")
   POPUP_ERROR,
   @SerializedName("16")
   MAINTENANCE_ERROR,
   @SerializedName("17")
   INSUFFICIENT_DIAMONDS_IN_GAME;

   private SystemMessageType() {
   }
}
