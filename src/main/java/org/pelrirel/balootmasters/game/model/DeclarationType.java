/*
 * Declaration kinds, each serialized by Gson under its annotated name and mapped to a lookup key
 * by getStringKey.
 */
package org.pelrirel.balootmasters.game.model;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;

public enum DeclarationType {
    @SerializedName("ekka")
    Ekka,
    @SerializedName("belote")
    Belote,
    @SerializedName("tierce")
    Tierce,
    @SerializedName("fifty")
    Fifty,
    @SerializedName("hundred")
    Hundred,
    @SerializedName("four")
    FourOfAKind,
    @SerializedName("4hundred")
    FourHundred;

    /**
     * Switches on ordinal(). All seven keys currently match the serialized names, but reordering
     * the constants would give them the wrong keys.
     */
    public final String getStringKey() {
        switch (ordinal()) {
            case 0:
                return "ekka";
            case 1:
                return "belote";
            case 2:
                return "tierce";
            case 3:
                return "fifty";
            case 4:
                return "hundred";
            case 5:
                return "four";
            case 6:
                return "4hundred";
            default:
                // Cannot be reached while exactly seven constants exist; a constant added without
                // a case would throw here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
