// Stand-in for the game's CreativeModeTab; its key here too.
package net.minecraft.world.item;

public class CreativeModeTab {
}
