// Stand-in for the game's CreateWorldScreen.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;

public class CreateWorldScreen extends Screen {
    public CreateWorldScreen(int width, int height) {
        super(width, height);
    }
}
