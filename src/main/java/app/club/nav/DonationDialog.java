/*
 * Shows a dialog that lists donation offers of one product type in rows of up to three cards. Each
 * card either sends an item already in stock or shows its store price. newInstance resolves a
 * localized title and stores the model and price map in plain fields. setupContent passes the
 * model's donations and type, then the price map, to DonationAdapter before attaching it to the
 * RecyclerView. The adapter splits the donations into rows, picks a row layout by row length,
 * fills each card through DonationViewHolder.bindDonation, tags each donate button with its
 * Donation, and forwards clicks to the dialog; onButtonClicked reads that tag, reports it and
 * closes the dialog only for an in-stock item.
 */
package app.club.nav;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.billing.product.ProductDetails;
import app.ui.binding.ButtonDialogBinding;
import app.ui.binding.DonationRowBinding;
import app.ui.binding.DonationRowBinding2;
import app.ui.binding.DonationRowOneItemBinding;
import app.edge.SpacingItemDecoration;
import app.session2.ResourceLoader;
import app.ui.callback.Marker;
import app.ui.base.BaseDialogFragment;
import app.leaderboards.ViewUtilsKt;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.profile.model.Donation;
import org.pelrirel.balootmasters.profile.model.DonationsModel;
import org.pelrirel.balootmasters.store.model.ProductType;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.SequencesKt;

/**
 * model and packages are plain fields set by newInstance rather than fragment arguments, so
 * setupContent reads them straight from this instance.
 */
public final class DonationDialog extends BaseDialogFragment {
    /**
     * The adapter is built with the dialog itself as its View.OnClickListener, so every card's
     * donate button ends up calling the dialog's onClick.
     */
    public final DonationAdapter adapter = new DonationAdapter(this);
    public DonationsModel model;
    /**
     * Maps a package id string to its ProductDetails. bindDonation looks prices up here for cards
     * with no stock, and a null map makes every such card read "-".
     */
    public HashMap<String, ProductDetails> packages;

    public static final DonationDialog newInstance(DonationsModel model, HashMap<String, ProductDetails> packages) {
        DonationDialog dialog = new DonationDialog();
        dialog.model = model;
        dialog.packages = packages;
        Bundle bundle = new Bundle();
        String localized = null;
        // A null model or a null type gives index -1, which falls through to the generic
        // donate_button key.
        ProductType type = model == null ? null : model.getType();
        // index is the value the switch map holds at the type's ordinal, not the ordinal itself.
        int index = type == null ? -1
                : DonationDialogWhenMappings.$SwitchMap$org$pelrirel$balootmasters$store$model$ProductType[type.ordinal()];
        String key;
        if (index == 1) {
            key = "donate_diamonds";
        } else if (index == 2) {
            key = "donate_rubies";
        } else if (index == 3) {
            key = "donate_vip";
        } else {
            key = "donate_button";
        }
        // title starts as the bare key, so any lookup failure below still leaves a readable title.
        String title = key;
        // Looks the title up in the "Common." section, falling back to the key itself.
        String fullKey = Intrinsics.stringPlus("Common.", key);
        Localizer localizer = Localizer.instance;
        // There are three outcomes. With no Localizer, localized stays null. A key missing from
        // the locale logs and gives an empty string. A null string map logs and gives the prefixed
        // key. Only the last is non-blank, so a vip model with no map gets the title
        // "Common.donate_vip", while the first two keep "donate_vip".
        if (localizer != null) {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(fullKey)) {
                    localized = strings.get(fullKey);
                } else {
                    AppUtils.logErrorConcat(fullKey, " not found in current locale", "Localizer");
                    localized = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (fullKey != null) {
                    localized = fullKey;
                } else {
                    localized = "";
                }
            }
        }
        if (localized != null && !StringsKt.isBlank(localized)) {
            title = localized;
        }
        // Passes the resolved title and the donate_dialog layout resource into the argument bundle
        // through AppUtils.putStringAndInt.
        AppUtils.putStringAndInt(title, "title", bundle, "key_title", title, "key_layout", R.layout.donate_dialog);
        bundle.putBoolean("info_header_dialog", true);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shows chunks as one row per inner list. The row's length sets its view type: 0 for one card,
     * twoItemsType for two and threeItemsType for three.
     */
    public static final class DonationAdapter extends RecyclerView.Adapter implements Marker {
        public final View.OnClickListener clickListener;
        /**
         * chunks is null until setDonations runs, and getItemCount reports zero rows while it is.
         */
        public List<? extends List<Donation>> chunks;
        public HashMap<String, ProductDetails> packages;
        /**
         * productType defaults to Chips, and setDonations replaces it only with a non-null type.
         */
        public ProductType productType;
        /**
         * The constructor fixes threeItemsType at 2 and twoItemsType at 1. Together with the
         * literal 0 for one-card rows, these are the three values that onCreateViewHolder and
         * onBindViewHolder branch on.
         */
        public final int threeItemsType;
        public final int twoItemsType;

        /**
         * Base holder shared by the three row holders. bindDonation fills a single card binding,
         * so a row holder calls it once for each card it contains.
         */
        public static class DonationViewHolder extends RecyclerView.ViewHolder {
            public DonationViewHolder(ViewDataBinding bindingItem) {
                super(bindingItem.getRoot());
                Intrinsics.checkNotNullParameter(bindingItem, "binding");
            }

            /**
             * Forwards the click only when a listener was supplied; with a null listener the
             * donate button does nothing.
             */
            public static final void invokeClick(View.OnClickListener onClickListener, View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }

            /**
             * Fills one card. It sets the picture from the product type and the item's image
             * index, the stock count, and the amount line. It also sets the donate button, whose
             * label, background and tag depend on whether the item is in stock.
             */
            public final void bindDonation(ButtonDialogBinding bindingItem, Donation item, ProductType type, HashMap<String, ProductDetails> hashMap, View.OnClickListener onClickListener) {
                String packageKey;
                Intrinsics.checkNotNullParameter(bindingItem, "bindingItem");
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(type, "type");
                int imageType = item.getImageType();
                int imageRes;
                // The cases are indices from DonationDialogWhenMappings, not ordinals. An
                // imageType outside the listed cases, including zero or a negative value, gets the
                // last drawable for that type. An unmatched product type gets vip_card_1.
                switch (DonationDialogWhenMappings.imageSwitchMap[type.ordinal()]) {
                    // For example, under case 2 an imageType of 9 falls to gift_diamond_7, and
                    // under case 4 an imageType of 3 gives gift_ruby_3.
                    case 2:
                        switch (imageType) {
                            case 1:
                                imageRes = R.drawable.gift_diamond_1;
                                break;
                            case 2:
                                imageRes = R.drawable.gift_diamond_2;
                                break;
                            case 3:
                                imageRes = R.drawable.gift_diamond_3;
                                break;
                            case 4:
                                imageRes = R.drawable.gift_diamond_4;
                                break;
                            case 5:
                                imageRes = R.drawable.gift_diamond_5;
                                break;
                            case 6:
                                imageRes = R.drawable.gift_diamond_6;
                                break;
                            default:
                                imageRes = R.drawable.gift_diamond_7;
                                break;
                        }
                        break;
                    case 4:
                        switch (imageType) {
                            case 1:
                                imageRes = R.drawable.gift_ruby_1;
                                break;
                            case 2:
                                imageRes = R.drawable.gift_ruby_2;
                                break;
                            case 3:
                                imageRes = R.drawable.gift_ruby_3;
                                break;
                            case 4:
                                imageRes = R.drawable.gift_ruby_4;
                                break;
                            default:
                                imageRes = R.drawable.gift_ruby_5;
                                break;
                        }
                        break;
                    case 6:
                        switch (imageType) {
                            case 1:
                                imageRes = R.drawable.gift_vip_1;
                                break;
                            case 2:
                                imageRes = R.drawable.gift_vip_2;
                                break;
                            case 3:
                                imageRes = R.drawable.gift_vip_3;
                                break;
                            default:
                                imageRes = R.drawable.gift_vip_4;
                                break;
                        }
                        break;
                    default:
                        imageRes = R.drawable.vip_card_1;
                        break;
                }
                bindingItem.closeIcon.setImageResource(imageRes);
                AppCompatTextView appCompatTextView = bindingItem.ownedValue;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bindingItem.ownedValue");
                ViewUtilsKt.setTextPadding(appCompatTextView, 5, 14, 1);
                // availableCount is also used below to choose between the send button and the
                // price button.
                int availableCount = item.getAvailableCount();
                bindingItem.ownedValue.setText(ViewUtilsKt.formatNumber(Integer.valueOf(availableCount)));
                // Unlike the picture switch above, this branch tests raw ordinals. An ordinal
                // other than 5, 6 or 7 leaves valueImg and messageText untouched.
                int ordinal = type.ordinal();
                // Ordinals 5 and 7 show the formatted amount with a coin or ruby icon made visible
                // beside it.
                if (ordinal == 5) {
                    bindingItem.valueImg.setImageResource(R.drawable.coin);
                    ImageView imageView = bindingItem.valueImg;
                    Intrinsics.checkNotNullExpressionValue(imageView, "bindingItem.valueImg");
                    ViewUtilsKt.setVisible(imageView);
                    bindingItem.messageText.setText(ViewUtilsKt.formatNumber(Integer.valueOf(item.getCurrencyAmount())));
                } else if (ordinal == 6) {
                    ImageView imageView2 = bindingItem.valueImg;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "bindingItem.valueImg");
                    ViewUtilsKt.setGone(imageView2);
                    int currencyAmount = item.getCurrencyAmount();
                    TextView textView3 = bindingItem.messageText;
                    StringBuilder newBuilderIntChar = AppUtils.newBuilderIntChar(currencyAmount, ' ');
                    String daysKey = Intrinsics.stringPlus("Common.", "days");
                    String days;
                    // The fallbacks match the title lookup. A missing Localizer gives null and a
                    // missing key gives an empty string, and both are replaced by the literal
                    // "days". A null string map gives "Common.days". The shown text is what
                    // AppUtils.newBuilderIntChar builds from the amount and a space, followed by
                    // that word.
                    Localizer localizer = Localizer.instance;
                    if (localizer == null) {
                        days = null;
                    } else {
                        TranslationBundle translations = localizer.currentLocale;
                        Map<String, String> strings;
                        if (translations != null && (strings = translations.translations) != null) {
                            if (strings.containsKey(daysKey)) {
                                days = strings.get(daysKey);
                            } else {
                                AppUtils.logErrorConcat(daysKey, " not found in current locale", "Localizer");
                                days = "";
                            }
                        } else {
                            Log.e("Localizer", "The string map is null");
                            days = daysKey != null ? daysKey : "";
                        }
                    }
                    textView3.setText(newBuilderIntChar.append(days != null && !StringsKt.isBlank(days) ? days : "days").toString());
                } else if (ordinal == 7) {
                    bindingItem.valueImg.setImageResource(R.drawable.ruby);
                    ImageView imageView3 = bindingItem.valueImg;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "bindingItem.valueImg");
                    ViewUtilsKt.setVisible(imageView3);
                    bindingItem.messageText.setText(ViewUtilsKt.formatNumber(Integer.valueOf(item.getCurrencyAmount())));
                }
                BLTButton donateButton = bindingItem.donate;
                Intrinsics.checkNotNullExpressionValue(donateButton, "bindingItem.donate");
                ViewUtilsKt.setTextPadding(donateButton, 5, 14, 1);
                // An in-stock item gets the send label and a blue background. Otherwise the button
                // shows the store price on a green background.
                if (availableCount > 0) {
                    Button button = bindingItem.donate;
                    String sendKey = Intrinsics.stringPlus("Common.", "send_x1_button");
                    String sendText = "";
                    // sendText starts empty, so a key missing from the locale leaves it blank and
                    // the literal "send_x1_button" is shown. A missing Localizer reaches the same
                    // literal through null. A null string map shows "Common.send_x1_button".
                    Localizer localizer = Localizer.instance;
                    if (localizer == null) {
                        sendText = null;
                    } else {
                        TranslationBundle translations = localizer.currentLocale;
                        Map<String, String> strings;
                        if (translations != null && (strings = translations.translations) != null) {
                            if (strings.containsKey(sendKey)) {
                                sendText = strings.get(sendKey);
                            } else {
                                AppUtils.logErrorConcat(sendKey, " not found in current locale", "Localizer");
                            }
                        } else {
                            Log.e("Localizer", "The string map is null");
                            if (sendKey != null) {
                                sendText = sendKey;
                            }
                        }
                    }
                    button.setText(sendText != null && !StringsKt.isBlank(sendText) ? sendText : "send_x1_button");
                    bindingItem.donate.setBackgroundResource(R.drawable.button_popup_blue);
                } else {
                    // The package id is looked up by its string form. A null id becomes the empty
                    // key, which finds a price only if the map holds an entry under that key.
                    String packageId = item.getPackageId();
                    if (packageId == null || (packageKey = packageId.toString()) == null) {
                        packageKey = "";
                    }
                    ProductDetails productDetails = hashMap != null ? hashMap.get(packageKey) : null;
                    String buttonInfo;
                    // With no map, no entry or a null price, the button reads "-".
                    if (productDetails == null || (buttonInfo = productDetails.price) == null) {
                        buttonInfo = "-";
                    }
                    bindingItem.donate.setText(buttonInfo);
                    bindingItem.donate.setBackgroundResource(R.drawable.button_popup_green);
                }
                // The tag lets onButtonClicked recover the Donation from the clicked view.
                bindingItem.donate.setTag(item);
                // A new listener is set on each bind, so a recycled card never keeps an earlier
                // item's handler. The listener passed to this call is the one captured.
                bindingItem.donate.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        DonationDialog.DonationAdapter.DonationViewHolder.invokeClick(onClickListener, view);
                    }
                });
            }
        }

        /**
         * Holder for a one-card row; onBindViewHolder fills only its donationItemOne.
         */
        public static final class OneItemHolder extends DonationViewHolder {
            public final DonationRowOneItemBinding binding;

            public OneItemHolder(DonationRowOneItemBinding bindingOneItem) {
                super(bindingOneItem);
                this.binding = bindingOneItem;
            }
        }

        /**
         * Holder for a three-card row; onBindViewHolder fills donationItemOne, donationItemTwo and
         * donationItemThree in row order.
         */
        public static final class ThreeItemsHolder extends DonationViewHolder {
            public final DonationRowBinding binding;

            public ThreeItemsHolder(DonationRowBinding bindingThreeItems) {
                super(bindingThreeItems);
                this.binding = bindingThreeItems;
            }
        }

        /**
         * Holder for a two-card row; onBindViewHolder fills donationItemOne and donationItemTwo in
         * row order.
         */
        public static final class TwoItemsHolder extends DonationViewHolder {
            public final DonationRowBinding2 binding;

            public TwoItemsHolder(DonationRowBinding2 bindingTwoItems) {
                super(bindingTwoItems);
                this.binding = bindingTwoItems;
            }
        }

        /**
         * Nothing is shown until setDonations fills chunks.
         */
        public DonationAdapter(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            this.twoItemsType = 1;
            this.threeItemsType = 2;
            this.productType = ProductType.Chips;
        }

        /**
         * Replaces every row and redraws the whole list. A null array sets chunks to null, and a
         * null type keeps the current productType.
         */
        public final void setDonations(Donation[] subOffers, ProductType productType) {
            // Splits the donations into rows of at most three items.
            ArrayList<List<Donation>> rows;
            if (subOffers == null) {
                rows = null;
            } else {
                // Both branches below produce the same rows in the same order. Each row holds one
                // to three donations, and only the last can be shorter.
                List<Donation> donations = ArraysKt.toList(subOffers);
                if (donations instanceof RandomAccess) {
                    int size = donations.size();
                    // The capacity is the row count rounded up: 7 donations give 7/3 + 1 = 3 rows,
                    // of sizes 3, 3 and 1.
                    rows = new ArrayList<>(size / 3 + (size % 3 == 0 ? 0 : 1));
                    // The start >= 0 test stops the loop if start += 3 ever wraps past
                    // Integer.MAX_VALUE.
                    for (int start = 0; start >= 0 && size > start; start += 3) {
                        // rowSize is min(3, remaining). With 7 donations, the row at start 6 gets
                        // 1.
                        int rowSize = size - start;
                        if (3 <= rowSize) {
                            rowSize = 3;
                        }
                        ArrayList<Donation> row = new ArrayList<>(rowSize);
                        for (int index = 0; index < rowSize; index++) {
                            row.add(donations.get(index + start));
                        }
                        rows.add(row);
                    }
                } else {
                    rows = new ArrayList<>();
                    Iterator<Donation> iterator = donations.iterator();
                    Iterator rowIterator;
                    // An empty array still gives a non-null, empty chunks list in either branch,
                    // so getItemCount returns zero.
                    if (!iterator.hasNext()) {
                        rowIterator = EmptyIterator.INSTANCE;
                    } else {
                        // windowed with size 3, step 3 and partial windows kept gives
                        // non-overlapping chunks plus a shorter final one, matching the indexed
                        // branch.
                        rowIterator = SequencesKt.windowed(SequencesKt.asSequence(iterator), 3, 3, true).iterator();
                    }
                    while (rowIterator.hasNext()) {
                        rows.add((List<Donation>) rowIterator.next());
                    }
                }
            }
            this.chunks = rows;
            if (productType != null) {
                this.productType = productType;
            }
            // Rows are replaced as a whole and no finer change is tracked, so the entire list is
            // redrawn.
            notifyDataSetChanged();
        }

        /**
         * chunks must be non-null here. RecyclerView asks only for positions below getItemCount,
         * which is zero while chunks is null.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemViewType(int i) {
            List<? extends List<Donation>> list = this.chunks;
            Intrinsics.checkNotNull(list);
            int size = list.get(i).size();
            if (size == 1) {
                return 0;
            }
            if (size == 2) {
                return this.twoItemsType;
            }
            // Rows built by setDonations always hold one to three donations, so this throw needs a
            // chunks list of some other row size. sneakyThrow never returns; the throw keyword
            // only marks the end of the branch for the compiler.
            if (size != 3) {
                throw sneakyThrow(new Exception("Not supported"));
            }
            return this.threeItemsType;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List<? extends List<Donation>> list = this.chunks;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        /**
         * Inflates the row layout for the view type. Type 0 gets the one-card row, and any type
         * other than 0, twoItemsType or threeItemsType throws.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            if (i != 0) {
                if (i == this.twoItemsType) {
                    DonationRowBinding2 twoItemsBinding = DonationRowBinding2.inflate(from, parent, false);
                    Intrinsics.checkNotNullExpressionValue(twoItemsBinding, "inflate(inflater, parent, false)");
                    return new TwoItemsHolder(twoItemsBinding);
                } else if (i == this.threeItemsType) {
                    DonationRowBinding threeItemsBinding = DonationRowBinding.inflate(from, parent, false);
                    Intrinsics.checkNotNullExpressionValue(threeItemsBinding, "inflate(inflater, parent, false)");
                    return new ThreeItemsHolder(threeItemsBinding);
                } else {
                    throw sneakyThrow(new Exception("Not supported view type"));
                }
            } else {
                DonationRowOneItemBinding oneItemBinding = DonationRowOneItemBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(oneItemBinding, "inflate(inflater, parent, false)");
                return new OneItemHolder(oneItemBinding);
            }
        }

        /**
         * The holder's class matches the view type because onCreateViewHolder built it from the
         * same getItemViewType value, and that value is recomputed here from the row.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            DonationViewHolder donationViewHolder = (DonationViewHolder) holder;
            List<? extends List<Donation>> list = this.chunks;
            Intrinsics.checkNotNull(list);
            // Every card in the row is bound with the adapter's current productType, packages and
            // clickListener. A change to packages shows new prices only after a redraw.
            List<Donation> list2 = list.get(i);
            int itemViewType = getItemViewType(i);
            if (itemViewType == 0) {
                OneItemHolder oneItemHolder = (OneItemHolder) holder;
                ProductType productType = this.productType;
                HashMap<String, ProductDetails> hashMap = this.packages;
                View.OnClickListener clickListener = this.clickListener;
                Intrinsics.checkNotNullParameter(list2, "data");
                Intrinsics.checkNotNullParameter(productType, "type");
                // The one-card branch calls bindDonation on oneItemHolder. The other branches call
                // it through donationViewHolder, which is the same object seen as the base type.
                ButtonDialogBinding buttonDialogBinding = oneItemHolder.binding.donationItemOne;
                Intrinsics.checkNotNullExpressionValue(buttonDialogBinding, "bindingOneItem.donationItemOne");
                oneItemHolder.bindDonation(buttonDialogBinding, list2.get(0), productType, hashMap, clickListener);
            } else if (itemViewType == this.twoItemsType) {
                TwoItemsHolder twoItemsHolder = (TwoItemsHolder) holder;
                ProductType productType2 = this.productType;
                HashMap<String, ProductDetails> hashMap2 = this.packages;
                View.OnClickListener clickListener2 = this.clickListener;
                Intrinsics.checkNotNullParameter(list2, "data");
                Intrinsics.checkNotNullParameter(productType2, "type");
                ButtonDialogBinding buttonDialogBinding2 = twoItemsHolder.binding.donationItemOne;
                Intrinsics.checkNotNullExpressionValue(buttonDialogBinding2, "bindingTwoItems.donationItemOne");
                donationViewHolder.bindDonation(buttonDialogBinding2, list2.get(0), productType2, hashMap2, clickListener2);
                ButtonDialogBinding buttonDialogBinding3 = twoItemsHolder.binding.donationItemTwo;
                Intrinsics.checkNotNullExpressionValue(buttonDialogBinding3, "bindingTwoItems.donationItemTwo");
                donationViewHolder.bindDonation(buttonDialogBinding3, list2.get(1), productType2, hashMap2, clickListener2);
            } else if (itemViewType == this.threeItemsType) {
                ThreeItemsHolder threeItemsHolder = (ThreeItemsHolder) holder;
                ProductType productType3 = this.productType;
                HashMap<String, ProductDetails> hashMap3 = this.packages;
                View.OnClickListener clickListener3 = this.clickListener;
                Intrinsics.checkNotNullParameter(list2, "data");
                Intrinsics.checkNotNullParameter(productType3, "type");
                ButtonDialogBinding buttonDialogBinding4 = threeItemsHolder.binding.donationItemOne;
                Intrinsics.checkNotNullExpressionValue(buttonDialogBinding4, "bindingThreeItems.donationItemOne");
                donationViewHolder.bindDonation(buttonDialogBinding4, list2.get(0), productType3, hashMap3, clickListener3);
                ButtonDialogBinding buttonDialogBinding5 = threeItemsHolder.binding.donationItemTwo;
                Intrinsics.checkNotNullExpressionValue(buttonDialogBinding5, "bindingThreeItems.donationItemTwo");
                donationViewHolder.bindDonation(buttonDialogBinding5, list2.get(1), productType3, hashMap3, clickListener3);
                ButtonDialogBinding buttonDialogBinding6 = threeItemsHolder.binding.donationItemThree;
                Intrinsics.checkNotNullExpressionValue(buttonDialogBinding6, "bindingThreeItems.donationItemThree");
                donationViewHolder.bindDonation(buttonDialogBinding6, list2.get(2), productType3, hashMap3, clickListener3);
            }
        }

        /**
         * These overrides only check their argument; attaching or detaching the adapter sets no
         * state.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // At the call sites T is inferred as RuntimeException. The cast is erased, so the
            // original Exception propagates unchanged while no checked exception is declared.
            throw (T) thrown;
        }
    }

    /**
     * Fills the dialog's views from the layout handed over by the base class. It reads model and
     * packages, so it depends on newInstance having set them.
     */
    @Override // app.ui.base.BaseDialogFragment
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view.findViewById(R.id.info);
        textView.setText(Directions.localize(this, "donate_popup_info"));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // Sets a vertical, non-reversed list (orientation 1) and puts 12 dp, converted to pixels,
        // between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(ViewUtilsKt.dpToPx(12)));
        Directions.recyclerBehavior(recyclerView, 0);
        DonationAdapter donationAdapter = this.adapter;
        DonationsModel donationsModel = this.model;
        // Donations and type are set first and packages after. setAdapter comes last, so the first
        // bind already sees both the rows and the prices.
        donationAdapter.setDonations(donationsModel != null ? donationsModel.getDonations() : null, donationsModel != null ? donationsModel.getType() : null);
        DonationAdapter donationAdapter2 = this.adapter;
        donationAdapter2.packages = this.packages;
        donationAdapter2.notifyDataSetChanged();
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Clicks on any view other than the donate button go to the base class.
     */
    @Override // app.ui.base.BaseDialogFragment
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() != R.id.donate) {
            super.onButtonClicked(v);
            return;
        }
        Object tag = v.getTag();
        // A Donation tag is reported with the view id to onButtonClickListener. The dialog then
        // closes only for an in-stock item and stays open when the card showed a price.
        if (tag instanceof Donation) {
            Function2 onButtonClickListener = this.onButtonClickListener;
            if (onButtonClickListener != null) {
                onButtonClickListener.invoke(Integer.valueOf(v.getId()), v.getTag());
            }
            if (((Donation) tag).getAvailableCount() > 0) {
                dismissSafely();
            }
            return;
        }
        // A donate click without a Donation tag only closes the dialog.
        dismissSafely();
    }
}
