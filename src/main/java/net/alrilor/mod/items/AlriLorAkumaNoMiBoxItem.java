package net.alrilor.mod.items;

import net.minecraft.item.Item;

import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

// SKELETON: to be written
public class AlriLorAkumaNoMiBoxItem extends Item {
    public static final AkumaNoMiItem[] TIER_4_FRUITS = {};

    public AlriLorAkumaNoMiBoxItem(AkumaNoMiItem[] fruits) {
        super(new Item.Properties());
    }
}
