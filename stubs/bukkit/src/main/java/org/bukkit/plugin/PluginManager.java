// Stand-in of Bukkit's PluginManager for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.zip.ZipFile;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plugins (jars or classes folders with a plugin.yml) into one class loader, enables them with their
 * soft dependencies first, and passes events to their @EventHandler methods in EventPriority order.
 */
public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
    private final List<Handler> handlers = new ArrayList<Handler>();

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final EventHandler annotation;

        Handler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.annotation = method.getAnnotation(EventHandler.class);
        }
    }

    /** Loads every plugin of the sources, ordered so that a plugin comes after its soft dependencies. */
    @SuppressWarnings("unchecked")
    public void loadPlugins(List<File> sources, File pluginsFolder) throws Exception {
        List<URL> urls = new ArrayList<URL>();
        for (File source : sources) {
            urls.add(source.toURI().toURL());
        }
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), getClass().getClassLoader());
        List<Map<String, Object>> descriptions = new ArrayList<Map<String, Object>>();
        for (File source : sources) {
            InputStream in;
            ZipFile zip = null;
            if (source.isDirectory()) {
                in = new java.io.FileInputStream(new File(source, "plugin.yml"));
            } else {
                zip = new ZipFile(source);
                in = zip.getInputStream(zip.getEntry("plugin.yml"));
            }
            Map<String, Object> description = (Map<String, Object>) new Yaml().load(in);
            in.close();
            if (zip != null) {
                zip.close();
            }
            description.put("file", source);
            descriptions.add(description);
        }
        List<Map<String, Object>> ordered = new ArrayList<Map<String, Object>>();
        while (!descriptions.isEmpty()) {
            Map<String, Object> next = descriptions.get(0);
            for (Map<String, Object> d : descriptions) {
                if (!dependsOnWaiting(d, descriptions)) {
                    next = d;
                    break;
                }
            }
            descriptions.remove(next);
            ordered.add(next);
        }
        for (Map<String, Object> d : ordered) {
            String name = String.valueOf(d.get("name"));
            Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
            if (d.get("commands") instanceof Map) {
                for (Object command : ((Map<String, Object>) d.get("commands")).keySet()) {
                    commands.put(String.valueOf(command).toLowerCase(), new PluginCommand(String.valueOf(command)));
                }
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(d.get("main")), true, loader).getDeclaredConstructor().newInstance();
            plugin.init(Bukkit.getServer(), name, (File) d.get("file"), new File(pluginsFolder, name), commands);
            plugin.getLogger().info("Loading " + name + " v" + d.get("version"));
            plugins.put(name, plugin);
        }
    }

    private static boolean dependsOnWaiting(Map<String, Object> d, List<Map<String, Object>> waiting) {
        Object soft = d.get("softdepend");
        if (soft instanceof List) {
            for (Map<String, Object> other : waiting) {
                if (other != d && ((List<?>) soft).contains(other.get("name"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<JavaPlugin> getPlugins() {
        return new ArrayList<JavaPlugin>(plugins.values());
    }

    public void enablePlugin(JavaPlugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        plugin.getLogger().info("Enabling " + plugin.getName());
        plugin.setEnabled(true);
        try {
            plugin.onEnable();
        } catch (Throwable t) {
            plugin.getLogger().log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), t);
            disablePlugin(plugin);
        }
    }

    public void disablePlugin(Plugin plugin) {
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        if (!javaPlugin.isEnabled()) {
            return;
        }
        javaPlugin.getLogger().info("Disabling " + plugin.getName());
        javaPlugin.setEnabled(false);
        try {
            javaPlugin.onDisable();
        } catch (Throwable t) {
            javaPlugin.getLogger().log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), t);
        }
        Bukkit.getScheduler().cancelTasks(plugin);
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).plugin == plugin) {
                handlers.remove(i);
            }
        }
    }

    public boolean isPluginEnabled(String name) {
        JavaPlugin plugin = plugins.get(name);
        return plugin != null && plugin.isEnabled();
    }

    /** Registers every @EventHandler method of the listener's class, private and static ones too. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, listener, method));
            }
        }
        Collections.sort(handlers, new Comparator<Handler>() {
            public int compare(Handler a, Handler b) {
                return a.annotation.priority().compareTo(b.annotation.priority());
            }
        });
    }

    /** The listeners registered for the plugin, each once. */
    public List<Listener> getListeners(Plugin plugin) {
        List<Listener> listeners = new ArrayList<Listener>();
        for (Handler handler : handlers) {
            if (handler.plugin == plugin && !listeners.contains(handler.listener)) {
                listeners.add(handler.listener);
            }
        }
        return listeners;
    }

    /** Calls every handler whose parameter type the event is an instance of, cancelled or not. */
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<Handler>(handlers)) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(Modifier.isStatic(handler.method.getModifiers()) ? null : handler.listener, event);
            } catch (InvocationTargetException e) {
                ((JavaPlugin) handler.plugin).getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + handler.plugin.getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
