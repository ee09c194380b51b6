// Stand-in for ViewStyler of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the styler of the SDK's dialogs (no styling here); only the members the copy calls.
package app.support.views;

import android.view.View;

public final class ViewStyler {
    private ViewStyler() {
    }

    public static void apply(View view) {
    }
}
