// Stand-in for the game's chat Component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    public final List<ChatFormatting> styles = new ArrayList<>();

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public Component m_130944_(ChatFormatting... formats) {
        // Keeps every format; the game merges them into one Style.
        styles.addAll(Arrays.asList(formats));
        return this;
    }

    public Component m_130940_(ChatFormatting format) {
        return m_130944_(format);
    }

    public String getString() {
        return text;
    }
}
