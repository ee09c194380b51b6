/*
 * Saves a translation bundle to app-private storage as Gson JSON on a background AsyncTask, then
 * acts on the result on the main thread. The bundle's locale names the file, so a locale of "fr"
 * gives "fr.json". On success it stamps that locale's update time in the Localizer, swaps in the
 * bundle when it matches the current locale, and finishes the update. On failure it restarts the
 * Localizer through Localizer.init. The SaveCallback passed in is cast to LocaleCallback to reach
 * the Localizer and Context behind the save.
 */
package app.localizer;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocaleStorage {
    /**
     * Suffix appended to the files directory path, giving for example <filesDir>/locales.
     */
    public static final String LOCALES_DIR = File.separator + "locales";

    public static void saveLocale(final Context context, final TranslationBundle bundle, final SaveCallback callback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                boolean success = false;

                // A null context or bundle skips all file work and returns false, which sends
                // onPostExecute into Localizer.init.
                if (context == null || bundle == null) {
                    Log.e("Localizer", "Unable to write to file in internal memory. Context or Locale is null");
                } else {
                    File outputDirectory = new File(context.getFilesDir().getAbsolutePath() + LOCALES_DIR);
                    // The directory is created on the first save, and later saves reuse it.
                    if (!outputDirectory.exists()) {
                        outputDirectory.mkdirs();
                    }

                    String fileName = bundle.locale.concat(".json");
                    File outputFile = new File(outputDirectory, fileName);

                    // If the file cannot be created, the task ends early with false and skips the
                    // write.
                    if (!outputFile.exists()) {
                        try {
                            outputFile.createNewFile();
                        } catch (IOException e) {
                            Log.e("Localizer", "Unable to create a file", e);
                            return success;
                        }
                    }

                    // Gson writes the bundle's fields under their SerializedName keys, such as
                    // translationsMap and domains.
                    String rawData = new Gson().toJson(bundle);

                    FileOutputStream outputStream = null;
                    try {
                        // MODE_PRIVATE replaces earlier contents, so the file holds only the
                        // latest bundle for that locale.
                        outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                        outputStream.write(rawData.getBytes());
                        success = true;
                    } catch (Exception e) {
                        Log.e("Localizer", "Unable to write to file", e);
                    } finally {
                        // Close runs whether or not the write failed, and a close error is only
                        // logged; it does not turn an earlier success into failure.
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            Log.e("Localizer", "Unable to write to file", e);
                        }
                    }
                }
                return success;
            }

            @Override
            public void onPostExecute(Boolean result) {
                if (result) {
                    LocaleCallback handler = (LocaleCallback) callback;
                    TranslationBundle saved = handler.bundle;
                    // The update time is recorded for every successful save, whether or not the
                    // locale is the current one.
                    handler.updateCallback.localizer.lastUpdated.put(saved.locale, System.currentTimeMillis());
                    // Only a bundle for the current locale replaces currentLocale and notifies
                    // listeners; currentLocale must not be null here.
                    if (handler.updateCallback.localizer.currentLocale.locale.equals(handler.bundle.locale)) {
                        Localizer localizer = handler.updateCallback.localizer;
                        TranslationBundle current = localizer.currentLocale = handler.bundle;
                        // postValue hands the new bundle to LiveData observers, and the reload
                        // observer is told separately with true.
                        localizer.localeSubject.postValue(current);
                        if (localizer.observer != null) {
                            localizer.observer.onReload(true);
                        }
                    }
                    UpdateCallback task = handler.updateCallback;
                    // Every successful save ends in finishUpdate; every failure ends in
                    // Localizer.init.
                    task.localizer.finishUpdate(task.context);
                } else {
                    LocaleCallback handler = (LocaleCallback) callback;
                    Log.e("Localizer", "Unable to update locale");
                    UpdateCallback task = handler.updateCallback;
                    Localizer.init(task.localizer, task.context);
                }
            }
        }.execute();
    }

    /**
     * Declares success and failure hooks; this class never calls them and only reads the callback
     * as a LocaleCallback.
     */
    public interface SaveCallback {
        void onSuccess();

        void onFailure(Throwable e);
    }


}
