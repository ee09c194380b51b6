/*
 * Result of StoreService's exchangeRubies call, holding the returned Currency array.
 */
package org.pelrirel.balootmasters.store.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.Currency;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ExchangeRubiesResponse extends BaseModel {
    public final Currency[] cur;

    public final Currency[] getCur() {
        return this.cur;
    }

    public ExchangeRubiesResponse(Currency[] cur) {
        super();
        // Kotlin's check throws a NullPointerException on a null array; the array is stored as
        // given, not copied.
        Intrinsics.checkNotNullParameter(cur, "cur");
        this.cur = cur;
    }
}
