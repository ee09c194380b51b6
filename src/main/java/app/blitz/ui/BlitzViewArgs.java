/*
 * Holds navigation arguments for the blitz view in an untyped map under the keys roomId and
 * roomType, which are read back through casting getters. equals compares both the presence of each
 * key and its value. hashCode and toString use only the values.
 */
package app.blitz.ui;

import app.util.helpers.AppUtils;

import java.util.HashMap;

import org.pelrirel.balootmasters.home.model.RoomType;

public class BlitzViewArgs {
    /**
     * A raw map: a value of the wrong type under a key makes its getter throw ClassCastException,
     * and a missing key reads as null.
     */
    public final HashMap args = new HashMap();

    public String getRoomId() {
        return (String) args.get("roomId");
    }

    public RoomType getRoomType() {
        return (RoomType) args.get("roomType");
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (o1 == null || BlitzViewArgs.class != o1.getClass()) {
            return false;
        }
        BlitzViewArgs that = (BlitzViewArgs) o1;
        // A key that is absent on one side and mapped to null on the other counts as unequal,
        // although both getters return null.
        if (args.containsKey("roomType") != that.args.containsKey("roomType")) {
            return false;
        }
        if (getRoomType() != null ? !getRoomType().equals(that.getRoomType()) : that.getRoomType() != null) {
            return false;
        }
        if (args.containsKey("roomId") != that.args.containsKey("roomId")) {
            return false;
        }
        if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both values null the hash is 31 * (31 * 1 + 0) + 0 = 961; equal args always hash
        // alike since only the values feed in.
        result = 31 * result + (getRoomType() != null ? getRoomType().hashCode() : 0);
        result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderFromString("BlitzViewArgs{roomType=")
                .append(getRoomType())
                .append(", roomId=")
                .append(getRoomId())
                .append("}")
                .toString();
    }
}
