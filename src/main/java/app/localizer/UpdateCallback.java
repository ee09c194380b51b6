/*
 * Handles the update-check reply for one locale bundle. If any returned domain carries
 * translations, the translations of every returned domain are flattened by
 * StringUtils.domainTranslations and merged into the bundle. Matching domain versions are copied
 * across, and the bundle goes to LocaleStorage.saveLocale. When no domain has translations, or the
 * request fails, Localizer.finishUpdate runs. That call clears the updating flag so the next
 * queued locale can start.
 */
package app.localizer;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

import app.support.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCallback implements Callback<UpdateResponse> {
    public final Localizer localizer;
    public final Context context;
    public final TranslationBundle bundle;

    public UpdateCallback(Localizer localizer, Context context, TranslationBundle bundle) {
        this.localizer = localizer;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
        final UpdateResponse body = response.body();
        boolean updated = false;
        // This is only a presence check: the loop stops at the first domain whose translations map
        // is non-empty. A null body, a null domain list or only empty domains leave updated false.
        if (body != null && body.domains != null) {
            for (UpdateResponse.Domain domain : body.domains) {
                if (domain.translations == null || domain.translations.isEmpty()) {
                    continue;
                }
                updated = true;
                break;
            }
        }

        if (updated) {
            final TranslationBundle locale = bundle;
            boolean fullyUpdated = false;
            if (locale != null && body != null && body.domains != null) {
                List<TranslationBundle.DomainVersion> currentDomains = locale.domains;
                // Format for the JSON file format used by Mobile Apps
                for (UpdateResponse.Domain domain : body.domains) {
                    // Every returned domain is merged here, including ones with empty
                    // translations; putAll overwrites any existing entry with the same key.
                    Map<String, String> completeMap =
                            StringUtils.domainTranslations(domain.domainId, domain.translations);
                    if (locale.translations == null) {
                        locale.translations = completeMap;
                    } else {
                        locale.translations.putAll(completeMap);
                    }
                    // Update the domain's version number
                    for (TranslationBundle.DomainVersion currentDomain : currentDomains) {
                        // A domain that is in the response but not in the bundle's list still has
                        // its translations merged, but no version is recorded for it.
                        if (currentDomain.domainId.equals(domain.domainId)) {
                            currentDomain.version = domain.version;
                            break;
                        }
                    }
                }
                fullyUpdated = true;
            }
            // Save the updated locale
            TranslationBundle saved = fullyUpdated ? locale : null;
            // With a null bundle, fullyUpdated stays false and null is handed to both
            // LocaleStorage and the LocaleCallback.
            LocaleStorage.saveLocale(context, saved, new LocaleCallback(this, saved));
        } else {
            // if the response has no translations
            localizer.finishUpdate(context);
            return;
        }
    }

    @Override
    public void onFailure(Call<UpdateResponse> call, Throwable t) {
        Log.e(Localizer.class.getSimpleName(), "Unable to update locale", t);
        // A failure ends this update the same way an empty reply does, so a network error still
        // lets queued locales proceed.
        localizer.finishUpdate(context);
    }
}
