// Stand-in for the game's ChatFormatting.
package net.minecraft;

/**
 * Only four formatting codes exist here; the game's enum has many more.
 */
public enum ChatFormatting {
    DARK_RED, BOLD, DARK_GRAY, GRAY
}
