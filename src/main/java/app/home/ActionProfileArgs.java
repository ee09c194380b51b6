/*
 * Collects arguments for the navigation action R.id.action_profile: a user id and club id fixed at
 * construction, plus optional tab selectors and origin flags. Every argument sits in one map.
 * getArguments copies only the keys present, equals compares both presence and value key by key,
 * and hashCode folds in present values with absent ones counted as 0 or false.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

/**
 * Directions for the profile action. userId and clubId are required through the constructor.
 * startTab, trophiesSubTab and isFromBanner are optional and are added through chained setters.
 * subTab and isFromGameView have no setter here. An optional getter reads 0 or false, the graph's
 * default, while its key is absent.
 */
public class ActionProfileArgs implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * userId is not null-checked, so a null id is stored and later written as a null string. clubId
   * is autoboxed, which lets getClubId unbox it without a presence check.
   */
  public ActionProfileArgs(String userId, int clubId) {
    this.arguments.put("userId", userId);
    this.arguments.put("clubId", clubId);
  }

  @SuppressWarnings("unchecked")
  public ActionProfileArgs setStartTab(int startTab) {
    this.arguments.put("startTab", startTab);
    return this;
  }

  @SuppressWarnings("unchecked")
  public ActionProfileArgs setTrophiesSubTab(int trophiesSubTab) {
    this.arguments.put("trophiesSubTab", trophiesSubTab);
    return this;
  }

  @SuppressWarnings("unchecked")
  public ActionProfileArgs setIsFromBanner(boolean isFromBanner) {
    this.arguments.put("isFromBanner", isFromBanner);
    return this;
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public int getClubId() {
    // Unboxes without a guard. The constructor always stores clubId, so the entry exists for every
    // instance.
    return (int) arguments.get("clubId");
  }

  @SuppressWarnings("unchecked")
  public int getStartTab() {
    return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
  }

  @SuppressWarnings("unchecked")
  public int getSubTab() {
    return arguments.containsKey("subTab") ? (int) arguments.get("subTab") : 0;
  }

  @SuppressWarnings("unchecked")
  public int getTrophiesSubTab() {
    return arguments.containsKey("trophiesSubTab") ? (int) arguments.get("trophiesSubTab") : 0;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromBanner() {
    // && short-circuits, so the cast runs only when the key exists, and an absent flag reads
    // false.
    return arguments.containsKey("isFromBanner") && (boolean) arguments.get("isFromBanner");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromGameView() {
    return arguments.containsKey("isFromGameView") && (boolean) arguments.get("isFromGameView");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionProfileArgs that = (ActionProfileArgs) object;
    // The userId and clubId keys are present on every instance from the constructor, so these
    // presence checks always agree and only the values decide.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("clubId") != that.arguments.containsKey("clubId")) {
      return false;
    }
    if (getClubId() != that.getClubId()) {
      return false;
    }
    // For each optional key, presence must match before values are compared. An instance after
    // setStartTab(0) differs from one without the call, although both getters return 0 and their
    // hashes agree.
    if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
      return false;
    }
    if (arguments.containsKey("startTab") && getStartTab() != that.getStartTab()) {
      return false;
    }
    if (arguments.containsKey("subTab") != that.arguments.containsKey("subTab")) {
      return false;
    }
    if (arguments.containsKey("subTab") && getSubTab() != that.getSubTab()) {
      return false;
    }
    if (arguments.containsKey("trophiesSubTab") != that.arguments.containsKey("trophiesSubTab")) {
      return false;
    }
    if (arguments.containsKey("trophiesSubTab") && getTrophiesSubTab() != that.getTrophiesSubTab()) {
      return false;
    }
    if (arguments.containsKey("isFromBanner") != that.arguments.containsKey("isFromBanner")) {
      return false;
    }
    if (arguments.containsKey("isFromBanner") && getIsFromBanner() != that.getIsFromBanner()) {
      return false;
    }
    if (arguments.containsKey("isFromGameView") != that.arguments.containsKey("isFromGameView")) {
      return false;
    }
    if (arguments.containsKey("isFromGameView") && getIsFromGameView() != that.getIsFromGameView()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    // clubId enters as its raw int. For userId null, clubId 5 and nothing else set: 31*1+0 = 31,
    // then 31*31+5 = 966. Each later field adds 0 while multiplying by 31, and the action id is
    // added last; int overflow wraps.
    result = 31 * result + getClubId();
    result = 31 * result + (arguments.containsKey("startTab") ? getStartTab() : 0);
    result = 31 * result + (arguments.containsKey("subTab") ? getSubTab() : 0);
    result = 31 * result + (arguments.containsKey("trophiesSubTab") ? getTrophiesSubTab() : 0);
    // Boolean flags contribute 1 only when present and true, so absent and false hash the same.
    result = 31 * result + (arguments.containsKey("isFromBanner") && getIsFromBanner() ? 1 : 0);
    result = 31 * result + (arguments.containsKey("isFromGameView") && getIsFromGameView() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Optional keys print via arguments.get, so an unset startTab shows null even though
    // getStartTab returns 0.
    return "ActionProfile(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + ", clubId=" + getClubId()
        + ", startTab=" + arguments.get("startTab")
        + ", subTab=" + arguments.get("subTab")
        + ", trophiesSubTab=" + arguments.get("trophiesSubTab")
        + ", isFromBanner=" + arguments.get("isFromBanner")
        + ", isFromGameView=" + arguments.get("isFromGameView")
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_profile;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    // Required keys are still guarded by containsKey, like the optional ones. Since the
    // constructor stores both, userId and clubId are always written, while optional keys appear
    // only after their setter ran.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __outArguments.putString("userId", userId);
    }
    if (arguments.containsKey("clubId")) {
      int clubId = (int) arguments.get("clubId");
      __outArguments.putInt("clubId", clubId);
    }
    if (arguments.containsKey("startTab")) {
      int startTab = (int) arguments.get("startTab");
      __outArguments.putInt("startTab", startTab);
    }
    if (arguments.containsKey("subTab")) {
      int subTab = (int) arguments.get("subTab");
      __outArguments.putInt("subTab", subTab);
    }
    if (arguments.containsKey("trophiesSubTab")) {
      int trophiesSubTab = (int) arguments.get("trophiesSubTab");
      __outArguments.putInt("trophiesSubTab", trophiesSubTab);
    }
    if (arguments.containsKey("isFromBanner")) {
      boolean isFromBanner = (boolean) arguments.get("isFromBanner");
      __outArguments.putBoolean("isFromBanner", isFromBanner);
    }
    if (arguments.containsKey("isFromGameView")) {
      boolean isFromGameView = (boolean) arguments.get("isFromGameView");
      __outArguments.putBoolean("isFromGameView", isFromGameView);
    }
    return __outArguments;
  }
}
