/*
 * Stand-in of Bukkit's org.bukkit.configuration.file.FileConfiguration, for the MySkills
 * stand-in server (not the real Bukkit). The root section of a configuration that can be
 * written to a file; the text format is given by the subclass.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

    protected FileConfiguration() {
        super("");
    }

    /** Writes this configuration to the file (UTF-8), creating missing parent folders. */
    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        String text = saveToString();
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        try {
            writer.write(text);
        } finally {
            writer.close();
        }
    }

    /** This configuration as text in the subclass's format. */
    protected abstract String saveToString();
}
