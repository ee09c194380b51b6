package app.club.nav;

import org.pelrirel.balootmasters.store.model.ProductType;

// Maps ProductType ordinals to the cases of DonationDialog's switches; unlisted types map to 0.
final class DonationDialogWhenMappings {
    // Title keys: 1 diamonds, 2 rubies, 3 VIP.
    static final int[] $SwitchMap$org$pelrirel$balootmasters$store$model$ProductType;
    // Pack images: 2 diamonds, 4 rubies, 6 VIP.
    static final int[] imageSwitchMap;

    static {
        int[] title = new int[ProductType.values().length];
        int[] image = new int[ProductType.values().length];
        title[ProductType.Chips.ordinal()] = title[ProductType.ChipsDonate.ordinal()] = 1;
        title[ProductType.Ruby.ordinal()] = title[ProductType.RubyDonate.ordinal()] = 2;
        title[ProductType.Vip.ordinal()] = title[ProductType.VipDonate.ordinal()] = 3;
        image[ProductType.Chips.ordinal()] = image[ProductType.ChipsDonate.ordinal()] = 2;
        image[ProductType.Ruby.ordinal()] = image[ProductType.RubyDonate.ordinal()] = 4;
        image[ProductType.Vip.ordinal()] = image[ProductType.VipDonate.ordinal()] = 6;
        $SwitchMap$org$pelrirel$balootmasters$store$model$ProductType = title;
        imageSwitchMap = image;
    }
}
