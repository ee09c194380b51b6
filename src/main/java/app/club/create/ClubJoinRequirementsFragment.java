/*
 * Lets the user choose a club's join status and its minimum level and minimum wins by stepping
 * through value arrays supplied by clubOptions. setupContent binds the layout, shows any values
 * saved in the bundle, sets the labels, then finds the saved or current requirement values in
 * those arrays to get levelIndex and winsIndex, and attaches the listeners. Arrow clicks in
 * onButtonClicked move an index within its array's bounds and refresh its text, and a switch
 * change refreshes the status label. getCallbackArgument packs the switch state and the values at
 * both indices into a JoinRequirementsOutput. onSaveInstanceState stores those values under the
 * same keys that setupContent reads, and setupContent throws unless clubOptions and
 * joinRequirements are assigned first.
 */
package app.club.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.binding.EditJoinRequirementsBinding;
import app.ui.base.BaseDialogFragment;
import app.leaderboards.ViewUtilsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.clubs.model.CreateClubOptions;
import org.pelrirel.balootmasters.common.model.JoinRequirements;
import androidx.core.content.ContextCompat;

public final class ClubJoinRequirementsFragment extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Source of the level and wins arrays that levelIndex and winsIndex point into.
     * getCallbackArgument, the next-arrow handlers, both text updaters and onSaveInstanceState
     * throw while it is null.
     */
    public CreateClubOptions clubOptions;
    /**
     * Join state the switch takes near the end of setupContent: 1 checks it, and any other value
     * leaves it unchecked. It is applied after the bundle's join_status is read, so it decides the
     * switch's starting state.
     */
    public int joinStatus;
    /**
     * Current requirements. Their level and wins are looked up in the option arrays to pick the
     * starting indices whenever the bundle has no min_level or min_wins key.
     */
    public JoinRequirements joinRequirements;
    /**
     * Assigned first thing in setupContent. Every method that touches a view throws until then,
     * including onCheckedChanged and getCallbackArgument.
     */
    public EditJoinRequirementsBinding binding;
    /**
     * Status label colors read from resources in setupContent. They stay 0, a fully transparent
     * color, if the fragment has no context at that point.
     */
    public int openColor;
    public int privateColor;
    /**
     * Positions in clubOptions' level and wins arrays, not the values themselves. setupContent
     * never sets them below 0, and the next arrows stop them at length - 1.
     */
    public int levelIndex;
    public int winsIndex;

    @Override
    public Object getCallbackArgument() {
        EditJoinRequirementsBinding editJoinRequirementsBinding = this.binding;
        if (editJoinRequirementsBinding != null) {
            // The switch maps onto two codes here, while setupContent checks only the code 1 when
            // it sets the switch.
            int i2 = editJoinRequirementsBinding.joinSwitch.isChecked() ? 1 : 2;
            CreateClubOptions createClubOptions2 = this.clubOptions;
            if (createClubOptions2 != null) {
                int i3 = createClubOptions2.getLevel()[this.levelIndex];
                CreateClubOptions createClubOptions3 = this.clubOptions;
                if (createClubOptions3 != null) {
                    int i = createClubOptions3.getWins()[this.winsIndex];
                    return new JoinRequirementsOutput(i2, i3, i);
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setupContent(View view, Bundle bundle) {
        EditJoinRequirementsBinding editJoinRequirementsBinding;
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding is made on child 0 of the given view, so the requirements layout must be that
        // container's first child. The cast fails if the view is not a ViewGroup.
        EditJoinRequirementsBinding bind = EditJoinRequirementsBinding.bind(((ViewGroup) view).getChildAt(0));
        Intrinsics.checkNotNullExpressionValue(bind, "bind((view as ViewGroup).getChildAt(0))");
        this.binding = bind;
        // With no context, the color lookups are skipped and both colors keep their current
        // values.
        Context context = getContext();
        if (context != null) {
            this.openColor = ContextCompat.getColor(context, R.color.open_club_text_color);
            this.privateColor = ContextCompat.getColor(context, R.color.private_club_text_color);
        }
        // On recreation the saved min_level and min_wins values are shown at once, and a missing
        // key shows as 0, which is the "none" text. The index lookups further down replace this
        // text with the value the selected index points to.
        if (bundle != null) {
            // Missing join_status defaults to 1, so the switch is checked.
            int i = bundle.getInt("join_status", 1);
            EditJoinRequirementsBinding editJoinRequirementsBinding2 = this.binding;
            if (editJoinRequirementsBinding2 != null) {
                editJoinRequirementsBinding2.joinSwitch.setChecked(i == 1);
                int i2 = bundle.getInt("min_level", 0);
                EditJoinRequirementsBinding editJoinRequirementsBinding3 = this.binding;
                if (editJoinRequirementsBinding3 != null) {
                    AppCompatTextView appCompatTextView = editJoinRequirementsBinding3.minLevelValue;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.minLevelValue");
                    setLimitText(appCompatTextView, i2);
                    int i3 = bundle.getInt("min_wins", 0);
                    EditJoinRequirementsBinding editJoinRequirementsBinding4 = this.binding;
                    if (editJoinRequirementsBinding4 != null) {
                        AppCompatTextView appCompatTextView2 = editJoinRequirementsBinding4.minWinsValue;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.minWinsValue");
                        setLimitText(appCompatTextView2, i3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        EditJoinRequirementsBinding editJoinRequirementsBinding5 = this.binding;
        if (editJoinRequirementsBinding5 != null) {
            // Labels come from Directions.localize by key, so the text shown depends on those keys
            // existing.
            editJoinRequirementsBinding5.title.setText(Directions.localize(this, "specify_join_requirements"));
            EditJoinRequirementsBinding editJoinRequirementsBinding6 = this.binding;
            if (editJoinRequirementsBinding6 != null) {
                editJoinRequirementsBinding6.joinStatusText.setText(Directions.localize(this, "join_status"));
                EditJoinRequirementsBinding editJoinRequirementsBinding7 = this.binding;
                if (editJoinRequirementsBinding7 != null) {
                    editJoinRequirementsBinding7.minLevelText.setText(Directions.localize(this, "player_min_level"));
                    EditJoinRequirementsBinding editJoinRequirementsBinding8 = this.binding;
                    if (editJoinRequirementsBinding8 != null) {
                        editJoinRequirementsBinding8.minWinsText.setText(Directions.localize(this, "player_min_wins"));
                        // Change button padding is 25dp left and right and 10dp top and bottom,
                        // converted to pixels once and reused for both pairs of sides.
                        int dpToPx = ViewUtilsKt.dpToPx(25);
                        int dpToPx2 = ViewUtilsKt.dpToPx(10);
                        EditJoinRequirementsBinding editJoinRequirementsBinding9 = this.binding;
                        if (editJoinRequirementsBinding9 != null) {
                            editJoinRequirementsBinding9.changeBtn.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2);
                            EditJoinRequirementsBinding editJoinRequirementsBinding10 = this.binding;
                            if (editJoinRequirementsBinding10 != null) {
                                editJoinRequirementsBinding10.changeBtn.setText(Directions.localize(this, "change"));
                                EditJoinRequirementsBinding editJoinRequirementsBinding11 = this.binding;
                                if (editJoinRequirementsBinding11 != null) {
                                    editJoinRequirementsBinding11.changeBtn.setOnClickListener(this);
                                    CreateClubOptions createClubOptions = this.clubOptions;
                                    if (createClubOptions != null) {
                                        Integer[] level = createClubOptions.getLevel();
                                        JoinRequirements joinRequirements2 = this.joinRequirements;
                                        if (joinRequirements2 != null) {
                                            // Starting level index is the saved min_level when the
                                            // bundle has that key, otherwise the current
                                            // requirement's level, searched for in the options
                                            // array. indexOf returns -1 for an absent value and
                                            // Math.max turns that into 0, so an unknown value
                                            // selects the first option. For example, levels {0, 5,
                                            // 10} with a saved 5 give index 1, while a saved 7
                                            // gives index 0.
                                            this.levelIndex = Math.max(0, ArraysKt.indexOf(level, (bundle != null && bundle.containsKey("min_level")) ? Integer.valueOf(bundle.getInt("min_level", 0)) : joinRequirements2.getLevel()));
                                            updateLevelText();
                                            editJoinRequirementsBinding = this.binding;
                                            if (editJoinRequirementsBinding != null) {
                                                editJoinRequirementsBinding.prevMinLevel.setNotDebouncedClickListener(this);
                                                EditJoinRequirementsBinding editJoinRequirementsBinding12 = this.binding;
                                                if (editJoinRequirementsBinding12 != null) {
                                                    editJoinRequirementsBinding12.nextMinLevel.setNotDebouncedClickListener(this);
                                                    CreateClubOptions createClubOptions2 = this.clubOptions;
                                                    if (createClubOptions2 != null) {
                                                        Integer[] wins = createClubOptions2.getWins();
                                                        JoinRequirements joinRequirements3 = this.joinRequirements;
                                                        if (joinRequirements3 != null) {
                                                            // Same lookup for wins: the saved min_wins if
                                                            // present, otherwise the current requirement's wins,
                                                            // with an absent value falling back to index 0.
                                                            this.winsIndex = Math.max(0, ArraysKt.indexOf(wins, (bundle != null && bundle.containsKey("min_wins")) ? Integer.valueOf(bundle.getInt("min_wins", 0)) : joinRequirements3.getWins()));
                                                            updateWinsText();
                                                            EditJoinRequirementsBinding editJoinRequirementsBinding13 = this.binding;
                                                            if (editJoinRequirementsBinding13 != null) {
                                                                editJoinRequirementsBinding13.prevMinWins.setNotDebouncedClickListener(this);
                                                                editJoinRequirementsBinding = this.binding;
                                                                if (editJoinRequirementsBinding != null) {
                                                                    editJoinRequirementsBinding.nextMinWins.setNotDebouncedClickListener(this);
                                                                    EditJoinRequirementsBinding editJoinRequirementsBinding14 = this.binding;
                                                                    if (editJoinRequirementsBinding14 != null) {
                                                                        // Checked only when joinStatus is 1. This call comes
                                                                        // before the listener is attached on the next lines.
                                                                        editJoinRequirementsBinding14.joinSwitch.setChecked(this.joinStatus == 1);
                                                                        EditJoinRequirementsBinding editJoinRequirementsBinding15 = this.binding;
                                                                        if (editJoinRequirementsBinding15 != null) {
                                                                            editJoinRequirementsBinding15.joinSwitch.setOnCheckedChangeListener(this);
                                                                            updateJoinStatusText();
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("currentJoinRequirements");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("options");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("currentJoinRequirements");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("options");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onButtonClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case R.id.next_min_level:
                int i = this.levelIndex;
                CreateClubOptions createClubOptions = this.clubOptions;
                if (createClubOptions != null) {
                    // The comparison comes before the increment so the index can never pass the
                    // last element.
                    if (i < createClubOptions.getLevel().length - 1) {
                        this.levelIndex++;
                    }
                    updateLevelText();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case R.id.next_min_wins:
                int i2 = this.winsIndex;
                CreateClubOptions createClubOptions2 = this.clubOptions;
                if (createClubOptions2 != null) {
                    if (i2 < createClubOptions2.getWins().length - 1) {
                        this.winsIndex++;
                    }
                    updateWinsText();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case R.id.prev_min_level:
                // Previous arrows need no options lookup, because the lower bound 0 does not
                // depend on the array.
                int i3 = this.levelIndex;
                if (i3 > 0) {
                    this.levelIndex = i3 - 1;
                }
                updateLevelText();
                return;
            case R.id.prev_min_wins:
                int i4 = this.winsIndex;
                if (i4 > 0) {
                    this.winsIndex = i4 - 1;
                }
                updateWinsText();
                return;
            // Ids without a case here go to the base class handler.
            default:
                super.onButtonClicked(view);
                return;
        }
    }

    /**
     * Writes a requirement value into a text view. A value of 0 is shown as the "none" text and
     * any other value as its decimal digits, so 0 and 15 display as the "none" text and "15".
     */
    public final void setLimitText(AppCompatTextView appCompatTextView, int i) {
        if (i == 0) {
            appCompatTextView.setText(Directions.localize(this, "none"));
        } else {
            appCompatTextView.setText(String.valueOf(i));
        }
    }

    /**
     * Copies the switch state into the status label: checked shows the "join_open" text in
     * openColor, and unchecked shows the "tab_private" text in privateColor. It runs once at the
     * end of setupContent and after each change of the join switch.
     */
    public final void updateJoinStatusText() {
        EditJoinRequirementsBinding editJoinRequirementsBinding = this.binding;
        if (editJoinRequirementsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (editJoinRequirementsBinding.joinSwitch.isChecked()) {
            EditJoinRequirementsBinding editJoinRequirementsBinding2 = this.binding;
            if (editJoinRequirementsBinding2 != null) {
                editJoinRequirementsBinding2.joinStatus.setText(Directions.localize(this, "join_open"));
                EditJoinRequirementsBinding editJoinRequirementsBinding3 = this.binding;
                if (editJoinRequirementsBinding3 != null) {
                    editJoinRequirementsBinding3.joinStatus.setTextColor(this.openColor);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            EditJoinRequirementsBinding editJoinRequirementsBinding4 = this.binding;
            if (editJoinRequirementsBinding4 != null) {
                editJoinRequirementsBinding4.joinStatus.setText(Directions.localize(this, "tab_private"));
                EditJoinRequirementsBinding editJoinRequirementsBinding5 = this.binding;
                if (editJoinRequirementsBinding5 != null) {
                    editJoinRequirementsBinding5.joinStatus.setTextColor(this.privateColor);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows the level value at levelIndex through setLimitText. When the level array is empty it
     * returns without touching the view, so an empty array never gets indexed. It throws if
     * options or binding are unset.
     */
    public final void updateLevelText() {
        CreateClubOptions createClubOptions = this.clubOptions;
        boolean z = false;
        if (createClubOptions != null) {
            // Negated length test: z becomes true only for a non-empty array.
            if (!(createClubOptions.getLevel().length == 0)) {
                z = true;
            }
            if (z) {
                CreateClubOptions createClubOptions2 = this.clubOptions;
                if (createClubOptions2 != null) {
                    int i = createClubOptions2.getLevel()[this.levelIndex];
                    EditJoinRequirementsBinding editJoinRequirementsBinding = this.binding;
                    if (editJoinRequirementsBinding != null) {
                        AppCompatTextView appCompatTextView = editJoinRequirementsBinding.minLevelValue;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.minLevelValue");
                        setLimitText(appCompatTextView, i);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("options");
        throw null;
    }

    /**
     * Wins counterpart of updateLevelText. It reads winsIndex, updates minWinsValue and returns
     * early in the same way for an empty array.
     */
    public final void updateWinsText() {
        CreateClubOptions createClubOptions = this.clubOptions;
        boolean z = false;
        if (createClubOptions != null) {
            if (!(createClubOptions.getWins().length == 0)) {
                z = true;
            }
            if (z) {
                CreateClubOptions createClubOptions2 = this.clubOptions;
                if (createClubOptions2 != null) {
                    int i = createClubOptions2.getWins()[this.winsIndex];
                    EditJoinRequirementsBinding editJoinRequirementsBinding = this.binding;
                    if (editJoinRequirementsBinding != null) {
                        AppCompatTextView appCompatTextView = editJoinRequirementsBinding.minWinsValue;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.minWinsValue");
                        setLimitText(appCompatTextView, i);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("options");
        throw null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        CreateClubOptions createClubOptions = this.clubOptions;
        if (createClubOptions != null) {
            if (this.levelIndex < createClubOptions.getLevel().length) {
                bundle.putInt("min_level", createClubOptions.getLevel()[this.levelIndex]);
            }
            CreateClubOptions createClubOptions2 = this.clubOptions;
            if (createClubOptions2 != null) {
                if (this.winsIndex < createClubOptions2.getWins().length) {
                    bundle.putInt("min_wins", createClubOptions2.getWins()[this.winsIndex]);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("options");
        throw null;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Integer num;
        if (compoundButton == null) {
            num = null;
        } else {
            num = Integer.valueOf(compoundButton.getId());
        }
        if (num != null && num.intValue() == R.id.join_switch) {
            updateJoinStatusText();
        }
    }

    /**
     * Immutable result from getCallbackArgument. joinStatus is 1 for a checked switch and 2
     * otherwise, and minLevel and minWins are option values, not indices. Equality and hashing
     * cover all three fields.
     */
    public static final class JoinRequirementsOutput {
        public final int joinStatus;
        public final int minLevel;
        public final int minWins;

        public JoinRequirementsOutput(int i, int i2, int i3) {
            this.joinStatus = i;
            this.minLevel = i2;
            this.minWins = i3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof JoinRequirementsOutput)) {
                return false;
            }
            JoinRequirementsOutput joinRequirementsOutput = (JoinRequirementsOutput) obj;
            if (this.joinStatus != joinRequirementsOutput.joinStatus) {
                return false;
            }
            if (this.minLevel != joinRequirementsOutput.minLevel) {
                return false;
            }
            return this.minWins == joinRequirementsOutput.minWins;
        }

        @Override
        public int hashCode() {
            // Hash combining with multiplier 31: (1, 5, 10) gives ((1*31 + 5)*31) + 10 = 1126.
            return (((this.joinStatus * 31) + this.minLevel) * 31) + this.minWins;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OutData(joinStatus=");
            sb.append(this.joinStatus);
            sb.append(", minLevel=");
            sb.append(this.minLevel);
            sb.append(", minWins=");
            sb.append(this.minWins);
            sb.append(')');
            return sb.toString();
        }
    }
}
