/*
 * Immutable value pairing a currency code with an amount stored as a long, named in micros.
 * Equality, hashing and the text form all use both fields, so two instances with the same code and
 * amount are interchangeable, for example as map keys.
 */
package app.billing.price;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RealPriceData {
        public final String priceCurrencyCode;
        public final long priceAmountMicros;

        /**
         * A null currency code is rejected here, so equals and hashCode can call methods on it
         * without their own null check. The amount has no range check and may be zero or negative.
         */
        public RealPriceData(String priceCurrencyCode, long priceAmountMicros) {
            Intrinsics.checkNotNullParameter(priceCurrencyCode, "priceCurrencyCode");
            this.priceCurrencyCode = priceCurrencyCode;
            this.priceAmountMicros = priceAmountMicros;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RealPriceData)) {
                return false;
            }
            RealPriceData realPriceData = (RealPriceData) obj;
            return Intrinsics.areEqual(this.priceCurrencyCode, realPriceData.priceCurrencyCode) && this.priceAmountMicros == realPriceData.priceAmountMicros;
        }

        public int hashCode() {
            // Multiplies the code's hash by 31 and adds the amount's long hash. This matches
            // equals, which compares the same two fields.
            return this.priceCurrencyCode.hashCode() * 31 + Long.hashCode(this.priceAmountMicros);
        }

        public String toString() {
            StringBuilder builder = AppUtils.newBuilderFromString("RealPriceData(priceCurrencyCode=");
            builder.append(this.priceCurrencyCode);
            builder.append(", priceAmountMicros=");
            builder.append(this.priceAmountMicros);
            builder.append(')');
            return builder.toString();
        }
    }
