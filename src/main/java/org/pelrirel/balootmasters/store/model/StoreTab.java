package org.pelrirel.balootmasters.store.model;

/**
 * Store tabs with explicit numeric codes. Declaration order differs from code order (ChatBaloon 13
 * precedes DonateChips 11), so use value rather than ordinal().
 */
public enum StoreTab {
    Chips(1),
    Vip(2),
    Name(3),
    History(4),
    Ruby(5),

    Avatar(6),
    CardFace(7),
    CardBack(8),
    TableTheme(9),
    ChatBadge(10),
    ChatBaloon(13),
    DonateChips(11),
    DonateRuby(15),
    DonateVip(12),
    VipSubscription(20);


    StoreTab(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final int value;
}
