/*
 * Holds a category id, optional name and a non-null SkinPackage array.
 */
package org.pelrirel.balootmasters.store.model

import androidx.annotation.Keep

@Keep
data class SkinCategory(
        val name: String?,
        val categoryId: Int,
        val itemList: Array<SkinPackage>
)
