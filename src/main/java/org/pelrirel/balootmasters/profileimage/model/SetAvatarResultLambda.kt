/*
 * Handles the result of an avatar call by emitting UIUpdate(1001), the same event a successful
 * partner connection produces.
 */
package org.pelrirel.balootmasters.profileimage.model

import ui.update.UIUpdate
import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel

class SetAvatarResultLambda(private val vm: ProfileImageVM) : (ApiResult<BaseModel>) -> Unit {

            override fun invoke(it: ApiResult<BaseModel>) {
                // The ApiResult content is ignored, and the event is not cleared afterwards.
                vm.eventLiveData.value = UIUpdate(1001)
            }
        }
