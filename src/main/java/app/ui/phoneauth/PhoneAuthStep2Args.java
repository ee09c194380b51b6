/*
 * Argument holder for the second phone-auth step, wrapping an untyped map whose only read key is
 * verificationId, with equality and hashing over that value.
 */
package app.ui.phoneauth;

import java.util.HashMap;

public class PhoneAuthStep2Args {
  public final HashMap arguments = new HashMap();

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
    PhoneAuthStep2Args that = (PhoneAuthStep2Args) object;
    // An absent key and a key mapped to null read back the same but compare unequal.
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
    // For id "abc" the hash is 31 + "abc".hashCode(); a missing id gives 31.
    result = 31 * result + (getVerificationId() != null ? getVerificationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneAuthStep2Args{"
        + "verificationId=" + getVerificationId()
        + "}";
  }
}
