/*
 * Adapts a PartnersModel callback to an ApiResult handler: only a Success passes its response on,
 * and any other result is dropped without calling completion.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.profile.model.PartnersModel

class PartnersCompletion(private val completion: (PartnersModel) -> Unit) :
    (ApiResult<PartnersModel>) -> Unit {
    override fun invoke(result: ApiResult<PartnersModel>) {
        if (result is ApiResult.Success) {
            completion(result.response)
        }
    }
}
