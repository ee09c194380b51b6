/*
 * Holds a reusable call that buys with currency through StoreService, always sending a
 * BuyWithCurrencyRequest built from the fixed value 3.
 */
package org.pelrirel.balootmasters.profileimage.model

import org.pelrirel.balootmasters.store.model.BuyWithCurrencyRequest
import org.pelrirel.balootmasters.store.service.StoreService

object BuyWithCurrencyLambda : (StoreService) -> Any? {

            override fun invoke(service: StoreService): Any? {
                return service.buyWithCurrency(BuyWithCurrencyRequest(3))
            }
        }
