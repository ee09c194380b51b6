/*
 * Navigation direction for the verify-auth action, carrying one required verification id. The
 * constructor stores the id, and getArguments copies it into a Bundle under the same key. Equality
 * looks only at the id, while the hash also mixes in the action id.
 */
package app.ui.phoneauth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class VerifyAuthAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * The NoArgs parameter is never read; the shown callers pass null.
   */
  public VerifyAuthAction(String verificationId, NoArgs noArgs) {
    if (verificationId == null) {
        throw new IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("verificationId", verificationId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always stores the key, so this check only matters if the public map is
    // changed afterwards.
    if (arguments.containsKey("verificationId")) {
      String verificationId = (String) arguments.get("verificationId");
      __result.putString("verificationId", verificationId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_verify_auth;
  }

  @SuppressWarnings("unchecked")
  public String getVerificationId() {
    return (String) arguments.get("verificationId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerifyAuthAction that = (VerifyAuthAction) object;
    if (arguments.containsKey("verificationId") != that.arguments.containsKey("verificationId")) {
      return false;
    }
    if (getVerificationId() != null ? !getVerificationId().equals(that.getVerificationId()) : that.getVerificationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVerificationId() != null ? getVerificationId().hashCode() : 0);
    // With id "x" the hash is 31*(31 + "x".hashCode()) + action_verify_auth, computed in wrapping
    // int arithmetic.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionVerifyAuth(actionId=" + getActionId() + "){"
        + "verificationId=" + getVerificationId()
        + "}";
  }
}
