/*
 * Entry point for the mod. The constructor takes the mod event bus from the loading context and
 * passes it to ModItems and ModBlocks, then registers one instance of each of eight gameplay
 * handlers on the global Forge event bus, so their annotated methods start receiving game events.
 * The create-world screen handler is added only when running on the client distribution. A load
 * message is logged once all registration is done.
 */
package com.sollenor.mod;

import com.sollenor.mod.client.GuiCreateWorldHandler;
import com.sollenor.mod.handler.NightmareBanHandler;
import com.sollenor.mod.handler.NightmareCreeperHandler;
import com.sollenor.mod.handler.NightmareEventHandler;
import com.sollenor.mod.handler.NightmareFireHandler;
import com.sollenor.mod.handler.NightmareGolemHandler;
import com.sollenor.mod.handler.NightmareLeavesHandler;
import com.sollenor.mod.handler.NightmareMiningHandler;
import com.sollenor.mod.handler.NightmareSeedsHandler;
import com.sollenor.mod.registry.ModBlocks;
import com.sollenor.mod.registry.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(NightmareMod.MODID)
public class NightmareMod {

    public static final String MODID = "nightmaremod";
    /**
     * A single static logger named after MODID, used here for the load message.
     */
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public NightmareMod() {
        // Item and block registries go on this mod bus, while the gameplay handlers below go on
        // MinecraftForge.EVENT_BUS instead.
        var bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(bus);
        ModBlocks.register(bus);

        MinecraftForge.EVENT_BUS.register(new NightmareEventHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareBanHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareMiningHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareSeedsHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareLeavesHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareGolemHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareFireHandler());
        MinecraftForge.EVENT_BUS.register(new NightmareCreeperHandler());

        // The GUI handler refers to client screen classes, so it is registered only on the client,
        // which keeps a dedicated server from loading them.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.register(new GuiCreateWorldHandler());
        }

        LOGGER.info("Nightmare Difficulty mod загружен");
    }
}
