package org.pelrirel.balootmasters.common.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Request permission data
 * @param permission Name of the permission
 * @param requestCode Code for the permission request
 */
data class RequestPermissionData(val permission: String?, val requestCode: Int) : BaseModel()
