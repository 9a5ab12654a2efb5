// Stand-in of net.minecraft.server's EntityPlayer (1.12) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_12_R1;

/** The server side of a player: the client's language, its ping and its connection. */
public class EntityPlayer {
    private final String locale;
    public int ping;
    public PlayerConnection playerConnection;

    public EntityPlayer(String name, String locale, int ping) {
        this.locale = locale;
        this.ping = ping;
        this.playerConnection = new PlayerConnection(name);
    }
}
