/*
 * Settings payload: notification and partner toggles keyed by string, where both maps and their
 * values may be null.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class SettingsModel(
    val notifications: Map<String, Boolean?>?,
    val partners: Map<String, Boolean?>?
) : BaseModel()
