package org.pelrirel.balootmasters.base.model

import org.pelrirel.balootmasters.game.service.GameService

class BaseCRViewModelCancelSearch : (GameService) -> Any? {
  /**
   * This action holds no state and only calls cancelSearch; use cancelSearchAction.
   */
  override fun invoke(p1: GameService): Any? = p1.cancelSearch()
  companion object {
    val cancelSearchAction = BaseCRViewModelCancelSearch()
  }
}
