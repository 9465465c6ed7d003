// Stand-in for the game's ServerGamePacketListenerImpl: a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;

public class ServerGamePacketListenerImpl {
    public Component disconnectReason;

    public void m_9942_(Component reason) {
        disconnectReason = reason;
    }
}
