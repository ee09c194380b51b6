/*
 * Builds a four-tab profile screen (general, social, trophies, club) on top of TabHostFragment,
 * supplying each tab's fragment, button id, label and the screen title for the selected tab.
 * onCreateView reads the navigation arguments first: it picks the start tab, stores sub-tab
 * positions on viewController and fills class-level properties of ClubModelViewModel (enabled,
 * sessionToken, selectedClubId). setupViews then removes the social button on another user's
 * profile and the club button when there is no club. The title is recomputed from
 * viewController.selectedTab whenever tab buttons update and on every resume.
 */
package org.pelrirel.balootmasters.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.localize
import app.club.nav.ProfileTabHostArgs
import app.club.nav.TabCallbacks
import app.profile.general.ProfileGeneralTabView
import app.club.nav.viewmodel.ClubModelViewModel
import app.session2.UserSession
import app.ui.tab.TabHostFragment
import app.leaderboards.setGone
import java.util.Locale
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.profile.tabs.club.ProfileClubTabView
import org.pelrirel.balootmasters.profile.tabs.social.ProfileSocialTabView
import org.pelrirel.balootmasters.profile.tabs.trophies.ProfileTrophiesTabView
import org.pelrirel.balootmasters.service.comunication.BaseModel

class ProfileTabHost : TabHostFragment<BaseModel, ClubModelViewModel>(), TabCallbacks {

    /**
     * Empty until the first setTabTitle call, then holds the last title text shown.
     */
    override var title: String = ""
    /**
     * Positions run 0 to 3; the when expressions in createTabFragment, getTabInfo and setTabTitle
     * send any position other than 0, 1 or 2 to the club branch.
     */
    override fun getTabCount() = 4

    // True when the shown profile belongs to the signed-in user; the social tab is hidden otherwise.
    @JvmField
    var socialTabHidden: Boolean = false

    override fun createTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                ProfileGeneralTabView()
            }

            1 -> {
                ProfileSocialTabView().apply {
                    // The social tab opens on the subTab argument, which onCreateView stores in
                    // viewController.pageNumber.
                    initialTab = this@ProfileTabHost.viewController.pageNumber
                }
            }

            2 -> {
                ProfileTrophiesTabView().apply {
                    // hasMore carries isFromBanner, and clearing it means only the first trophies
                    // fragment uses trophiesSubTab; for example, with trophiesSubTab 2 and subTab
                    // 1 it opens at 2 first and at 1 on any later recreation.
                    if (this@ProfileTabHost.viewController.hasMore) {
                        initialTab = this@ProfileTabHost.viewController.totalPages
                        this@ProfileTabHost.viewController.hasMore = false
                    } else {
                        initialTab = this@ProfileTabHost.viewController.pageNumber
                    }
                }
            }

            else -> {
                ProfileClubTabView()
            }

        }
    }

    /**
     * These ids are the buttons that setupViews, onTabChanged and onRefresh look up in the
     * container.
     */
    override fun getTabInfo(position: Int): Pair<Int, String> {
        return when (position) {
            0 -> {
                R.id.general_tab to localize("settings_general")
            }

            1 -> {
                R.id.social_tab to localize("tab_profile_social")
            }

            2 -> {
                R.id.trophies_tab to localize("tab_profile_trophies")
            }

            else -> {
                R.id.club_tab to localize("tab_profile_club")
            }
        }
    }

    override fun updateTabButtons() {
        super.updateTabButtons()
        setTabTitle(viewController.selectedTab)
    }

    fun setTabTitle(selectedTab: Int) {
        // General uses its own title key unchanged, while the other tabs reuse their tab label
        // upper-cased with the default locale.
        title = when (selectedTab) {
            0 -> {
                localize("vc_title_general")
            }

            1 -> {
                localize("tab_profile_social").uppercase(Locale.getDefault())
            }

            2 -> {
                localize("tab_profile_trophies").uppercase(Locale.getDefault())
            }

            else -> {
                localize("tab_profile_club").uppercase(Locale.getDefault())
            }
        }
        setTitleText(title)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.profile_tabs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments the screen starts on the general tab.
        defaultTab = 0

        // Each value is read by parsing the bundle again through ProfileTabHostArgs.fromBundle.
        arguments?.let {
            defaultTab = ProfileTabHostArgs.fromBundle(it).startTab
            viewController.pageNumber = ProfileTabHostArgs.fromBundle(it).subTab
            viewController.totalPages = ProfileTabHostArgs.fromBundle(it).trophiesSubTab
            viewController.hasMore = ProfileTabHostArgs.fromBundle(it).isFromBanner
            // Opening from the game view sets enabled to false.
            ClubModelViewModel.enabled = !ProfileTabHostArgs.fromBundle(it).isFromGameView
        }

        // Only the initial title; updateTabButtons and onResume later reset it from
        // viewController.selectedTab.
        setTabTitle(defaultTab)

        var userId: String? = UserSession.userId

        // An explicit userId argument wins, and a null argument falls back to the signed-in user's
        // id, the same as having no arguments.
        arguments?.let {
            userId = ProfileTabHostArgs.fromBundle(it).userId
            if (userId == null) {
                userId = UserSession.userId
            }
        }

        ClubModelViewModel.sessionToken = userId
        // Because of that fallback, a missing userId always counts as the signed-in user's own
        // profile.
        socialTabHidden = UserSession.userId == userId

        var clubId: Int? = UserSession.clubId
        // When arguments exist, their clubId replaces the session's even if it is null, so a null
        // argument shows no club.
        arguments?.let {
            clubId = ProfileTabHostArgs.fromBundle(it).clubId
        }
        // A missing or zero club id means there is no club to show.
        ClubModelViewModel.selectedClubId = if (clubId != null && clubId == 0 || clubId == null) {
            null
        } else {
            clubId
        }
        // Every value above is set before the base class creates the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        // The button is removed when socialTabHidden is false, that is, when viewing someone
        // else's profile.
        if (!socialTabHidden) {
            binding?.container?.findViewById<AppCompatButton>(R.id.social_tab)?.apply { setGone() }
        }

        // A null or zero club id at onCreateView ends up here as null and removes the club button.
        if (ClubModelViewModel.selectedClubId == null) {
            binding?.container?.findViewById<AppCompatButton>(R.id.club_tab)?.apply { setGone() }
        }
    }

    /**
     * The host draws nothing from the model.
     */
    override fun renderModel(modelData: BaseModel) {}

    override val modelClazz: Class<ClubModelViewModel> get() {
        return ClubModelViewModel::class.java
    }

    override fun onTabChanged() {
        // A tab change is forwarded as a click on the club button; if binding or the button is
        // missing, onOtherClick receives null.
        onOtherClick(binding?.container?.findViewById(R.id.club_tab))
    }


    override fun onResume() {
        super.onResume()
        // Recomputes the title from the current selection on each resume.
        setTabTitle(viewController.selectedTab)
    }

    override fun onRefresh() {
        // A refresh acts as a click on the general tab button.
        onOtherClick(binding?.container?.findViewById(R.id.general_tab))
    }
}
