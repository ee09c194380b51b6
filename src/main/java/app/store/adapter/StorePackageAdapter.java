/*
 * Binds store packages into an endlessly repeating RecyclerView list. Each row gets a ribbon,
 * product image, price or status text and a duration subtitle, and a tap is routed to a
 * StoreListener. The packages and priceLabels fields are read on every bind, so the adapter has to
 * be notified after they change before rows redraw. handlePurchaseClick checks cancelled, then on
 * hold, then subscription mode and platform, and stops at the first match.
 */
package app.store.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.Directions;
import app.billing.product.ProductDetails;
import app.leaderboards.ViewUtilsKt;
import app.session2.ResourceLoader;
import app.ui.binding.StoreSubscriptionItemBinding;
import app.ui.callback.Marker;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.store.model.Platform;
import org.pelrirel.balootmasters.store.model.ProductType;
import org.pelrirel.balootmasters.store.model.StorePackage;

public final class StorePackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {

    /**
     * May be null; every callback in handlePurchaseClick is guarded, so with no listener taps do
     * nothing.
     */
    public final StoreAdapter.StoreListener actionListener;
    /**
     * When true, taps use the subscription flow (onPurchaseRequested) and subtitles show months;
     * when false, taps call onPackageBuyRequested and subtitles show days.
     */
    public final boolean subscriptionMode;
    /**
     * Keyed by package id, using "" for packages without an id; may be null, in which case every
     * price shows "-".
     */
    public HashMap<String, ProductDetails> priceLabels;
    /**
     * Starts empty so getItemCount returns 0 and the modulo in onBindViewHolder is never taken
     * over a zero length.
     */
    public StorePackage[] packages = new StorePackage[0];
    /**
     * Null or Android lets an unsubscribed package start a purchase; any other value makes the tap
     * request a store refresh instead.
     */
    public final Platform platform;

    public StorePackageAdapter(boolean subscriptionMode, Platform platform, StoreAdapter.StoreListener actionListener) {
        this.subscriptionMode = subscriptionMode;
        this.platform = platform;
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here because RecyclerView adds the row view itself.
        StoreSubscriptionItemBinding itemBinding = StoreSubscriptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    // Routes a tap on a package to the listener depending on the package and subscription state.
    private static void handlePurchaseClick(StorePackage storePackage, StorePackageAdapter adapter,
                                            String packageId, Integer promotionId, View view) {
        // Cancelled is checked first, so a cancelled package never reaches either purchase path,
        // even outside subscription mode.
        if (Boolean.TRUE.equals(storePackage.isCanceled())) {
            if (adapter.actionListener != null) {
                Long expireOn = storePackage.getExpireOn();
                // With no expiry, the current time is converted from milliseconds to seconds, e.g.
                // 1,500,000 ms becomes 1500.
                long expirationTime = (expireOn == null) ? System.currentTimeMillis() / 1000 : expireOn;
                adapter.actionListener.onTimeLeftUpdated(expirationTime);
            }
        } else if (Boolean.TRUE.equals(storePackage.isOnHold())) {
            if (adapter.actionListener != null) {
                adapter.actionListener.onSubscriptionPending();
            }
        } else if (adapter.subscriptionMode) {
            // In subscription mode, tapping the package that is already subscribed does nothing.
            if (!Boolean.TRUE.equals(storePackage.getSubscribed())) {
                if (adapter.platform != null && adapter.platform != Platform.Android) {
                    if (adapter.actionListener != null) {
                        adapter.actionListener.onStoreRefresh();
                    }
                } else {
                    // Finds the first subscribed package, so the listener gets its id and purchase
                    // token along with the tapped id. Both are null when nothing is subscribed.
                    StorePackage subscribedPackage = null;
                    for (StorePackage pkg : adapter.packages) {
                        if (Boolean.TRUE.equals(pkg.getSubscribed())) {
                            subscribedPackage = pkg;
                            break;
                        }
                    }
                    if (adapter.actionListener != null) {
                        StorePackage finalSubscribedPackage = subscribedPackage;
                        adapter.actionListener.onPurchaseRequested(packageId,
                                finalSubscribedPackage == null ? null : finalSubscribedPackage.getPackageId(),
                                (subscribedPackage != null) ? subscribedPackage.getPurchaseToken() : null, promotionId);
                    }
                }
            }
        } else {
            // Outside subscription mode, any tap on a package that is neither cancelled nor on
            // hold is a plain buy request.
            if (adapter.actionListener != null) {
                adapter.actionListener.onPackageBuyRequested(packageId, promotionId);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        StoreSubscriptionItemBinding binding = viewHolder.binding;
        // The modulo maps the huge virtual position back to a real package. With 3 packages,
        // position 7 shows packages[1].
        StorePackage storePackage = packages[position % packages.length];
        // Ribbon priority is best price, then most popular, then the name-change product. Other
        // rows hide the title.
        if (storePackage.getBestPrice()) {
            binding.title.setText(Directions.localize(this, "best_price"));
            ViewUtilsKt.setVisible(binding.title);
            viewHolder.binding.title.setBackgroundResource(R.drawable.bestprice_ribbon);
        } else if (storePackage.getMostPopular()) {
            binding.title.setText(Directions.localize(this, "most_popular"));
            ViewUtilsKt.setVisible(binding.title);
            binding.title.setBackgroundResource(R.drawable.ribbon_shop);
        } else if (storePackage.getType() == ProductType.Name) {
            binding.title.setText(Directions.localize(this, "purchase_change_name"));
            ViewUtilsKt.setVisible(binding.title);
            binding.title.setBackgroundResource(R.drawable.ribbon_shop);
        } else {
            // Text is cleared as well as hidden, because recycled rows would otherwise keep an
            // earlier package's ribbon text.
            ViewUtilsKt.setGone(binding.title);
            binding.title.setText("");
        }
        binding.image.setImageResource(ResourceLoader.INSTANCE.getProductResource(storePackage.getType(), storePackage.getImgType()));
        String packageId = storePackage.getPackageId();
        // A null id becomes "", so both the price lookup and the click callbacks receive a
        // non-null id.
        if (packageId == null) {
            packageId = "";
        }
        final int whiteColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.textColorWhite);
        final int greyColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.default_text_color);

        // Cancelled and on hold take precedence over the subscribed and price states. They put a
        // status word in the price slot and use the pending button background.
        if (Boolean.TRUE.equals(storePackage.isCanceled())) {
            binding.price.setText(Directions.localize(this, "cancelled"));
            binding.subtitle.setText(Directions.localize(this, "tap_for_info"));

            binding.price.setTextColor(whiteColor);
            binding.subtitle.setTextColor(whiteColor);

            binding.button.setBackgroundResource(R.drawable.sub_pending_btn);
        } else if (Boolean.TRUE.equals(storePackage.isOnHold())) {
            binding.price.setText(Directions.localize(this, "pending"));
            binding.subtitle.setText(Directions.localize(this, "tap_for_info"));

            binding.price.setTextColor(whiteColor);
            binding.subtitle.setTextColor(whiteColor);


            binding.button.setBackgroundResource(R.drawable.sub_pending_btn);
        } else {

            if (Boolean.TRUE.equals(storePackage.getSubscribed())) {
                binding.price.setText(Directions.localize(this, "subscribed"));
                binding.button.setBackgroundResource(R.drawable.bottom_rectangle_light);
                binding.price.setTextColor(greyColor);
                binding.subtitle.setTextColor(greyColor);
            } else {

                // Shows "-" when there is no map, no entry for this id, or an entry without a
                // price.
                ProductDetails details = priceLabels == null ? null : priceLabels.get(packageId);
                binding.price.setText(
                        details == null || details.price == null ?
                                "-" :
                                details.price);
                binding.button.setBackgroundResource(R.drawable.button_subscribe);
                binding.price.setTextColor(whiteColor);
                binding.subtitle.setTextColor(whiteColor);
            }
            // Outside subscription mode the raw amount is shown in days; an amount of 30 reads
            // "for 30 days" in the localized words.
            if (!subscriptionMode) {
                binding.subtitle.setText(Directions.localize(this, "for") + " " + storePackage.getAmount() + " " + Directions.localize(this, "days"));
            } else {
                // 180, 90 and 30 are shown as 6, 3 and 1 months, e.g. 90 reads "for 3 months". The
                // value 7 and all other amounts stay in days.
                binding.subtitle.setText(
                        switch (storePackage.getAmount()) {
                            case 180 -> Directions.localize(this, "for") + " 6 " + Directions.localize(this, "months");
                            case 90 -> Directions.localize(this, "for") + " 3 " + Directions.localize(this, "months");
                            case 30 -> Directions.localize(this, "for") + " 1 " + Directions.localize(this, "month");
                            case 7 -> Directions.localize(this, "for") + " " + storePackage.getAmount() + " " + Directions.localize(this, "days");
                            default -> Directions.localize(this, "for") + " " + storePackage.getAmount() + " " + Directions.localize(this, "days");
                        }
                );
            }
        }

        final Integer promotionId = storePackage.getPromotionId();
        final String finalPackageId = packageId;  // Captured variable for lambda

        // The listener is replaced on every bind, so a recycled row acts on the package it
        // currently shows.
        binding.getRoot().setOnClickListener(view -> handlePurchaseClick(storePackage, this, finalPackageId, promotionId, view));

    }

    // A non-empty list is reported as practically endless so the packages repeat in a loop.
    @Override
    public int getItemCount() {
        return packages.length == 0 ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final StoreSubscriptionItemBinding binding;

        public ViewHolder(StoreSubscriptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
