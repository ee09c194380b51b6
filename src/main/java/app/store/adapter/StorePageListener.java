package app.store.adapter;

import androidx.viewpager2.widget.ViewPager2;

import org.pelrirel.balootmasters.store.model.StorePackage;

public final class StorePageListener extends ViewPager2.g {
   public final StoreAdapter store;

   public StorePageListener(StoreAdapter store) {
      this.store = store;
   }

   @Override
   public void c(int page) {
      StoreAdapter adapter = this.store;
      StorePackage[] packages = adapter.packages;
      // Wraps the page index into the package count, e.g. page 7 with 5 packages selects 2. With
      // no package array the result is always 0.
      if (packages != null) {
         page %= packages.length;
      } else {
         page %= 1;
      }

      adapter.setSelectedPosition(page);
   }
}
