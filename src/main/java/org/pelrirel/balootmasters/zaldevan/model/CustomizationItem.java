/*
 * One customization entry: its id and non-null type, an optional price, an optional equipped flag,
 * a purchased flag, and a like count with a liked flag. Only likes and isLiked can change after
 * construction, through their setters. All other fields are final.
 */
package org.pelrirel.balootmasters.zaldevan.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keep tells code shrinking tools not to remove or rename this class or its fields.
 */
@Keep
public final class CustomizationItem {


    public final int id;
    @NonNull
    public final CustomizationType type;
    @Nullable
    public final Integer price;
    /**
     * Boxed, so besides true and false it can be null when no equipped state was given.
     */
    @Nullable
    public final Boolean isEquipped;
    public final boolean isPurchased;
    /**
     * Mutable, so a like action can update the count and flag in place on the same object.
     */
    public int likes;
    public boolean isLiked;

    public CustomizationItem(int id, @NonNull CustomizationType type, @Nullable Integer price, @Nullable Boolean isEquipped, boolean isPurchased, int likes, boolean isLiked) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.price = price;
        this.isEquipped = isEquipped;
        this.isPurchased = isPurchased;
        this.likes = likes;
        this.isLiked = isLiked;
    }

    public final int getId() {
        return this.id;
    }

    @NonNull
    public final CustomizationType getType() {
        return this.type;
    }

    @Nullable
    public final Integer getPrice() {
        return this.price;
    }

    @Nullable
    public final Boolean isEquipped() {
        return this.isEquipped;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }
}
