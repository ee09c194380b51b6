/*
 * Applies a config result through the view model's configCompletion, then runs the callback only
 * for a successful response with no error.
 */
package org.pelrirel.balootmasters.base.model

import app.network.api.ApiResult

import org.pelrirel.balootmasters.service.ConfigResponse

class ActivityViewModelForceUpdateConfigCompletion(private val model: ActivityViewModel, private val onSuccess: () -> Unit) : (ApiResult<ConfigResponse>) -> Unit {
  override fun invoke(result: ApiResult<ConfigResponse>) {
    model.configCompletion(result)
    // A response that reports an error has still been applied above, but onSuccess is skipped.
    if (result is ApiResult.Success && !result.response.hasError()) {
      onSuccess()
    }
  }
}
