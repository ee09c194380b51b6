package app

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Pops this fragment's destination off the navigation back stack.
 */
fun Fragment.navigateBack() {
    NavHostFragment.findNavController(this).popBackStack()
}
