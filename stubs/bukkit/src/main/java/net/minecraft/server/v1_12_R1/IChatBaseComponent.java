// Stand-in of net.minecraft.server's IChatBaseComponent (1.12) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_12_R1;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        /** The component of a JSON text such as {"text":"..."}. */
        public static IChatBaseComponent a(String json) {
            final Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
            return new IChatBaseComponent() {
                public String getText() {
                    return String.valueOf(text);
                }
            };
        }
    }
}
