/*
 * Defines a system message model: its type, optional text and optional parameters.
 */
package org.pelrirel.balootmasters.service.comunication

data class SystemMessage(
        val type: SystemMessageType,
        val text: String?,
        val params: Array<Any?>?
) : BaseModel()
