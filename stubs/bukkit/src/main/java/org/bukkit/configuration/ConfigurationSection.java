/*
 * Stand-in of Bukkit's org.bukkit.configuration.ConfigurationSection, for the MySkills
 * stand-in server (not the real Bukkit). A section is a node of keys kept in insertion
 * order; a nested section is stored as a ConfigurationSection value. Paths are split on
 * '.' and empty segments are skipped, so "" is the section itself and ".a.b" is "a.b".
 */
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationSection {

    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    protected ConfigurationSection(String name) {
        this.name = name;
    }

    /** Last segment of this section's path; "" for the root. */
    public String getName() {
        return name;
    }

    public boolean contains(String path) {
        return find(path) != null;
    }

    public boolean isConfigurationSection(String path) {
        return find(path) instanceof ConfigurationSection;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = find(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** Creates an empty section at the path (replacing what was there) and returns it. */
    public ConfigurationSection createSection(String path) {
        List<String> keys = split(path);
        if (keys.isEmpty()) {
            return this;
        }
        ConfigurationSection parent = parentOf(keys, true);
        String last = keys.get(keys.size() - 1);
        ConfigurationSection created = new ConfigurationSection(last);
        parent.values.put(last, created);
        return created;
    }

    /** Sets the value at the path, creating missing sections; a null value removes the key. */
    public void set(String path, Object value) {
        List<String> keys = split(path);
        if (keys.isEmpty()) {
            throw new IllegalArgumentException("Cannot set the section itself (empty path)");
        }
        ConfigurationSection parent = parentOf(keys, value != null);
        if (parent == null) {
            return;
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) {
            parent.values.remove(last);
        } else {
            parent.values.put(last, value);
        }
    }

    public String getString(String path) {
        Object value = find(path);
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return value.toString();
        }
        return null;
    }

    public int getInt(String path) {
        Object value = find(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(String path) {
        Object value = find(path);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public double getDouble(String path) {
        Object value = find(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }

    public boolean getBoolean(String path) {
        Object value = find(path);
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    public List<?> getList(String path) {
        Object value = find(path);
        return value instanceof List ? (List<?>) value : null;
    }

    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<String>();
        List<?> list = getList(path);
        if (list != null) {
            for (Object element : list) {
                if (element != null) {
                    result.add(element.toString());
                }
            }
        }
        return result;
    }

    /** Copy of this section as plain nested LinkedHashMaps (for writing out). */
    protected Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof ConfigurationSection) {
                value = ((ConfigurationSection) value).toMap();
            }
            map.put(entry.getKey(), value);
        }
        return map;
    }

    /** Replaces this section's content with the map; nested maps become sections. */
    protected void fromMap(Map<?, ?> map) {
        values.clear();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Map) {
                ConfigurationSection child = new ConfigurationSection(key);
                child.fromMap((Map<?, ?>) value);
                value = child;
            }
            if (value != null) {
                values.put(key, value);
            }
        }
    }

    protected boolean isEmpty() {
        return values.isEmpty();
    }

    private Object find(String path) {
        Object current = this;
        for (String key : split(path)) {
            if (!(current instanceof ConfigurationSection)) {
                return null;
            }
            current = ((ConfigurationSection) current).values.get(key);
        }
        return current;
    }

    /** Section holding the last key of the path; creates (or overwrites non-sections) if asked. */
    private ConfigurationSection parentOf(List<String> keys, boolean create) {
        ConfigurationSection current = this;
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            Object next = current.values.get(key);
            if (!(next instanceof ConfigurationSection)) {
                if (!create) {
                    return null;
                }
                next = new ConfigurationSection(key);
                current.values.put(key, next);
            }
            current = (ConfigurationSection) next;
        }
        return current;
    }

    private static List<String> split(String path) {
        List<String> keys = new ArrayList<String>();
        if (path == null) {
            return keys;
        }
        for (String key : path.split("\\.", -1)) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}
