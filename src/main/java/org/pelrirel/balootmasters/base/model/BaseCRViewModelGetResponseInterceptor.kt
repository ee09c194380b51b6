/*
 * Handles a network result: on success it runs the intercept action on the response before the
 * view model handles it; on error it passes the content to showError.
 */
package org.pelrirel.balootmasters.base.model

import app.network.api.ApiResult
import app.ui.model.BaseNetworkViewModel

import org.pelrirel.balootmasters.service.comunication.BaseModel

class BaseCRViewModelGetResponseInterceptor(private val interceptAction: (BaseModel) -> Unit, private val viewModel: BaseNetworkViewModel<*>
) : (ApiResult<BaseModel>) -> Unit {
  override fun invoke(result: ApiResult<BaseModel>) {
    when (result) {
      is ApiResult.Success -> {
        val response = result.response
        interceptAction(response)
        viewModel.handleResult(response)
      }

      is ApiResult.Error -> {
        viewModel.showError(result.content)
      }

    }
    // Loading is cleared after either outcome; postValue allows this call from a thread other than
    // the main one.
    viewModel.loadingLiveData.postValue(false)
  }
}
