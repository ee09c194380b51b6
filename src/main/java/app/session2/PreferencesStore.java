/*
 * Wraps the app's default SharedPreferences behind a singleton. Every accessor looks up the
 * preferences through the application context. When that context is null, reads return fixed
 * defaults and writes do nothing. Each write uses apply, so the value is visible in memory at once
 * while the disk write happens in the background. The phrase list is stored as one JSON string
 * under "phrases_list", using a Gson instance that is built lazily and shared through
 * AdapterRegistry. Reads return that list sorted by position.
 */
package app.session2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.helpers.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.session.adapter.AdapterRegistry;

import app.support.StringUtils;
import org.pelrirel.balootmasters.animation.FLAAnimationEntity;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType;
import org.pelrirel.balootmasters.editphrases.model.PhraseModel;
import org.pelrirel.balootmasters.util.gson.Avatar;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public static final PreferencesStore INSTANCE = new PreferencesStore();

    /**
     * Returns null for a null context; every caller treats that as "preferences unavailable".
     */
    public final SharedPreferences getPreferences(Context context) {
        if (context != null) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return null;
    }

    /**
     * Removes the login name, password, login type and saved phrases. Guest credentials and the
     * selected language stay stored.
     */
    public final void clearCredentials() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editMe");
            edit.remove("PASSWORD");
            edit.remove("USER_NAME");
            edit.remove("last_known_login_type");
            edit.remove("phrases_list");
            edit.apply();
        }
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    /**
     * Null both when no context exists and when no guest name was ever saved.
     */
    public final String getGuestUserName() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return null;
        }
        return preferences.getString("GUEST_USER_NAME", null);
    }

    /**
     * Defaults to 100 both without preferences and when the key was never written.
     */
    public final int getMusicVolume() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        return preferences == null ? 100 : preferences.getInt("music_settings_volume", 100);
    }

    public final int getNarratorVolume() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        return preferences == null ? 100 : preferences.getInt("narrator_settings_volume", 100);
    }

    /**
     * A missing entry gives a null JSON string, which Gson parses to null, so the method returns
     * an empty list rather than null.
     */
    public final List<PhraseModel> getPhrases() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        String json = preferences == null ? null : preferences.getString("phrases_list", null);
        // The type token is needed because Gson cannot recover List<PhraseModel> from an erased
        // class.
        Type type = new PhraseListTypeToken().getType();
        // Builds the shared Gson with its registered adapters once and caches both the builder and
        // the instance; savePhrases has the same block, so either method can run first.
        if (AdapterRegistry.jsonAdapterFactory == null) {
            GsonBuilder builder = new GsonBuilder();
            AppUtils.registerParser(builder, Boolean.class);
            AppUtils.registerThreeParsers(builder, boolean.class, Avatar.class, FLAAnimationEntity.class);
            AdapterRegistry.typeAdapterFactory = builder;
            Gson created = builder.create();
            Intrinsics.checkNotNullExpressionValue(created, "builder.create()");
            AdapterRegistry.jsonAdapterFactory = created;
        }
        Gson gson = AdapterRegistry.jsonAdapterFactory;
        Intrinsics.checkNotNull(gson);
        List list = (List) gson.fromJson(json, type);
        if (list == null) {
            list = new ArrayList();
        }
        // Lists with fewer than two elements need no sorting. Larger ones are sorted by position,
        // and equal positions keep their stored order because the list sort is stable.
        if (list.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(list, new PhrasePositionComparator());
        }
        return list;
    }

    public final int getSoundEffectsVolume() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        return preferences == null ? 100 : preferences.getInt("sound_effects_settings_volume", 100);
    }

    /**
     * Voice chat defaults to 200, unlike the other volumes, which default to 100.
     */
    public final int getVoiceChatVolume() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        return preferences == null ? 200 : preferences.getInt("voice_chat_settings_volume", 200);
    }

    /**
     * Returns the inverse of "device_mute". Without preferences it returns false (muted), while a
     * missing key on available preferences gives true.
     */
    public final boolean isNotMuted() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        return preferences == null ? false : !preferences.getBoolean("device_mute", false);
    }

    public final boolean isTutorialPassed() {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return false;
        }
        return preferences.getBoolean("tutorial_passed_key", false);
    }

    /**
     * Keeps every phrase whose type is not PHRASES and writes the rest back. For example, [A of
     * type PHRASES, B of another type] is saved as [B], in position order, because getPhrases has
     * already sorted it.
     */
    public final void removeCustomPhrases() {
        List<PhraseModel> phrases = getPhrases();
        ArrayList arrayList = new ArrayList();
        for (Object obj : phrases) {
            if (((PhraseModel) obj).getType() != CustomizationType.PHRASES) {
                arrayList.add(obj);
            }
        }
        savePhrases(arrayList);
    }

    /**
     * Overwrites the whole stored list with the given order; nothing is merged with what was saved
     * before.
     */
    public final void savePhrases(List<PhraseModel> phrases) {
        Intrinsics.checkNotNullParameter(phrases, "phrases");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        if (AdapterRegistry.jsonAdapterFactory == null) {
            GsonBuilder builder = new GsonBuilder();
            AppUtils.registerParser(builder, Boolean.class);
            AppUtils.registerThreeParsers(builder, boolean.class, Avatar.class, FLAAnimationEntity.class);
            AdapterRegistry.typeAdapterFactory = builder;
            Gson created = builder.create();
            Intrinsics.checkNotNullExpressionValue(created, "builder.create()");
            AdapterRegistry.jsonAdapterFactory = created;
        }
        Gson gson = AdapterRegistry.jsonAdapterFactory;
        Intrinsics.checkNotNull(gson);
        edit.putString("phrases_list", gson.toJson(phrases).toString());
        edit.apply();
    }

    public final void setBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final void setGuestPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putString("GUEST_PASSWORD", password);
        edit.apply();
    }

    public final void setGuestUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putString("GUEST_USER_NAME", userName);
        edit.apply();
    }

    /**
     * Called by LocaleManager.setLanguage to persist the chosen code under
     * "selected_language_key".
     */
    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putString("selected_language_key", language);
        edit.apply();
    }

    /**
     * No range check is made; the value is stored as given.
     */
    public final void setMusicVolume(int volume) {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putInt("music_settings_volume", volume);
        edit.apply();
    }

    public final void setNarratorVolume(int volume) {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putInt("narrator_settings_volume", volume);
        edit.apply();
    }

    /**
     * Stores its argument under "PASSWORD", which clearCredentials removes.
     */
    public final void setPassword(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putString("PASSWORD", userName);
        edit.apply();
    }

    public final void setSoundEffectsVolume(int volume) {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putInt("sound_effects_settings_volume", volume);
        edit.apply();
    }

    /**
     * Pairs with isTutorialPassed, which reads the same key and defaults to false.
     */
    public final void setTutorialPassed(boolean passed) {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putBoolean("tutorial_passed_key", passed);
        edit.apply();
    }

    /**
     * Stored under "USER_NAME", which clearCredentials removes, unlike the guest name.
     */
    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putString("USER_NAME", userName);
        edit.apply();
    }

    /**
     * Stores the value without a range check; the matching getter defaults to 200.
     */
    public final void setVoiceChatVolume(int volume) {
        SharedPreferences preferences = getPreferences(BLTApplication.getAppContext());
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editMe");
        edit.putInt("voice_chat_settings_volume", volume);
        edit.apply();
    }
}
