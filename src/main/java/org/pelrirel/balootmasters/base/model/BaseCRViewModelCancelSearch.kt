/*
 * Asks GameService to cancel a running search, with a shared instance that NetworkManager-style
 * callers can pass as the action.
 */
package org.pelrirel.balootmasters.base.model

import app.network.api.ApiResult

import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.service.comunication.BaseModel

class BaseCRViewModelCancelSearch : (GameService) -> ApiResult<BaseModel> {
  override fun invoke(p1: GameService): ApiResult<BaseModel> = p1.cancelSearch()
  companion object {
    val cancelSearchAction = BaseCRViewModelCancelSearch()
  }
}
