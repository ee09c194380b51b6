package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.common.model.SearchingModel

class SearchForRoomResultHandler(private val viewModel: HomeViewModel) : (SearchingModel) -> Unit {
    override fun invoke(p1: SearchingModel) {
        if (p1.success == false) {
            // A failed search needs no further handling here
        }
    }

}
