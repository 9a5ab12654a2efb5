// Stand-in of Bukkit's MaterialData for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
    private final Material type;

    public MaterialData(Material type) {
        this.type = type;
    }
}
