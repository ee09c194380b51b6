/*
 * A single shared click listener; the private constructor makes INSTANCE the only object of this
 * class.
 */
package app.store.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   private NoOpClickListener() {
   }

   // Swallows clicks without doing anything.
   @Override
   public final void onClick(View view) {
   }
}
