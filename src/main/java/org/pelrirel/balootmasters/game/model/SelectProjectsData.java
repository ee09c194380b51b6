/*
 * Holds four mutable int counts, named sira, fifty, hundred and fourHundred. Equality, hashing and
 * toString all use every field. Being Serializable, an instance can be written and read back with
 * Java serialization.
 */
package org.pelrirel.balootmasters.game.model;

import java.io.Serializable;

public final class SelectProjectsData implements Serializable {

    public int sira;

    public int fifty;

    public int hundred;

    public int fourHundred;

    public SelectProjectsData(int sira, int fifty, int hundred, int fourHundred) {
        this.sira = sira;
        this.fifty = fifty;
        this.hundred = hundred;
        this.fourHundred = fourHundred;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectProjectsData)) return false;

        SelectProjectsData that = (SelectProjectsData) o;

        if (sira != that.sira) return false;
        if (fifty != that.fifty) return false;
        if (hundred != that.hundred) return false;
        return fourHundred == that.fourHundred;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order with multiplier 31, so (1,0,0,0) gives 1,
        // then 31, then 961, then 29791. Because the fields are public and mutable, the hash
        // follows their current values, so an instance must stay unchanged while it sits in a
        // hash-based collection.
        int result = sira;
        result = 31 * result + fifty;
        result = 31 * result + hundred;
        result = 31 * result + fourHundred;
        return result;
    }

    @Override
    public String toString() {
        return "SelectProjectsData(" +
                "sira=" + sira +
                ", fifty=" + fifty +
                ", hundred=" + hundred +
                ", fourHundred=" + fourHundred +
                ')';
    }
}
