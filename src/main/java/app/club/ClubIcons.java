/*
 * Maps an integer id to a drawable resource through two lookup methods that share no state and can
 * be called in any order. getClubLevelIcon picks a level pad and getClubNameIcon picks a name pad.
 * Each method tests its id groups in a fixed order, returns on the first group that holds the id,
 * and otherwise returns a final default. Many ids fall into the same groups in both methods but
 * land on different pad numbers. For example, 5, 12, 17 and the other ids in that group give level
 * pad 4 and name pad 2.
 */
package app.club;

import org.pelrirel.balootmasters.R;

public final class ClubIcons {
    /**
     * Ids listed in the long exclusion test on the next branch all get pad 5. Any other id not
     * caught by the first four groups is then sorted into pad 6, 9 or 7, or falls through to pad
     * 8. For example, 13 skips every earlier group and is not excluded, so it reaches the 13/19/20
     * test and gets pad 7. Out-of-range ids such as -1 or 100 also pass the exclusion test and end
     * on pad 8.
     */
    public static final int getClubLevelIcon(int i) {
        if (i == 2 || i == 14 || i == 21) {
            return R.drawable.club_level_pad_1;
        }
        if (i == 11 || i == 15) {
            return R.drawable.club_level_pad_2;
        }
        if (i == 3 || i == 9 || i == 22 || i == 29 || i == 30 || i == 36 || i == 37 || i == 38) {
            return R.drawable.club_level_pad_3;
        }
        if (i == 5 || i == 12 || i == 17 || i == 23 || i == 35 || i == 39 || i == 42 || i == 45) {
            return R.drawable.club_level_pad_4;
        }
        if (i != 0 && i != 1 && i != 6 && i != 7 && i != 8 && i != 10 && i != 16 && i != 18 && i != 24 && i != 25 && i != 26 && i != 27 && i != 28 && i != 32 && i != 33 && i != 34 && i != 40 && i != 41 && i != 43 && i != 44 && i != 46 && i != 47 && i != 49 && i != 51 && i != 54 && i != 56 && i != 57 && i != 59 && i != 63 && i != 64) {
            if (i == 4 || i == 31 || i == 50 || i == 53 || i == 60 || i == 61) {
                return R.drawable.club_level_pad_6;
            }
            if (i == 48 || i == 52 || i == 58 || i == 62) {
                return R.drawable.club_level_pad_9;
            }
            if (i == 13 || i == 19 || i == 20) {
                return R.drawable.club_level_pad_7;
            }
            return R.drawable.club_level_pad_8;
        }
        return R.drawable.club_level_pad_5;
    }

    /**
     * Eight id groups are checked in order, and any id not listed, including negatives or values
     * above 64, gets name pad 7.
     */
    public static final int getClubNameIcon(int i) {
        if (i == 0 || i == 1 || i == 6 || i == 7 || i == 8 || i == 15 || i == 16 || i == 63 || i == 64) {
            return R.drawable.club_name_pad_4;
        }
        if (i == 2 || i == 10 || i == 14 || i == 21 || i == 24 || i == 28 || i == 32 || i == 40 || i == 41 || i == 43 || i == 46 || i == 54) {
            return R.drawable.club_name_pad_3;
        }
        if (i == 3 || i == 9 || i == 13 || i == 18 || i == 20 || i == 22 || i == 29 || i == 30 || i == 36 || i == 37) {
            return R.drawable.club_name_pad_1;
        }
        if (i == 5 || i == 12 || i == 17 || i == 23 || i == 35 || i == 39 || i == 42 || i == 45) {
            return R.drawable.club_name_pad_2;
        }
        if (i == 11 || i == 19 || i == 38) {
            return R.drawable.club_name_pad_5;
        }
        if (i == 4 || i == 31 || i == 50 || i == 53 || i == 60 || i == 61) {
            return R.drawable.club_name_pad_6;
        }
        if (i == 25 || i == 26 || i == 27 || i == 33 || i == 34 || i == 44 || i == 47 || i == 49 || i == 51 || i == 56 || i == 57 || i == 59) {
            return R.drawable.club_name_pad_9;
        }
        if (i == 48 || i == 52 || i == 58 || i == 62) {
            return R.drawable.club_name_pad_8;
        }
        return R.drawable.club_name_pad_7;
    }
}
