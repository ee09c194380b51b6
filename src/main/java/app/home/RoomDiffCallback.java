/*
 * Compares two room arrays for DiffUtil. Two positions are the same item when their rooms have the
 * same room type, and unchanged when the rooms are equal. A room that keeps its type but differs
 * in other ways is therefore reported as changed, not as removed and inserted.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.home.model.Room;
import org.jetbrains.annotations.NotNull;
import androidx.recyclerview.widget.DiffUtil;

public final class RoomDiffCallback extends DiffUtil.Callback {
    public final Room[] oldList;
    public final Room[] newList;

    public RoomDiffCallback(@NotNull Room[] oldList, @NotNull Room[] newList) {
        super();
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.length;
    }

    @Override
    public int getNewListSize() {
        return this.newList.length;
    }

    // Rooms at both positions are equal
    @Override
    public boolean areContentsTheSame(int oldIndex, int newIndex) {
        return Intrinsics.areEqual(this.oldList[oldIndex], this.newList[newIndex]);
    }

    // Rooms at both positions have the same type
    @Override
    public boolean areItemsTheSame(int oldIndex, int newIndex) {
        return this.oldList[oldIndex].getRoomType() == this.newList[newIndex].getRoomType();
    }
}
