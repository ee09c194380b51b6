/*
 * Request body carrying only a notification id, for delete and likeBack.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

data class IDRequest(val id: Int) : BaseRequest
