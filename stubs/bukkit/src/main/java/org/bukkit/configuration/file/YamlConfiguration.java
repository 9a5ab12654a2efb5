/*
 * Stand-in of Bukkit's org.bukkit.configuration.file.YamlConfiguration, for the MySkills
 * stand-in server (not the real Bukkit). Reads and writes YAML with snakeyaml: block style,
 * non-ASCII text written as is.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class YamlConfiguration extends FileConfiguration {

    /**
     * Loads the file. A missing or empty file gives an empty configuration; so does a file
     * that cannot be read or parsed (the error is printed to System.err).
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (!file.isFile()) {
            return config;
        }
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            Object loaded;
            try {
                loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(reader);
            } finally {
                reader.close();
            }
            if (loaded instanceof Map) {
                config.fromMap((Map<?, ?>) loaded);
            } else if (loaded != null) {
                System.err.println("Cannot load " + file + ": top level is not a map");
            }
        } catch (Exception e) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    @Override
    protected String saveToString() {
        if (isEmpty()) {
            return "";
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setAllowUnicode(true);
        options.setIndent(2);
        return new Yaml(options).dump(toMap());
    }
}
