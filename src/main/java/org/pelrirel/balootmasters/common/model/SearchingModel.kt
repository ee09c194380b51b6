/*
 * Carries a single wait time as a BaseModel for the searching state.
 */
package org.pelrirel.balootmasters.common.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class SearchingModel(val waitTime: Int) : BaseModel()
