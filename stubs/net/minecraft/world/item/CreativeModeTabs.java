// Stand-in for the game's CreativeModeTabs.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /** Tools and utilities. */
    public static final CreativeModeTab f_256869_ = new CreativeModeTab();
    /** Natural blocks. */
    public static final CreativeModeTab f_256776_ = new CreativeModeTab();
}
