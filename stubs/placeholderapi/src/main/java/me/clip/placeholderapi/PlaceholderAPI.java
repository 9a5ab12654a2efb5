// Stand-in of PlaceholderAPI for the MySkills stand-in server (not the real PlaceholderAPI): replaces
// %identifier_variable% in a text with what the hook registered under that identifier answers.
package me.clip.placeholderapi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPI extends JavaPlugin {
    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
    private static final Map<String, EZPlaceholderHook> HOOKS = new LinkedHashMap<String, EZPlaceholderHook>();

    public static boolean registerPlaceholderHook(String identifier, EZPlaceholderHook hook) {
        if (HOOKS.containsKey(identifier)) {
            return false;
        }
        HOOKS.put(identifier, hook);
        return true;
    }

    public static String setPlaceholders(Player player, String text) {
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            EZPlaceholderHook hook = HOOKS.get(m.group(1));
            String value = hook == null ? null : hook.onPlaceholderRequest(player, m.group(2));
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        m.appendTail(out);
        return out.toString();
    }

    @Override
    public void onDisable() {
        HOOKS.clear();
    }
}
