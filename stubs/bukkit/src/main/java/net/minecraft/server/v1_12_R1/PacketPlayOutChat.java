// Stand-in of net.minecraft.server's PacketPlayOutChat (1.12) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_12_R1;

/** A chat packet; type 2 is shown in the action bar. */
public class PacketPlayOutChat implements Packet {
    private final IChatBaseComponent message;
    private final byte type;

    public PacketPlayOutChat(IChatBaseComponent message, byte type) {
        this.message = message;
        this.type = type;
    }

    public String getText() { return message.getText(); }
    public byte getType() { return type; }
}
