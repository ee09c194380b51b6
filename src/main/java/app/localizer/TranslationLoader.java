/*
 * Loads a translation bundle off the main thread and hands it to a TranslationCallback on the main
 * thread. A copy already saved under the app's files directory is preferred. If that copy is
 * absent, or reading it throws TerminalException, the read-only backup copy is read instead. The
 * locales array is passed unchanged to both readers, and the callback fires only when a bundle
 * results.
 */
package app.localizer;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.imperiamobile.localizationmodule.FileReaderUtil;

import app.support.StringUtils;

import java.io.File;

public class TranslationLoader extends AsyncTask<Void, Void, TranslationBundle> {
    public final Context context;
    public final String[] locales;
    public final String fileName;
    public final TranslationCallback callback;

    /**
     * @param context  Android context
     * @param fileName name of the translation file in internal storage
     * @param locales  locales passed to the translation readers
     * @param callback callback receiving the loaded TranslationBundle
     */
    public TranslationLoader(Context context, String fileName, String[] locales, TranslationCallback callback) {
        this.context = context;
        this.fileName = fileName;
        this.locales = locales;
        this.callback = callback;
    }

    @Override
    public TranslationBundle doInBackground(Void... voids) {
        // For a fileName of "fr.json", this checks <filesDir>/fr.json.
        String path = context.getFilesDir() + File.separator + fileName;
        boolean internalExists = new File(path).exists();
        TranslationBundle bundle;
        if (internalExists) {
            try {
                bundle = StringUtils.readInternalTranslation(fileName, locales, context);
            } catch (FileReaderUtil.TerminalException e) {
                Log.e("Localizer", "Unable to read from internalStorage. Falling back to read only backup", e);
                bundle = StringUtils.readBackupTranslation(fileName, locales, context);
            }
        } else {
            bundle = StringUtils.readBackupTranslation(fileName, locales, context);
        }
        return bundle;
    }


    @Override
    public void onPostExecute(TranslationBundle translationBundle) {
        // A missing bundle is ignored
        if (translationBundle != null) {
            callback.onLoaded(translationBundle);
        }
    }

}
