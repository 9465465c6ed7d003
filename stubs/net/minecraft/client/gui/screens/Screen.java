// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;

public class Screen {
    public int f_96543_;
    public int f_96544_;
    public final List<Button> children = new ArrayList<>();

    /**
     * Sized here at construction; the game's Screen takes a title and gets its size on init.
     */
    public Screen(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
    }
}
