/*
 * Forwards each touch on a store carousel view to StoreAdapter.handleCarouselTouch, along with the
 * carousel holder and gesture detector it was built with, so the adapter's shared logic decides
 * how the carousel reacts.
 */
package app.store.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
   /**
    * The holder and detector are fixed at construction and passed on unchanged with every event.
    */
   public final StoreAdapter.VipCarouselHolder holder;
   public final GestureDetector gestureDetector;

   public GestureTouchListener(StoreAdapter.VipCarouselHolder holder, GestureDetector gestureDetector) {
      this.holder = holder;
      this.gestureDetector = gestureDetector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      StoreAdapter.handleCarouselTouch(this.holder, this.gestureDetector, view, event);
      // The event is never consumed here.
      return false;
   }
}
