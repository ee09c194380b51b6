package app.shared.core.club.league

import org.pelrirel.balootmasters.R

/**
 * The league icon for a league type, in the order LeagueRankAdapter uses: 1 diamond, 2 platinum,
 * 3 gold, 4 silver, any other value bronze. The tier does not change the icon.
 */
fun getLeagueIcon(leagueType: Int, tierType: Int): Int = when (leagueType) {
    1 -> R.drawable.diamond_league
    2 -> R.drawable.platinum_league
    3 -> R.drawable.gold_league
    4 -> R.drawable.silver_league
    else -> R.drawable.bronze_league
}
