// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final List<Component> chat = new ArrayList<>();

    public ServerPlayer(Level level) {
        super(level);
    }

    /**
     * Only records it; the game sends it to the client.
     */
    public void m_213846_(Component message) {
        chat.add(message);
    }
}
