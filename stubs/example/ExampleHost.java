// The example host: it does Forge's and the game's part around the mod, and nothing more.
package example;

import com.sollenor.mod.NightmareMod;
import com.sollenor.mod.registry.ModCreativeTabs;
import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {

    public static void main(String[] args) {
        // Forge shows its mods' info messages on the console.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        new NightmareMod();
        // Forge registers each @Mod.EventBusSubscriber class on the bus that it names.
        FMLJavaModLoadingContext.get().getModEventBus().register(ModCreativeTabs.class);
        printTab("tools tab", CreativeModeTabs.f_256869_);
        printTab("natural blocks tab", CreativeModeTabs.f_256776_);

        CreateWorldScreen screen = new CreateWorldScreen(427, 240);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        Button toggle = screen.children.get(0);
        if (args.length > 0 && args[0].equals("nightmare")) toggle.onPress();
        System.out.println("create-world button: " + toggle.getMessage().getString());

        String[] names = {"overworld", "the_nether", "the_end"};
        ServerLevel[] levels = {new ServerLevel(-64, 320), new ServerLevel(0, 256), new ServerLevel(0, 256)};
        for (ServerLevel level : levels) MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent());
        for (int i = 0; i < levels.length; i++) {
            boolean on = NightmareWorldData.get(levels[i]).isNightmareEnabled();
            System.out.println(names[i] + ": nightmare " + (on ? "on" : "off"));
        }
    }

    private static void printTab(String name, CreativeModeTab tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        System.out.println(name + " received: "
                + event.entries.stream().map(item -> item.getClass().getSimpleName()).toList());
    }
}
