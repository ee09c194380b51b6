/*
 * Reads the game screen's navigation arguments out of a Bundle into a map keyed by argument name,
 * then exposes them through typed getters. fromBundle copies the optional "reconnect" flag only
 * when the bundle holds it. It requires "cardBackId", "cardFaceId" and "tableId" and throws
 * IllegalArgumentException for the first one that is missing. equals, hashCode and toString all
 * read through the getters, so they expect the three ids to be in the map, as they are after
 * fromBundle.
 */
package app.game.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.helpers.AppUtils;

import java.util.HashMap;

public class GameViewArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static GameViewArgs fromBundle(@NonNull Bundle bundle) {
    GameViewArgs __result = new GameViewArgs();
    // "reconnect" is optional: when it is absent no map entry is written, and isReconnect later
    // reports false.
    if (AppUtils.bundleContainsKey(GameViewArgs.class, bundle, "reconnect")) {
      boolean reconnect = bundle.getBoolean("reconnect");
      __result.values.put("reconnect", reconnect);
    }

    // The required ids are checked in this order, so a bundle missing both cardFaceId and tableId
    // fails with the cardFaceId message.
    if (!bundle.containsKey("cardBackId")) {
      throw new IllegalArgumentException("Required argument \"cardBackId\" is missing and does not have an android:defaultValue");
    }
    int cardBackId = bundle.getInt("cardBackId");
    __result.values.put("cardBackId", cardBackId);

    if (!bundle.containsKey("cardFaceId")) {
      throw new IllegalArgumentException("Required argument \"cardFaceId\" is missing and does not have an android:defaultValue");
    }
    int cardFaceId = bundle.getInt("cardFaceId");
    __result.values.put("cardFaceId", cardFaceId);

    if (!bundle.containsKey("tableId")) {
      throw new IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue");
    }
    int tableId = bundle.getInt("tableId");
    __result.values.put("tableId", tableId);

    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCardBackId() {
    // Unboxes the stored Integer, so a map without this key, such as a bare new GameViewArgs(),
    // throws NullPointerException here.
    return (Integer)values.get("cardBackId");
  }

  @SuppressWarnings("unchecked")
  public int getCardFaceId() {
    return (Integer)values.get("cardFaceId");
  }

  @SuppressWarnings("unchecked")
  public boolean isReconnect() {
    // The containsKey guard makes a missing flag read as false instead of unboxing null.
    return values.containsKey("reconnect") && (Boolean)values.get("reconnect");
  }

  @SuppressWarnings("unchecked")
  public int getTableId() {
    return (Integer)values.get("tableId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || GameViewArgs.class != object.getClass()) {
        return false;
    }
    GameViewArgs that = (GameViewArgs) object;
    // Key presence is compared before the value, so an absent flag and an explicit false are
    // unequal even though isReconnect returns false for both.
    if (values.containsKey("reconnect") != that.values.containsKey("reconnect")) {
      return false;
    }
    if (isReconnect() != that.isReconnect()) {
      return false;
    }
    if (values.containsKey("cardBackId") != that.values.containsKey("cardBackId")) {
      return false;
    }
    if (getCardBackId() != that.getCardBackId()) {
      return false;
    }
    if (values.containsKey("cardFaceId") != that.values.containsKey("cardFaceId")) {
      return false;
    }
    if (getCardFaceId() != that.getCardFaceId()) {
      return false;
    }
    if (values.containsKey("tableId") != that.values.containsKey("tableId")) {
      return false;
    }
    if (getTableId() != that.getTableId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each field is folded in as 31 * result + value. For example reconnect false and ids 1, 2, 3
    // give 31, 962, 29824, then 924547.
    result = 31 * result + (isReconnect() ? 1 : 0);
    result = 31 * result + getCardBackId();
    result = 31 * result + getCardFaceId();
    result = 31 * result + getTableId();
    return result;
  }

  @Override
  public String toString() {
    return AppUtils.newBuilderFromString("GameViewArgs{reconnect=")
        .append(isReconnect()).append(", cardBackId=")
        .append(getCardBackId()).append(", cardFaceId=")
        .append(getCardFaceId()).append(", tableId=")
        .append(getTableId())
        .append("}")
        .toString();
  }

}
