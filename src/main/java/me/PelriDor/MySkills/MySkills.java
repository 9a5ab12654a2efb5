/*
 * Starts and configures the plugin: it checks the server's internal package version, then
 * registers event listeners, repeating tasks and the ms command, and loads config.yml, data.yml,
 * Attributes.yml and the Language folder. createDefaultFiles fills each YAML file with any missing
 * keys through setDefaults and setDefault, which save the file after each key they add, and then
 * caches every file in the Language folder in languageConfigs. getLanguageConfig reads that cache
 * by a name fragment, so it returns null until createDefaultFiles has run. The static instance and
 * plugin fields expose this object to other classes, and createDefaultFiles itself reads instance,
 * so onEnable assigns it before calling it. loadLanguages only logs: it reports the attribute
 * switches and sorts language files into recognized and unrecognized names.
 */
package me.PelriDor.MySkills;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.Cmd.MsCommand;
import me.PelriDor.MySkills.Edits.DeathDropEdit;
import me.PelriDor.MySkills.Edits.EntitySelectEdit;
import me.PelriDor.MySkills.Function.KillCountListener;
import me.PelriDor.MySkills.Function.DamageInfoListener;
import me.PelriDor.MySkills.Function.BloodyListener;
import me.PelriDor.MySkills.Hook.PlaceholderHook;
import me.PelriDor.MySkills.Metrics.Metrics;
import me.PelriDor.MySkills.Optimize.PlayerTracker;
import me.PelriDor.MySkills.Optimize.ChunkKeeper;
import me.PelriDor.MySkills.Optimize.ChunkCleaner;
import me.PelriDor.MySkills.Optimize.UnusedChunkUnloader;
import me.PelriDor.MySkills.Optimize.OptimizeTasks;
import me.PelriDor.MySkills.Optimize.TeleportKeepAliveListener;
import me.PelriDor.MySkills.Optimize.ChunkUsageTracker;
import me.PelriDor.MySkills.Skills.Active.TNThrowable;
import me.PelriDor.MySkills.Skills.Active.LightningSkill;
import me.PelriDor.MySkills.Skills.Active.FantasizingListener;
import me.PelriDor.MySkills.Skills.Active.SturmdrangListener;
import me.PelriDor.MySkills.Skills.Active.HealSkill;
import me.PelriDor.MySkills.Skills.Active.CritSkill;
import me.PelriDor.MySkills.Skills.Attributes.FireAttribute;
import me.PelriDor.MySkills.Skills.Attributes.DamageAttribute;
import me.PelriDor.MySkills.Skills.Attributes.VampireAttribute;
import me.PelriDor.MySkills.Skills.Attributes.CriticalAttribute;
import me.PelriDor.MySkills.Utils.PlayerListUpdater;
import me.PelriDor.MySkills.WriteFile.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class. The public config fields are reassigned both in onEnable and in
 * createDefaultFiles, so other classes reading them see the objects from the most recent
 * createDefaultFiles call.
 */
public final class MySkills extends JavaPlugin {
    /**
     * Handle to config.yml in the plugin data folder, paired with config; setDefaults and
     * setDefault save config back through this handle.
     */
    public File configFile = null;
    //应用配置
    public FileConfiguration config = null;

    /**
     * Handle to data.yml, paired with dataConfig; createDefaultFiles seeds a PlayerData example
     * here only when no PlayerData entry exists at all.
     */
    public File dataFile = null;
    //数据配置
    public FileConfiguration dataConfig = null;

    /**
     * Handle to Attributes.yml, whose Burn, Damage, Violence and Vampire sections each get an
     * enable flag and a Lore line from createDefaultFiles.
     */
    public File attributesFile = null;

    /**
     * Parsed Attributes.yml; loadLanguages reads its four enable flags.
     */
    public FileConfiguration attributesConfig = null;

    /**
     * Set in onEnable only when the server passes the version check, so it stays null on a
     * rejected server. createDefaultFiles builds its language file paths from it, so it must be
     * assigned before that method runs.
     */
    public static MySkills instance = null;
    /**
     * Holds the same object as instance, assigned in the same step of onEnable.
     */
    public static MySkills plugin = null;
    /**
     * Text form of the numeric version key in config.yml. Because createDefaultFiles always writes
     * 0.7 there first, String.valueOf(0.7) gives "0.7" here after startup.
     */
    public String currentVersion = null;
    /**
     * Fourth dot-separated segment of the server implementation's package name, for example
     * "v1_12_R1"; onEnable compares it against a fixed list.
     */
    public String nmsVersion;
    /**
     * Cache of parsed language files keyed by File. createDefaultFiles adds an entry per file in
     * the Language folder; nothing in this class removes entries, so a repeated call replaces
     * matching keys and keeps the others.
     */
    private HashMap<File, FileConfiguration> languageConfigs = new HashMap<File, FileConfiguration>();
    //语言文件夹
    private File languageFolder = null;
    //语言文件
    private File[] languageFiles = null;

    /**
     * All setup runs only inside the accepted-version branch; on any other server the plugin logs
     * a warning and disables itself, leaving every field except nmsVersion at its initial value.
     */
    public final void onEnable() {
        System.out.print("___  ___        _____  _     _  _  _          _____    ______");
        System.out.print("|  \\/  |       /  ___|| |   (_)| || |        |  _  |  |___  /");
        System.out.print("| .  . | _   _ \\ `--. | | __ _ | || | ___    | |/' |     / /");
        System.out.print("| |\\/| || | | | `--. \\| |/ /| || || |/ __|   |  /| |    / /");
        System.out.print("| |  | || |_| |/\\__/ /|   < | || || |\\__ \\   \\ |_/ /_ ./ /");
        System.out.print("\\_|  |_/ \\__, |\\____/ |_|\\_\\|_||_||_||___/    \\___/(_)\\_/");
        System.out.print("          __/ |");
        System.out.print("         |___/");
        getLogger().info("MySkills启动中");
        getLogger().info("Enabling MySkills");

        // A server class in package "org.bukkit.craftbukkit.v1_12_R1" splits on literal dots into
        // four parts, and index 3 is "v1_12_R1". A package with fewer than four segments throws
        // ArrayIndexOutOfBoundsException here.
        this.nmsVersion = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
        // Accepts v1_8_R3 through v1_12_R1. Because of the parentheses, the Cauldron and MCPC
        // server-name exclusions apply only to the v1_12_R1 case; the other versions pass on the
        // version string alone.
        if ((this.nmsVersion.equals("v1_8_R3")) || (this.nmsVersion.equals("v1_9_R1")) || (this.nmsVersion.equals("v1_9_R2")) || (this.nmsVersion.equals("v1_10_R1")) || (this.nmsVersion.equals("v1_11_R1")) || ((this.nmsVersion.equals("v1_12_R1")) && (!getServer().getName().contains("Cauldron")) && (!getServer().getName().contains("MCPC")))) {
            // Start time for the elapsed-milliseconds log at the end of this branch.
            long Start = System.currentTimeMillis();
            this.instance = this;
            plugin = this;

            // With a 20-tick delay and 20-tick period, both cooldown tasks run about once a second
            // on a scheduler thread, not the main server thread.
            CooldownTask task = new CooldownTask(this);
            task.runTaskTimerAsynchronously(this, 20L, 20L);
            CooldownDisplayTask task2 = new CooldownDisplayTask(this);
            task2.runTaskTimerAsynchronously(this, 20L, 20L);

            // getCommand returns null when "ms" is not declared in plugin.yml, in which case this
            // line throws and the rest of enabling stops.
            this.getCommand("ms").setExecutor(new MsCommand());
            // Each listener is a new object. DeathDropEdit and EntitySelectEdit are also scheduled
            // as tasks further down with separate instances, so only static state is common to the
            // listener and the task of the same class.
            getServer().getPluginManager().registerEvents(new CritSkill(), this);
            getServer().getPluginManager().registerEvents(new FantasizingListener(), this);
            getServer().getPluginManager().registerEvents(new HealSkill(), this);
            getServer().getPluginManager().registerEvents(new LightningSkill(), this);
            getServer().getPluginManager().registerEvents(new SturmdrangListener(), this);
            getServer().getPluginManager().registerEvents(new TNThrowable(), this);
            getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
            getServer().getPluginManager().registerEvents(new BloodyListener(), this);
            getServer().getPluginManager().registerEvents(new DamageInfoListener(), this);
            getServer().getPluginManager().registerEvents(new KillCountListener(), this);
            getServer().getPluginManager().registerEvents(new FireAttribute(), this);
            getServer().getPluginManager().registerEvents(new DamageAttribute(), this);
            getServer().getPluginManager().registerEvents(new CriticalAttribute(), this);
            getServer().getPluginManager().registerEvents(new VampireAttribute(), this);
            getServer().getPluginManager().registerEvents(new DeathDropEdit(), this);
            getServer().getPluginManager().registerEvents(new EntitySelectEdit(), this);

            // The true flag overwrites both bundled files in the data folder on every enable, so
            // edits made to them on disk do not survive a restart.
            saveResource("说明文件.yml", true);
            saveResource("Description.yml", true);

            // These three loads are repeated inside createDefaultFiles a few steps later, which
            // replaces these objects with new ones.
            this.configFile = new File(this.getDataFolder(), "config.yml");
            this.config = loadFileConfiguration(this.configFile);

            this.dataFile = new File(this.getDataFolder(), "data.yml");
            this.dataConfig = loadFileConfiguration(this.dataFile);

            this.attributesFile = new File(this.getDataFolder(), "Attributes.yml");
            this.attributesConfig = loadFileConfiguration(this.attributesFile);

            // The Language folder has to exist before createDefaultFiles writes the three default
            // language files into it and lists its contents.
            File file = new File(this.getDataFolder() + "/Language");
            if (file.exists() == false) {
                file.mkdirs();
            }
            // Runs after instance is assigned above, because it resolves the language file paths
            // through instance.
            createDefaultFiles();
            // Reads the value createDefaultFiles has just saved, so this is 0.7 and becomes "0.7".
            this.currentVersion = String.valueOf(this.config.getDouble("version"));
            getLogger().info("┣MySkills正在检测插件版本");
            getLogger().info("┣MySkills is detecting the plugin version");
            // The update check runs only when the network check passes; otherwise it logs that the
            // check is skipped and startup continues.
            if (NetworkChecker.isNetworkConnected() == true) {
                // latestVersionFlag and latestVersion are static fields read after these two
                // calls, so the calls must stay in this order and before the reads.
                VersionChecker.getLatestVersion();
                VersionChecker.isLatestVersion();
                if (VersionChecker.latestVersionFlag == true) {
                    getLogger().info("┣您目前使用的是最新版本！");
                    getLogger().info("┣You are currently using the latest version!");
                } else {
                    String latest = VersionChecker.latestVersion;
                    getLogger().info("┣发现新版本！目前版本:" + this.currentVersion + " 最新版本:" + latest);
                    getLogger().info("┣Discover new version! Current version:" + this.currentVersion + " latest version:" + latest);
                    getLogger().info("┣请前往插件发布帖下载最新版本的插件");
                    getLogger().info("Please go to the plugin post to download the latest version of the plugin");
                }
            } else {
                getLogger().info("┣MySkills发现您的网络状态为未联网");
                getLogger().info("┣MySkills discovers that your network status is not networked");
                getLogger().info("┣MySkills本次更新检测将取消！");
                getLogger().info("┣MySkills this update will be canceled!");
            }
            // These listeners are registered with instance, which already refers to this plugin at
            // this point.
            Bukkit.getServer().getPluginManager().registerEvents(new ChunkCleaner(), instance);
            Bukkit.getServer().getPluginManager().registerEvents(new ChunkKeeper(), instance);
            // Fully qualified because the PlayerJoinListener imported at the top is a different
            // class from the WriteFile package.
            Bukkit.getServer().getPluginManager().registerEvents(new me.PelriDor.MySkills.Optimize.PlayerJoinListener(), instance);
            Bukkit.getServer().getPluginManager().registerEvents(new PlayerTracker(), instance);
            Bukkit.getServer().getPluginManager().registerEvents(new TeleportKeepAliveListener(), instance);
            // Runs on the main thread every 600 ticks (about 30 seconds), first run after the same
            // delay.
            Bukkit.getScheduler().runTaskTimer(this.instance, new UnusedChunkUnloader(), 600L, 600L);
            // Runs on the main thread every 300 ticks (about 15 seconds).
            Bukkit.getScheduler().runTaskTimer(this.instance, new ChunkUsageTracker(), 300L, 300L);

            // The object is not kept; whatever it sets up happens in its constructor.
            new OptimizeTasks();

            // Runs off the main thread every 3600 ticks (about 3 minutes); the first run is also
            // 3600 ticks after enabling.
            UpdateTask saveTask = new UpdateTask();
            saveTask.runTaskTimerAsynchronously(this.instance, 3600L, 3600L);

            // Checked by plugin name; any exception from the hook is caught and logged, so a hook
            // failure does not stop the rest of enabling.
            if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI") == true) {
                try {
                    new PlaceholderHook(this).hook();
                    getLogger().info("┣发现PlaceholderAPI 已关联！");
                    getLogger().info("┣Found that PlaceholderAPI was associated!");
                    getLogger().info("┣变量MySkills_KillCount已注册！");
                    getLogger().info("┣Variable 'MySkills_KillCount' registered!");
                } catch (Exception error) {
                    getLogger().log(Level.WARNING, "┣MySkills在尝试与PlaceholderAPI关联时发生了错误");
                    getLogger().log(Level.WARNING, "┣An error occurred while trying to associate with PlaceholderAPI");
                    getLogger().log(Level.WARNING, "┣错误信息如下：");
                    getLogger().log(Level.WARNING, "┣The error message is as follows:");
                    error.printStackTrace();
                    getLogger().log(Level.WARNING, "┣请务必反馈给作者！");
                    getLogger().log(Level.WARNING, "┣Please be sure to give feedback to the author!");
                }
            }

            // The Metrics object is not stored; its constructor does any setup.
            new Metrics(this);

            // Every 100 ticks (about 5 seconds) off the main thread, starting after 100 ticks.
            Bukkit.getScheduler().runTaskTimerAsynchronously(this.instance, new EntitySelectEdit(), 100L, 100L);
            Bukkit.getScheduler().runTaskTimerAsynchronously(this.instance, new DeathDropEdit(), 100L, 100L);

            // Runs once on the main thread 40 ticks (about 2 seconds) after this line.
            Bukkit.getScheduler().scheduleSyncDelayedTask(this, new NetworkCheckTask(this), 40L);

            // Elapsed time covers everything from the Start timestamp, including the version
            // lookup and the file writes in createDefaultFiles.
            long End = System.currentTimeMillis();
            getLogger().info("┣MySkills已启动！耗时:" + (End - Start) + " 毫秒");
            getLogger().info("┗MySkills has started in " + (End - Start) + " ms");
            getLogger().info("作者QQ: 123456789");
            getLogger().info("Author's QQ: 123456789");

            // Scheduled last, after the timing log, so its setup is not included in the reported
            // startup time; it repeats every 20 ticks off the main thread.
            Bukkit.getScheduler().runTaskTimerAsynchronously(this.instance, new PlayerListUpdater(), 20L, 20L);
        } else {
            // Reached for any version not in the list, and for v1_12_R1 on a server whose name
            // contains Cauldron or MCPC.
            getLogger().log(Level.WARNING, "你的所使用的服务端不支持此插件！请考虑更换服务端！");
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    /**
     * Only logs; nothing here saves config, dataConfig or attributesConfig, so values set in
     * memory without a save are not written by this method.
     */
    public final void onDisable() {
        getLogger().info("MySkills已关闭");
        getLogger().info("MySkills is disable");
        getLogger().info("作者QQ: 123456789");
        getLogger().info("Author's QQ: 123456789");
    }

    /**
     * Logs the four attribute switches and classifies the files in the Language folder. The two
     * blocks have separate try/catch, so a failure in the first still lets the language scan run.
     */
    public final void loadLanguages() {
        System.out.print("___  ___        _____  _     _  _  _          _____    ______");
        System.out.print("|  \\/  |       /  ___|| |   (_)| || |        |  _  |  |___  /");
        System.out.print("| .  . | _   _ \\ `--. | | __ _ | || | ___    | |/' |     / /");
        System.out.print("| |\\/| || | | | `--. \\| |/ /| || || |/ __|   |  /| |    / /");
        System.out.print("| |  | || |_| |/\\__/ /|   < | || || |\\__ \\   \\ |_/ /_ ./ /");
        System.out.print("\\_|  |_/ \\__, |\\____/ |_|\\_\\|_||_||_||___/    \\___/(_)\\_/");
        System.out.print("          __/ |");
        System.out.print("         |___/");

        try {
            // getBoolean gives false for a missing key, so a file without a Burn section reports
            // DISABLE rather than failing.
            boolean pl_Burn_enable = this.attributesConfig.getBoolean("Burn.enable");
            if (pl_Burn_enable == true) {
                getLogger().info("(MySkillsManager) Attributes.BURN>>Enable");
            } else {
                getLogger().info("(MySkillsManager) Attributes.BURN>>DISABLE");
            }
            boolean pl_Damage_enable = this.attributesConfig.getBoolean("Damage.enable");
            if (pl_Damage_enable == true) {
                getLogger().info("(MySkillsManager) Attributes.DAMAGE>>Enable");
            } else {
                getLogger().info("(MySkillsManager) Attributes.DAMAGE>>DISABLE");
            }
            boolean pl_Violence_enable = this.attributesConfig.getBoolean("Violence.enable");
            if (pl_Violence_enable == true) {
                getLogger().info("(MySkillsManager) Attributes.VIOLENCE>>Enable");
            } else {
                getLogger().info("(MySkillsManager) Attributes.VIOLENCE>>DISABLE");
            }

            boolean pl_Vampire_enable = this.attributesConfig.getBoolean("Vampire.enable");
            if (pl_Vampire_enable == true) {
                getLogger().info("(MySkillsManager) Attributes.VAMPIRE>>Enable");
            } else {
                getLogger().info("(MySkillsManager) Attributes.VAMPIRE>>DISABLE");
            }

        } catch (Exception error) {
            getLogger().log(Level.WARNING, "MySkills在尝试读取配置文件(loadMessage)时发生了错误");
            getLogger().log(Level.WARNING, "There was an error while trying to load the configuration(loadMessage)");
            getLogger().log(Level.WARNING, "错误信息如下：");
            getLogger().log(Level.WARNING, "The error message is as follows:");
            error.printStackTrace();
            getLogger().log(Level.WARNING, "请务必反馈给作者！");
            getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        try {
            // Path rebuilt from the data folder; it matches the folder created in onEnable and
            // createDefaultFiles.
            File file = new File(this.getDataFolder() + "/Language");
            ArrayList recognized = new ArrayList();
            ArrayList unrecognized = new ArrayList();

            // When the path is not a directory, both lists stay empty and both logs below report
            // None.
            if (file.isDirectory() == true) {
                // list() can return null on an I/O error; the resulting NullPointerException falls
                // to this block's catch and is logged.
                String[] fileNames = file.list();
                int length = fileNames.length;
                for (int i = 0; i < length; i++) {
                    String filename;
                    // A file counts as recognized only if its name starts with "language_", ends
                    // with ".yml" and PathChecker accepts the key list; failing any of the three
                    // puts the name in unrecognized.
                    if ((filename = fileNames[i]).startsWith("language_") == true) {
                        if (filename.endsWith(".yml") == true) {
                            File langFile = new File(getDataFolder() + "/Language/" + filename);
                            YamlConfiguration langConfig = YamlConfiguration.loadConfiguration(langFile);
                            // The required keys stop at language_15 and do not include
                            // name_TNThrowable or PLAYER, although createDefaultFiles writes those
                            // into the default files too.
                            if (PathChecker.isPathValid(langConfig, new String[]{"prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "helps.default", "helps.admin", "ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand"}) == true) {
                                recognized.add(filename);
                            } else {
                                unrecognized.add(filename);
                            }
                        } else {
                            unrecognized.add(filename);
                        }
                    } else {
                        unrecognized.add(filename);
                    }
                }
            }
            // The raw lists are converted to arrays so each name can be stripped and joined in
            // order.
            String[] recognizedNames = (String[]) recognized.toArray(new String[recognized.size()]);
            StringBuffer recognizedText = new StringBuffer();
            for (int i = 0; i < recognizedNames.length; i++) {
                String name = recognizedNames[i];
                // replaceAll treats both arguments as regular expressions and removes every match,
                // not only a prefix or suffix: "language_zh_TW.yml" becomes "zh_TW".
                name = name.replaceAll("language_", "");
                name = name.replaceAll(".yml", "");
                // Joins with ", " except after the last item, so ["zh_CN", "en_US"] becomes
                // "zh_CN, en_US".
                if (i != recognizedNames.length - 1) {
                    recognizedText.append(name + ", ");
                } else {
                    recognizedText.append(name);
                }
            }
            // The empty check uses the list, not the joined text, so an empty folder logs None.
            if (recognized.isEmpty() == true) {
                getLogger().info("已识别的语言： 无");
                getLogger().info("Identified language: None");
            } else {
                getLogger().info("已识别的语言： " + recognizedText);
                getLogger().info("Identified language: " + recognizedText);
            }
            // Names that never had the prefix keep everything except a ".yml" match, so
            // "notes.txt" is logged as "notes.txt".
            String[] unrecognizedNames = (String[]) unrecognized.toArray(new String[unrecognized.size()]);
            StringBuffer unrecognizedText = new StringBuffer();
            for (int i = 0; i < unrecognizedNames.length; i++) {
                String name = unrecognizedNames[i];
                name = name.replaceAll("language_", "");
                name = name.replaceAll(".yml", "");
                if (i != unrecognizedNames.length - 1) {
                    unrecognizedText.append(name + ", ");
                } else {
                    unrecognizedText.append(name);
                }
            }
            if (unrecognized.isEmpty() == true) {
                getLogger().info("未识别的语言： 无");
                getLogger().info("Unrecognized language: None");
            } else {
                getLogger().info("未识别的语言： " + unrecognizedText);
                getLogger().info("Unrecognized language: " + unrecognizedText);
            }
            // Both lists are local to this call, so clearing them affects only this run.
            recognized.clear();
            unrecognized.clear();
            System.gc();
        } catch (Exception error) {
            getLogger().log(Level.WARNING, "MySkills在尝试判断语言文件(loadMessage)时发生了错误");
            getLogger().log(Level.WARNING, "There was an error while trying to judge the language file(loadMessage)");
            getLogger().log(Level.WARNING, "错误信息如下：");
            getLogger().log(Level.WARNING, "The error message is as follows:");
            error.printStackTrace();
            getLogger().log(Level.WARNING, "请务必反馈给作者！");
            getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
    }

    /**
     * Reloads the three main YAML files, saves 0.7 as the version, writes every missing default
     * into config.yml, data.yml, Attributes.yml and the three language files, and finally caches
     * every file in the Language folder. Existing keys are left untouched except version.
     */
    public final void createDefaultFiles() {
        this.configFile = new File(this.getDataFolder(), "config.yml");
        this.config = loadFileConfiguration(this.configFile);

        this.dataFile = new File(this.getDataFolder(), "data.yml");
        this.dataConfig = loadFileConfiguration(this.dataFile);

        this.attributesFile = new File(this.getDataFolder(), "Attributes.yml");
        this.attributesConfig = loadFileConfiguration(this.attributesFile);

        File file = new File(this.getDataFolder() + "/Language");
        if (file.exists() == false) {
            file.mkdirs();
        }

        // Written and saved on every call regardless of the stored value, so any version value
        // edited in config.yml is replaced with 0.7.
        this.config.set("version", Double.valueOf(0.7D));
        try {
            this.config.save(this.configFile);
        } catch (IOException error) {
            getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(load)时发生了错误");
            getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(load)");
            getLogger().log(Level.WARNING, "错误信息如下：");
            getLogger().log(Level.WARNING, "The error message is as follows:");
            error.printStackTrace();
            getLogger().log(Level.WARNING, "请务必反馈给作者！");
            getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        //命令提醒
        ArrayList noPermissionHelps = new ArrayList();
        // Simplified Chinese help lines; this list becomes helps.default and permissionHelps
        // becomes helps.admin in language_zh_CN.yml.
        noPermissionHelps.add("&e/ms —— 查看帮助");
        ArrayList permissionHelps = new ArrayList();
        permissionHelps.add("&e/ms —— 查看帮助");
        permissionHelps.add("&e/ms addlore <Lore> —— 将手中物品添加一行Lore");
        permissionHelps.add("&e/ms reload —— 重载所有配置文件");
        permissionHelps.add("&e/ms setlore <行数> <Lore> —— 设置手中物品的某一行Lore");
        permissionHelps.add("&e/ms setnbt <数量> <位置> <类型> —— 设置手中物品的nbt");
        permissionHelps.add("&e/ms setunbreak <true/false> —— 设置手中物品是否为无法破坏<是/否>");

        ArrayList noPermissionHelps_en = new ArrayList();
        // English help lines for helps.default and helps.admin in language_en_US.yml.
        noPermissionHelps_en.add("&e/ms - see help");
        ArrayList permissionHelps_en = new ArrayList();
        permissionHelps_en.add("&e/ms - view help");
        permissionHelps_en.add("&e/ms addlore <Lore> - add a line of Lore");
        permissionHelps_en.add("&e/ms reload - overload all configuration files");
        permissionHelps_en.add("&e/ms setlore <number of rows <Lore> - set a line of items in the hands of Lore");
        permissionHelps_en.add("&e/ms setnbt <quantity> <location> <type> - set the item in the hands of nbt");
        permissionHelps_en.add("&e/ms setunbreak <true/false> - set whether the items in the hand are destructible");

        ArrayList noPermissionHelps_cht = new ArrayList();
        // Traditional Chinese help lines for helps.default and helps.admin in language_zh_TW.yml.
        noPermissionHelps_cht.add("&e/ms —— 查看幫助");
        ArrayList permissionHelps_cht = new ArrayList();
        permissionHelps_cht.add("&e/ms —— 查看幫助");
        permissionHelps_cht.add("&e/ms addlore <Lore> —— 將手中物品添加一行Lore");
        permissionHelps_cht.add("&e/ms reload —— 重載所有配置文件");
        permissionHelps_cht.add("&e/ms setlore <行數> <Lore> —— 設置手中物品的某一行Lore");
        permissionHelps_cht.add("&e/ms setnbt <數量> <位置> <類型> —— 設置手中物品的nbt");
        permissionHelps_cht.add("&e/ms setunbreak <true/false> —— 設置手中物品是否為無法破壞<是/否>");

        // Checks the whole PlayerData entry, so the example player is written only to a data file
        // that has no player data at all.
        if (this.dataConfig.contains("PlayerData") == false) {
            // Picks the Integer overload of setDefault, which writes the full path as given.
            setDefault(this.dataFile, this.dataConfig, "PlayerData.ExamplePlayer.KillCount", Integer.valueOf(0));
        }
        // Picks the String overload. The default "zh_CN" is a fragment that getLanguageConfig
        // would match against language_zh_CN.yml.
        setDefault(this.configFile, this.config, "console_language", "zh_CN");

        // Lists are built before each setDefaults call because values are paired with keys by
        // array position.
        List DamageSkill_a = new ArrayList();

        //配置文件技能
        DamageSkill_a.add("INCREASE_DAMAGE.1.200");
        List DamageSkill_b = new ArrayList();
        DamageSkill_b.add("Burn.200");
        DamageSkill_b.add("Damage.3");
        // Position pairing gives Skills.Lightning.Lore the text, Skills.Lightning.damage the list
        // ["Burn.200", "Damage.3"], Skills.Lightning.Potions the list ["INCREASE_DAMAGE.1.200"],
        // then cooldown enable true and cooldown num 5.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".Lightning.Lore", ".Lightning.damage", ".Lightning.Potions", ".Lightning.Demand.cooldown.enable", ".Lightning.Demand.cooldown.num"}, new Object[]{"&e技能:流星飞电", DamageSkill_b, DamageSkill_a, Boolean.valueOf(true), Integer.valueOf(5)});


        ArrayList DamageSkill_aa = new ArrayList();
        DamageSkill_aa.add("SPEED.1.200");
        List DamageSkill_bb = new ArrayList();
        DamageSkill_bb.add("Burn.200");
        DamageSkill_bb.add("Damage.8");
        // Same five-key shape as Lightning: damage gets ["Burn.200", "Damage.8"], Potions gets
        // ["SPEED.1.200"], cooldown num 5.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".Fantasizing.Lore", ".Fantasizing.damage", ".Fantasizing.Potions", ".Fantasizing.Demand.cooldown.enable", ".Fantasizing.Demand.cooldown.num"}, new Object[]{"&e技能:星体禁锢", DamageSkill_bb, DamageSkill_aa, Boolean.valueOf(true), Integer.valueOf(5)});


        ArrayList HealSkill = new ArrayList();
        HealSkill.add("REGENERATION.1.200");
        // Heal has no damage key, so its four values shift by one: text, Potions list, enable
        // true, cooldown num 20.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".Heal.Lore", ".Heal.Potions", ".Heal.Demand.cooldown.enable", ".Heal.Demand.cooldown.num"}, new Object[]{"&e技能:回血", HealSkill, Boolean.valueOf(true), Integer.valueOf(20)});


        ArrayList CritSkill = new ArrayList();
        CritSkill.add("SPEED.1.200");

        List CritSkill_g = new ArrayList();
        CritSkill_g.add("Burn.200");
        CritSkill_g.add("Damage.10");
        // Crit adds a power key between damage and Potions, so six values: text, ["Burn.200",
        // "Damage.10"], 1, ["SPEED.1.200"], true, 8.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".Crit.Lore", ".Crit.damage", ".Crit.power", ".Crit.Potions", ".Crit.Demand.cooldown.enable", ".Crit.Demand.cooldown.num"}, new Object[]{"&e技能:超级暴击", CritSkill_g, Integer.valueOf(1), CritSkill, Boolean.valueOf(true), Integer.valueOf(8)});


        List SturmdrangSkill = new ArrayList();
        SturmdrangSkill.add("SPEED.1.200");
        SturmdrangSkill.add("REGENERATION.1.200");
        SturmdrangSkill.add("INCREASE_DAMAGE.1.200");
        // Sturmdrang has three potion entries and cooldown num 8, with no damage key.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".Sturmdrang.Lore", ".Sturmdrang.Potions", ".Sturmdrang.Demand.cooldown.enable", ".Sturmdrang.Demand.cooldown.num"}, new Object[]{"&e技能:狂暴突进", SturmdrangSkill, Boolean.valueOf(true), Integer.valueOf(8)});


        List TNThrowableSkill = new ArrayList();
        TNThrowableSkill.add("SPEED.1.200");
        TNThrowableSkill.add("REGENERATION.1.200");
        TNThrowableSkill.add("INCREASE_DAMAGE.1.200");
        // TNThrowable has cooldown num 10; its damage key is added by the separate call below.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".TNThrowable.Lore", ".TNThrowable.Potions", ".TNThrowable.Demand.cooldown.enable", ".TNThrowable.Demand.cooldown.num"}, new Object[]{"&e技能:极暴手雷", TNThrowableSkill, Boolean.valueOf(true), Integer.valueOf(10)});
        // A separate call with an empty list, so an existing config that already has the other
        // TNThrowable keys still gets a damage key.
        setDefaults(this.configFile, this.config, "Skills", new String[]{".TNThrowable.damage"}, new Object[]{new ArrayList()});


        // Event.DamageInfo gets enable true and Accuracy 0.0.
        setDefaults(this.configFile, this.config, "Event", new String[]{".DamageInfo.enable", ".DamageInfo.Accuracy"}, new Object[]{Boolean.valueOf(true), Double.valueOf(0.0D)});
        // Added on its own so files that already have the DamageInfo keys still gain
        // Bloody.enable.
        setDefaults(this.configFile, this.config, "Event", new String[]{".Bloody.enable"}, new Object[]{Boolean.valueOf(true)});

        // Each attribute gets an enable flag and a Lore template containing a %num% placeholder.
        setDefaults(this.attributesFile, this.attributesConfig, "Burn", new String[]{".enable", ".Lore"}, new Object[]{Boolean.valueOf(true), "&b燃烧: &e+%num% &b秒"});
        setDefaults(this.attributesFile, this.attributesConfig, "Damage", new String[]{".enable", ".Lore"}, new Object[]{Boolean.valueOf(true), "&b攻击: &e+%num%"});
        setDefaults(this.attributesFile, this.attributesConfig, "Violence", new String[]{".enable", ".Lore"}, new Object[]{Boolean.valueOf(true), "&b暴击: &e+%num% &b%"});
        setDefaults(this.attributesFile, this.attributesConfig, "Vampire", new String[]{".enable", ".Lore"}, new Object[]{Boolean.valueOf(true), "&b吸血: &e+%num% &b%"});

        //语言文件关键词
        File langFile = new File(this.instance.getDataFolder() + "/Language/language_zh_CN.yml");
        // An absent language file loads as an empty configuration, so every key below is missing
        // and gets written, with a save after each one.
        YamlConfiguration lc = YamlConfiguration.loadConfiguration(langFile);
        // Prefix, the five skill names and language_1 through language_26, with keys and values
        // matched by array index; any existing translation under these keys is kept.
        setDefaults(langFile, lc, "", new String[]{"prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "language_16", "language_17", "language_18", "language_19", "language_20", "language_21", "language_22", "language_23", "language_24", "language_25", "language_26"}, new Object[]{"&b[&aMySkills&b] &e", "超级暴击", "星体禁锢", "回血", "流星飞电", "狂暴突进", "&eLore添加成功", "&e你没有此命令的权限！", "&e你输入的指令有误！", "&e玩家不存在", "&e配置重载成功！", "&e你手上的物品不支持Lore设置！", "&e此命令只能由玩家执行！", "&e技能冷却中！", "&e你对 %entity% 使用了 %skill% 技能", "&e你手上的物品没有Lore！", "&eLore设置成功！", "&e你的经验不足！", "&eNBT修改成功！", "&a技能 %skill% 正在冷却中！ 剩余 %time% 秒", "&6*** 你对 %entity% 造成了 %damage% 点伤害 ***", "&e你为手上物品添加了%ench%附魔，等级为%level%级", "&e你将手上物品的 %ench% 附魔改为了 %level% 级！", "&e你删除了 %ench% 附魔！", "&e你开启了实体选定模式！", "&e你关闭了实体选定模式！", "&e你没有选定任何实体！", "&e你将手上物品添加至了选定实体的掉落物！", "&e你将手上物品从选定实体的掉落物中移除！", "&e这个实体已经含有这个掉落物了！", "&e这个实体没有掉落物！", "&e你选定了 %entity%！"});
        // Added by separate calls so older language files that lack name_TNThrowable or PLAYER
        // gain them.
        setDefaults(langFile, lc, "", new String[]{"name_TNThrowable"}, new Object[]{"极暴手雷"});
        setDefaults(langFile, lc, "", new String[]{"PLAYER"}, new Object[]{"玩家"});
        // Section "helps" with keys ".default" and ".admin" produces helps.default and
        // helps.admin.
        setDefaults(langFile, lc, "helps", new String[]{".default", ".admin"}, new Object[]{noPermissionHelps, permissionHelps});
        // Display names for entity type keys, matched by position with the names list.
        setDefaults(langFile, lc, "", new String[]{"ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand"}, new Object[]{"远古守卫者", "凋零骷髅", "流浪者", "尸壳", "僵尸村民", "骷髅马", "僵尸马", "驴子", "骡子", "小鬼", "爬行者", "骷髅", "蜘蛛", "巨人", "僵尸", "史莱姆", "恶魂", "僵尸猪人", "末影人", "洞穴蜘蛛", "蠹虫", "烈焰人", "岩浆怪", "末影龙", "凋零", "蝙蝠", "女巫", "末影螨", "守护者", "潜影贝", "猪", "羊", "牛", "鸡", "鱿鱼", "狼", "哞菇", "雪傀儡", "豹猫", "铁傀儡", "马", "兔子", "北极熊", "羊驼", "村民", "盔甲架"});

        //英语
        File langFile_en = new File(this.instance.getDataFolder() + "/Language/language_en_US.yml");
        // English file: the same key sets as the zh_CN file, with entity keys mapped to their own
        // names.
        YamlConfiguration lc_en = YamlConfiguration.loadConfiguration(langFile_en);
        setDefaults(langFile_en, lc_en, "", new String[]{"prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "language_16", "language_17", "language_18", "language_19", "language_20", "language_21", "language_22", "language_23", "language_24", "language_25", "language_26"}, new Object[]{"&b[&aMySkills&b] &e", "Crit", "Fantasizing", "Heal", "Lightning", "Sturmdrang", "&eLore add success", "&eYou do not have permission for this command!", "&eThe instructions you entered are incorrect!", "&ePlayers do not exist", "&eConfiguration overloaded successfully!", "&eYour items do not support Lore settings!", "&eThis command can only be executed by the player!", "&eSkills in cooling!", "&eYou use %skill% skills for %entity%", "&eYour hands do not have Lore!", "&eLore set up successfully!", "&eYour lack of experience!", "&eNBT modified successfully!", "&aSkill %skill% is cooling! Remaining %time% seconds", "&6*** You have %damage% damage to %entity% ***", "&eYou added %ench% enchant for the item, rated as %level%", "You changed the %ench% of the items on the hand to %level%!", "&e you removed %ench% enchant!", "&eYou open the entity selection mode!", "&eYou close the entity selection mode!", "&eYou did not select any entity!", "&eAdd the items on your hand to the drop of the selected entity!", "&eRemove the items from the drop of the selected entity!", "&eThis entity already contains this fall!", "&eThis entity does not fall off!", "&eYou selected %entity%!"});
        setDefaults(langFile_en, lc_en, "", new String[]{"name_TNThrowable"}, new Object[]{"TNThrowable"});
        setDefaults(langFile_en, lc_en, "", new String[]{"PLAYER"}, new Object[]{"PLAYER"});
        setDefaults(langFile_en, lc_en, "helps", new String[]{".default", ".admin"}, new Object[]{noPermissionHelps_en, permissionHelps_en});
        setDefaults(langFile_en, lc_en, "", new String[]{"ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand"}, new Object[]{"ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand"});

        //繁体
        File langFile_cht = new File(this.instance.getDataFolder() + "/Language/language_zh_TW.yml");
        // Traditional Chinese file with the same key sets and order as the zh_CN file.
        YamlConfiguration lc_cht = YamlConfiguration.loadConfiguration(langFile_cht);
        setDefaults(langFile_cht, lc_cht, "", new String[]{"prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "language_16", "language_17", "language_18", "language_19", "language_20", "language_21", "language_22", "language_23", "language_24", "language_25", "language_26"}, new Object[]{"&b[&aMySkills&b] &e", "超級暴擊", "星體禁錮", "回血", "流星飛電", "狂暴突進", "&eLore添加成功", "&e你沒有此命令的權限！", "&e你輸入的指令有誤！", "&e玩家不存在", "&e配置重載成功！", "&e你手上的物品不支持Lore設置！", "&e此命令只能由玩家執行！", "&e技能冷卻中！", "&e你對 %entity% 使用了 %skill% 技能", "&e你手上的物品沒有Lore！", "&eLore設置成功！", "&e你的經驗不足！", "&eNBT修改成功！", "&a技能 %skill% 正在冷卻中！剩餘 %time% 秒", "&6*** 你對 %entity% 造成了 %damage% 點傷害 ***", "&e你為手上物品添加了%ench%附魔，等級為%level%級", "&e你將手上物品的 %ench% 附魔改為了 %level% 級！", "&e你刪除了 %ench% 附魔！", "&e你開啟了實體選定模式！", "&e你關閉了實體選定模式！", "&e你沒有選定任何實體！", "&e你將手上物品添加至了選定實體的掉落物！", "&e你將手上物品從選定實體的掉落物中移除！", "&e這個實體已經含有這個掉落物了！", "&e這個實體沒有掉落物！", "&e你選定了 %entity%！"});
        setDefaults(langFile_cht, lc_cht, "", new String[]{"name_TNThrowable"}, new Object[]{"極暴手雷"});
        setDefaults(langFile_cht, lc_cht, "", new String[]{"PLAYER"}, new Object[]{"玩家"});
        setDefaults(langFile_cht, lc_cht, "helps", new String[]{".default", ".admin"}, new Object[]{noPermissionHelps_cht, permissionHelps_cht});
        setDefaults(langFile_cht, lc_cht, "", new String[]{"ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand"}, new Object[]{"遠古守衛者", "凋零骷髏", "流浪者", "屍殼", "殭屍村民", "骷髏馬", "殭屍馬", "驢子", "騾子", "小鬼", "爬行者", "骷髏", "蜘蛛", "巨人", "殭屍", "史萊姆", "惡魂", "殭屍豬人", "末影人", "洞穴蜘蛛", "蠹蟲", "烈焰人", "岩漿怪", "末影龍", "凋零", "蝙蝠", "女巫", "末影蟎", "守護者", "潛影貝", "豬", "羊", "牛", "雞", "魷魚", "狼", "哞菇", "雪傀儡", "豹貓", "鐵傀儡", "馬", "兔子", "北極熊", "羊駝", "村民", "盔甲架"});

        // Caches every entry in the folder, including files that loadLanguages would list as
        // unrecognized.
        languageFolder = new File(this.instance.getDataFolder() + "/Language");
        this.languageFiles = languageFolder.listFiles();
        // The folder was created earlier in this method, so listFiles has a directory to read.
        for (File languageFile : languageFiles) {
            YamlConfiguration languageConfig = YamlConfiguration.loadConfiguration(languageFile);
            // Keyed by File; a later call with the same path replaces the earlier parsed
            // configuration.
            this.languageConfigs.put(languageFile, languageConfig);
        }
    }

    /**
     * Ensures the data folder and the target file exist, then parses the file. If createNewFile
     * fails, the failure is logged and parsing is still attempted.
     */
    private FileConfiguration loadFileConfiguration(File configFile) {
        // mkdir creates only the last path level, so the data folder's parent must already exist.
        if (getDataFolder().exists() == false) try {
            getDataFolder().mkdir();
        } catch (Exception error) {
            getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(LoadFileConfiguration)时发生了错误");
            getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(LoadFileConfiguration)");
            getLogger().log(Level.WARNING, "错误信息如下：");
            getLogger().log(Level.WARNING, "The error message is as follows:");
            error.printStackTrace();
            getLogger().log(Level.WARNING, "请务必反馈给作者！");
            getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        // Creating an empty file first means a missing file on first run becomes an empty
        // configuration that setDefaults can fill and save.
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            } catch (IOException error) {
                getLogger().log(Level.WARNING, "MySkills在尝试创建配置文件(LoadFileConfiguration)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to create the configuration file(LoadFileConfiguration)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
        }
        return YamlConfiguration.loadConfiguration(configFile);
    }

    //只写入节点下缺失的键，每写入一个键就保存一次文件
    public final void setDefaults(File file, FileConfiguration configuration, String section, String[] keys, Object[] values) {
        // A missing section is created in memory so that getConfigurationSection below has a
        // section to return.
        if (!configuration.isConfigurationSection(section)) {
            try {
                configuration.createSection(section);
            } catch (Exception error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(creatSection)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(creatSection)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
        }
        // If creation failed, this can be null, and the contains call below would then throw out
        // of this method.
        ConfigurationSection configurationSection = configuration.getConfigurationSection(section);
        // keys and values are paired by index. A values array shorter than keys throws inside the
        // try around set, so the error is logged and the file is still saved.
        for (int i = 0; i < keys.length; i++) {
            if (!configurationSection.contains(keys[i])) {
                try {
                    // Writes through the root configuration using the composed path, not through
                    // the section object.
                    configuration.set(configurationSection.getName() + keys[i], values[i]);
                } catch (Exception error) {
                    getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(Fileset)时发生了错误");
                    getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(Fileset)");
                    getLogger().log(Level.WARNING, "错误信息如下：");
                    getLogger().log(Level.WARNING, "The error message is as follows:");
                    error.printStackTrace();
                    getLogger().log(Level.WARNING, "请务必反馈给作者！");
                    getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
                }
                // The save sits inside the missing-key branch, so calls where every key already
                // exists never rewrite the file.
                try {
                    configuration.save(file);
                } catch (IOException error) {
                    getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(WriteFile)时发生了错误");
                    getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(WriteFile)");
                    getLogger().log(Level.WARNING, "错误信息如下：");
                    getLogger().log(Level.WARNING, "The error message is as follows:");
                    error.printStackTrace();
                    getLogger().log(Level.WARNING, "请务必反馈给作者！");
                    getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
                }
            }
        }
    }

    /**
     * Takes a full path rather than a section plus key. Like setDefaults, it does nothing when the
     * path exists and saves only after writing.
     */
    private void setDefault(File file, FileConfiguration configuration, String path, String value) {
        if (!configuration.contains(path)) {
            try {
                configuration.set(path, value);
            } catch (Exception error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(Fileset)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(Fileset)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
            try {
                configuration.save(file);
            } catch (IOException error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(WriteFile)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(WriteFile)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
        }
    }

    /**
     * Integer form used for numeric defaults such as the example kill count; unlike the String and
     * Double forms, it is public.
     */
    public final void setDefault(File file, FileConfiguration configuration, String path, Integer value) {
        if (!configuration.contains(path)) {
            try {
                configuration.set(path, value);
            } catch (Exception error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(Fileset)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(Fileset)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
            try {
                configuration.save(file);
            } catch (IOException error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(WriteFile)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(WriteFile)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
        }
    }

    /**
     * Double form with the same write-if-missing then save behavior.
     */
    private void setDefault(File file, FileConfiguration configuration, String path, Double value) {
        if (!configuration.contains(path)) {
            try {
                configuration.set(path, value);
            } catch (Exception error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(Fileset)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(Fileset)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
            try {
                configuration.save(file);
            } catch (IOException error) {
                getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(WriteFile)时发生了错误");
                getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(WriteFile)");
                getLogger().log(Level.WARNING, "错误信息如下：");
                getLogger().log(Level.WARNING, "The error message is as follows:");
                error.printStackTrace();
                getLogger().log(Level.WARNING, "请务必反馈给作者！");
                getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }
        }
    }

    /**
     * Returns the first cached configuration whose file name contains the given text: "en_US"
     * matches language_en_US.yml.
     */
    public final FileConfiguration getLanguageConfig(String languageName) {
        try {
            // HashMap order is unspecified, so a fragment matching several files, such as "zh",
            // may return either Chinese file.
            for (File languageFile : this.languageConfigs.keySet()) {
                if (languageFile.getName().contains(languageName)) {
                    return this.languageConfigs.get(languageFile);
                }
            }
        } catch (Exception error) {
            getLogger().log(Level.WARNING, "MySkills在尝试获取语言文件时发生了错误");
            getLogger().log(Level.WARNING, "There was an error while trying to get the language file(GetLanguage)");
            getLogger().log(Level.WARNING, "错误信息如下：");
            getLogger().log(Level.WARNING, "The error message is as follows:");
            error.printStackTrace();
            getLogger().log(Level.WARNING, "请务必反馈给作者！");
            getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        // Returned when no file name contains the fragment or when the cache has not been filled
        // yet, so callers must handle null.
        return null;
    }
}
