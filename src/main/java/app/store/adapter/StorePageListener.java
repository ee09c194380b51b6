package app.store.adapter;

import androidx.viewpager2.widget.ViewPager2;

import org.pelrirel.balootmasters.store.model.StorePackage;

public final class StorePageListener extends ViewPager2.OnPageChangeCallback {
   public final StoreAdapter store;

   public StorePageListener(StoreAdapter store) {
      this.store = store;
   }

   @Override
   public void onPageSelected(int page) {
      StoreAdapter adapter = this.store;
      StorePackage[] packages = adapter.getPackages();
      // Wraps the page index into the package count, e.g. page 7 with 5 packages selects 2. With
      // no package or an empty array the result is always 0.
      if (packages != null && packages.length > 0) {
         page %= packages.length;
      } else {
         page %= 1;
      }

      adapter.setSelectedPosition(page);
   }
}
