/*
 * Shows a full-screen level-up dialog that grows in from zero scale and fills in the new level,
 * localized texts and optional coin and VIP-day rewards from the levelUp field. The collect
 * button's text and its click action both depend on whether the level-up grants VIP days. With VIP
 * days, a click navigates to an invite action and dismisses the dialog; otherwise the base class
 * handles the click. The reward rows appear only when UserSession.showAfeatures is true, and a
 * level-up sound plays once the view is created.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.Directions
import app.leaderboards.dpToPx
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.session2.LocaleManager
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import kotlin.math.min
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.LevelUp
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.sound.SoundManager
import org.pelrirel.balootmasters.sound.SoundType

class LevelUpDialog : BaseDialogFragment() {

    /**
     * Read in setupContent and again on click. When it is null, vipCount becomes 0, so the dialog
     * falls back to the collect label and the base click handling.
     */
    var levelUp: LevelUp? = null

    override fun setupContent(view: View, bundle: Bundle?) {
        val root = view.findViewById<View>(R.id.root_d)
        root?.let {
            // Without a context the orientation falls back to portrait, and any value other than
            // landscape is treated as portrait.
            val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
            val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
            val dm = resources.displayMetrics
            val constraintLayoutParams = (it.layoutParams as ConstraintLayout.LayoutParams)
            if (isPortrait) {
                // The percent scales with the screen's dpi over 442, capped at 1. For example, an
                // xdpi of 400 gives about 0.905 of the parent width, while 480 gives the full
                // width.
                constraintLayoutParams.matchConstraintPercentWidth = min(1f, dm.xdpi / 442f)
            } else {
                constraintLayoutParams.matchConstraintPercentHeight = min(1f, dm.ydpi / 442f)
            }
            // The params are assigned back so the changed percent takes effect on layout.
            it.layoutParams = constraintLayoutParams
        }
        // Starting at zero scale lets the animation at the end grow the whole dialog to full size
        // over 1000 ms.
        view.scaleX = 0f
        view.scaleY = 0f
        val level = view.findViewById<TextView>(R.id.level)
        level.text = levelUp?.level.toString()
        val levelUpTextView = view.findViewById<TextView>(R.id.level_up)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(levelUpTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // Uniform auto-size lets the title shrink in 1 sp steps from 30 sp down to 12 sp to fit
        // its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(levelUpTextView, 12, 30, 1, TypedValue.COMPLEX_UNIT_SP)
        levelUpTextView.text = Directions.localize(this, "level_up")
        val rewardText = view.findViewById<TextView>(R.id.reward_text)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(rewardText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(rewardText, 7, 10, 1, TypedValue.COMPLEX_UNIT_SP)
        val rewardValue = view.findViewById<TextView>(R.id.reward_value)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(rewardValue, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(rewardValue, 12, 25, 1, TypedValue.COMPLEX_UNIT_SP)
        val rewardVipValue = view.findViewById<TextView>(R.id.reward_vip_value)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(rewardVipValue, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(rewardVipValue, 12, 25, 1, TypedValue.COMPLEX_UNIT_SP)
        // Both icons need explicit bounds because setCompoundDrawables draws a drawable at its set
        // bounds, not its intrinsic size.
        val size = dpToPx(21)
        val vipCount = levelUp?.vipDays ?: 0
        if (UserSession.showAfeatures) {
            if (vipCount > 0) {
                val vipDrawable = ContextCompat.getDrawable(rewardValue.context, R.drawable.vip_reward_icon)
                vipDrawable?.setBounds(0, 0, size, size)
                // In Arabic the icon goes on the end (right) side; in other locales it goes on the
                // left.
                if (LocaleManager.isArabic) {
                    rewardVipValue.setCompoundDrawables(null, null, vipDrawable, null)
                } else {
                    rewardVipValue.setCompoundDrawables(vipDrawable, null, null, null)
                }
                rewardVipValue.text = "$vipCount ${Directions.localize(this, "days")}"
                rewardVipValue.setVisible()
            } else {
                rewardVipValue.setGone()
            }
            val coinDrawable = ContextCompat.getDrawable(rewardValue.context, R.drawable.coin)
            coinDrawable?.setBounds(0, 0, size, size)
            rewardText.text = Directions.localize(this, "reward_level_up")
            rewardValue.text = levelUp?.coins?.formatNumber()
            if (LocaleManager.isArabic) {
                rewardValue.setCompoundDrawables(null, null, coinDrawable, null)
            } else {
                rewardValue.setCompoundDrawables(coinDrawable, null, null, null)
            }
        } else {
            // Invisible rather than gone keeps the rows' space, so the layout does not shift.
            rewardText.setInvisible()
            rewardValue.setInvisible()
            rewardVipValue.setInvisible()
        }
        val collectBtn = view.findViewById<BLTButton>(R.id.collect_btn)
        collectBtn.setOnClickListener(this)
        // The label follows vipCount even when the reward rows are hidden, matching the click rule
        // in onButtonClicked.
        if (vipCount > 0) {
            collectBtn.text = Directions.localize(this, "play_vip")
        } else {
            collectBtn.text = Directions.localize(this, "collect_button")
        }
        view.animate().scaleX(1f).scaleY(1f).setDuration(1000).start()
    }

    override fun onButtonClicked(v: View) {
        val vipCount = levelUp?.vipDays ?: 0
        if (vipCount > 0) {
            // Dismissal follows the navigation request, so the dialog closes whether or not the
            // target screen is shown.
            val action = Directions.ActionDalvaRexInvite()
            navigateTo(action)
            this.dismissSafely()
        } else {
            super.onButtonClicked(v)
        }
    }

    override fun getLayoutId(display: Boolean): Int {
        return R.layout.level_up_dialog
    }

    override fun applyAnimation(dialog: Dialog) {
        // Window animations are replaced by this style, which leaves the scale-in from
        // setupContent as the only entrance effect.
        dialog.window?.attributes?.windowAnimations = R.style.DialogNoAnimation
    }

    override fun resizeDialog() {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The sound plays after the base class has finished its view setup.
        SoundManager.playEffect(context, SoundType.LevelUp)
    }
}
