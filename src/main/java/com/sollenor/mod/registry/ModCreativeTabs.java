/*
 * Subscribed on the mod bus through the annotation. It adds the tongs to one vanilla creative tab
 * and the leaves item to another, whenever each tab's contents are built.
 */
package com.sollenor.mod.registry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nightmaremod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabs {

	@SubscribeEvent
	public static void onBuildContents(BuildCreativeModeTabContentsEvent event) {
		// The two checks are independent, and the event fires once for each tab, so each item
		// lands in just its one tab.
		if (event.getTabKey() == CreativeModeTabs.f_256869_) {
			event.accept(ModItems.TONGS);
		}
		if (event.getTabKey() == CreativeModeTabs.f_256776_) {
			event.accept(ModBlocks.NIGHTMARE_LEAVES_ITEM);
		}
	}
}
