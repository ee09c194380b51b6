/*
 * Partner connect result carrying only a mutable LoginType, as a BaseModel.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class PartnerConnectResponse(
    var type: LoginType
) : BaseModel()
