// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the screenshot-preview screen as its presenter sees it.
package app.support.conversation.core;

public interface ScreenshotPreviewView {
}
