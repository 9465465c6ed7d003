/*
 * Registers one `LeavesBlock` and a matching `BlockItem` under the `nightmaremod` namespace, using
 * two deferred registers. The item supplier calls `NIGHTMARE_LEAVES.get()`, which works because
 * Forge fills block registries before item registries. Both registers must be attached to the mod
 * event bus through `register`, or neither entry is created.
 */
package com.sollenor.mod.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "nightmaremod");

	/**
	 * Each of the four predicate lambdas in this chain returns false for every state, getter and
	 * position, whatever they are given.
	 */
	public static final RegistryObject<Block> NIGHTMARE_LEAVES = BLOCKS.register("nightmare_leaves",
			() -> new LeavesBlock(BlockBehaviour.Properties.m_284310_()
					.m_284180_(MapColor.f_283915_)
					.m_60978_(0.2F)
					.m_60977_()
					.m_60918_(SoundType.f_56740_)
					.m_60922_((state, blockGetter, pos, entityType) -> false)
					.m_60960_((state, blockGetter, pos) -> false)
					.m_60971_((state, blockGetter, pos) -> false)
					.m_60955_()
					.m_60924_((state, blockGetter, pos) -> false)));

	/**
	 * This is a separate item register from `ModItems.ITEMS`, so it needs its own attachment in
	 * `register`.
	 */
	public static final DeferredRegister<Item> ITEMS_FOR_BLOCKS = DeferredRegister.create(ForgeRegistries.ITEMS, "nightmaremod");

	public static final RegistryObject<Item> NIGHTMARE_LEAVES_ITEM = ITEMS_FOR_BLOCKS.register("nightmare_leaves",
			() -> new BlockItem(NIGHTMARE_LEAVES.get(), new Item.Properties()));

	/**
	 * Attaches both registers to the bus before registry events fire. Blocks are attached first,
	 * though Forge orders the registries on its own.
	 */
	public static void register(IEventBus eventBus) {
		BLOCKS.register(eventBus);
		ITEMS_FOR_BLOCKS.register(eventBus);
	}
}
