/* Stand-in for the support SDK's deferred sheet attach: only the members the app's copy calls. */
package app.support.widget.sheet;

public class SheetPostRunnable implements Runnable {
    public final BottomSheetWrapper wrapper;

    public SheetPostRunnable(BottomSheetWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.attachToAnchor();
    }
}
