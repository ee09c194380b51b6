/*
 * Supplies a fresh tutorial fragment, passing false to its factory, on each invoke.
 */
package org.pelrirel.balootmasters.home

import app.tutorial.TutorialFragment

object HomeViewCheckTutorial : () -> TutorialFragment {
    override fun invoke(): TutorialFragment = TutorialFragment.companion.newInstance(false)
}
