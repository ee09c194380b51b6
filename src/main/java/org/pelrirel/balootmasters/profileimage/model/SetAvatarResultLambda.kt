package org.pelrirel.balootmasters.profileimage.model

import ui.update.UIUpdate
import app.network.api.ApiResult

class SetAvatarResultLambda(private val vm: ProfileImageVM) : (ApiResult<Void>) -> Unit {

            /**
             * Posts 1001 for every result, failed or not, and does not clear it afterwards.
             */
            override fun invoke(it: ApiResult<Void>) {
                vm.eventLiveData.value = UIUpdate(1001)
            }
        }
