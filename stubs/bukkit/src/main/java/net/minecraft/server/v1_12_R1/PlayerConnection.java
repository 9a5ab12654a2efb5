// Stand-in of net.minecraft.server's PlayerConnection (1.12) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

/** The connection to a player's client: keeps what was sent, and prints chat and action bars. */
public class PlayerConnection {
    private final String playerName;
    private final List<Packet> packets = new ArrayList<Packet>();

    public PlayerConnection(String playerName) {
        this.playerName = playerName;
    }

    public void sendPacket(Packet packet) {
        packets.add(packet);
        if (packet instanceof PacketPlayOutChat) {
            PacketPlayOutChat chat = (PacketPlayOutChat) packet;
            CraftServer.print("[" + playerName + "] " + (chat.getType() == 2 ? "[action bar] " : "") + ChatColor.stripColor(chat.getText()));
        }
    }

    public List<Packet> getPackets() {
        return packets;
    }
}
