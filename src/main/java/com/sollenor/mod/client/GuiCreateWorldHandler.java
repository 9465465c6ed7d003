/*
 * Adds a toggle button to the world-creation screen after it initializes. The button flips the
 * flag read and written through NightmareSelectionState and relabels itself to match.
 */
package com.sollenor.mod.client;

import com.sollenor.mod.util.NightmareSelectionState;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GuiCreateWorldHandler {

    @SubscribeEvent
    public void onInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof CreateWorldScreen screen)) return;

        // The position comes from the screen's f_96543_ and f_96544_: with values of 400 and 300,
        // the button sits at x 296, y 244.
        int x = screen.f_96543_ / 2 + 96;
        int y = screen.f_96544_ - 56;

        Button button = Button.m_253074_(buttonLabel(), btn -> {
            boolean newState = !NightmareSelectionState.isSelected();
            NightmareSelectionState.setSelected(newState);
            // The label is rebuilt after the flag changes so the text shows the new state.
            btn.m_93666_(buttonLabel());
        }).m_252987_(x, y, 90, 20).m_253136_();

        event.addListener(button);
    }

    private Component buttonLabel() {
        // The flag is read on every call, so the first label matches whatever
        // NightmareSelectionState holds when the screen opens.
        if (NightmareSelectionState.isSelected()) {
            return Component.m_237113_("NIGHTMARE: ON")
                    .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
        }
        return Component.m_237113_("Nightmare: OFF")
                .m_130940_(ChatFormatting.DARK_GRAY);
    }
}
