/*
 * Bundles the store's data in one BaseModel subclass: packages, donations, skin categories,
 * payment history, currencies, user, VIP product, subscription platform and exchange rates.
 */
package org.pelrirel.balootmasters.store.model

import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * tab, subTab and canChangeName can be changed after construction; the generated equals compares
 * the array fields by reference.
 */
data class StoreModel(
    var tab: Int,
    var subTab: Int,
    val packages: Array<StorePackage>?,
    val donations: Array<StorePackage>?,
    val subCategoryList: Array<SkinCategory>?,
    val history: Array<PaymentHistory>?,
    val cur: Array<Currency>?,
    var canChangeName: Boolean,
    val user: User?,
    val vipType: ProductType?,
    val subscribedPlatform: Platform?,
    val exchangeRates: ExchangeRates?
) : BaseModel() {

}
