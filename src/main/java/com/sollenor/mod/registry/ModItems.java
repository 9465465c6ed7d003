/*
 * Registers the tongs item as a `TongsItem` under `nightmaremod`. `register` attaches the deferred
 * register to the mod bus, and `ModCreativeTabs` and other callers reach the item through `TONGS`.
 */
package com.sollenor.mod.registry;

import com.sollenor.mod.item.TongsItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "nightmaremod");

	/**
	 * The supplier runs when Forge registers items, so the `TongsItem` instance exists only after
	 * that point.
	 */
	public static final RegistryObject<Item> TONGS = ITEMS.register("tongs",
			() -> new TongsItem(new Item.Properties().m_41503_(238)));

	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}
}
