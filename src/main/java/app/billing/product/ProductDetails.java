/*
 * Immutable value holding three strings for a product: sku, price and name. Equality, hashing and
 * the readable form are all built from the three fields. The price is kept as a String rather than
 * a number.
 */
package app.billing.product;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetails {
        public final String sku;
        
        public final String price;
        
        public final String name;

        /**
         * All three arguments are null-checked, so every field stays non-null for the object's
         * lifetime. hashCode relies on this when it calls hashCode on the name and sku directly.
         */
        public ProductDetails(String sku, String price, String name) {
            Intrinsics.checkNotNullParameter(sku, "sku");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(name, "name");
            this.sku = sku;
            this.price = price;
            this.name = name;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductDetails)) {
                return false;
            }
            ProductDetails productDetails = (ProductDetails) obj;
            return Intrinsics.areEqual(this.sku, productDetails.sku) && Intrinsics.areEqual(this.price, productDetails.price) && Intrinsics.areEqual(this.name, productDetails.name);
        }

        public int hashCode() {
            // The sku's hash, already multiplied by 31, is passed with the price to hashMix, and
            // the name's hash is added last. All three fields that equals compares feed the
            // result.
            return this.name.hashCode() + AppUtils.hashMix(this.price, this.sku.hashCode() * 31, 31);
        }

        public String toString() {
            StringBuilder builder = AppUtils.newBuilderFromString("ProductDetails(sku=");
            builder.append(this.sku);
            builder.append(", price=");
            builder.append(this.price);
            builder.append(", name=");
            return AppUtils.appendStringChar(builder, this.name, ')');
        }
    }
