/*
 * Shows a club expansion dialog whose texts are filled once from memberCount and slotCount when
 * the content is set up.
 */
package app.club.create

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.Directions
import app.ui.base.BaseDialogFragment
import app.ui.binding.ExpandDialogBinding

class ExpandClubFragment : BaseDialogFragment() {
    lateinit var binding: ExpandDialogBinding

    /**
     * Set this and slotCount before setupContent runs, since they are read only then; unset values
     * show as 0.
     */
    var memberCount: Int = 0

    var slotCount: Int = 0

    override fun setupContent(view: View, bundle: Bundle?) {
        binding = ExpandDialogBinding.bind((view as ViewGroup).getChildAt(0))
        binding.footerText.text = Directions.localize(this, "expand_club")
        // Every "%@" in the localized message becomes memberCount.
        binding.bodyText.text = Directions.localize(this, "expand_club_message").replace("%@", memberCount.toString())
        binding.titleText.text = slotCount.toString()
        binding.closeButton.setOnClickListener(this)
    }

}
