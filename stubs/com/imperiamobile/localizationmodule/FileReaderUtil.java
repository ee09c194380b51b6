// Stands in for com.imperiamobile.localizationmodule.FileReaderUtil (the localization module, not served by the
// registry): only the exception app.localizer.TranslationLoader catches.
package com.imperiamobile.localizationmodule;

public class FileReaderUtil {
    public static class TerminalException extends Exception {
        public TerminalException(Throwable cause) {
            super(cause);
        }
    }
}
