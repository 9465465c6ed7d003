/*
 * Extends `ShearsItem` without changes, so the break handler can recognize tongs just by checking
 * their class.
 */
package com.sollenor.mod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShearsItem;

public class TongsItem extends ShearsItem {
    public TongsItem(Properties properties) {
        super(properties);
    }
}
