/*
 * Request body naming the tab to load or to clear entirely.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.service.comunication.BaseRequest

data class TabRequest(val tab: NotificationTab) : BaseRequest
