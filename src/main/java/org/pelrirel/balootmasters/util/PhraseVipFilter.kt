/*
 * A predicate that keeps only the phrases whose isVip is true.
 */
package org.pelrirel.balootmasters.util

import org.pelrirel.balootmasters.editphrases.model.PhraseModel

object PhraseVipFilter : ((PhraseModel) -> Boolean) {
    override fun invoke(p: PhraseModel): Boolean {
        return p.isVip
    }
}
