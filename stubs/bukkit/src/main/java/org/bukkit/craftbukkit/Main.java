// Stand-in of CraftBukkit's Main for the MySkills stand-in server (not the real CraftBukkit): starts the
// server in the current folder with the plugin jars of plugins/, runs 20 ticks a second and reads console
// lines from standard input ("wait <ticks>" holds the lines after it; "stop" or the end of input stops).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public final class Main {
    public static void main(String[] args) throws Exception {
        // each print of a plugin is a console line of its own, as the server's logger makes it
        System.setOut(new PrintStream(System.out, true, "UTF-8") {
            @Override
            public void print(String s) {
                super.print(s);
                super.println();
            }

            @Override
            public void println(String s) {
                print(s);
            }
        });
        File folder = new File(".").getAbsoluteFile();
        List<File> jars = new ArrayList<File>();
        File[] files = new File(folder, "plugins").listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.getName().endsWith(".jar")) {
                jars.add(f);
            }
        }
        CraftServer server = new CraftServer(folder);
        server.start(jars);
        CraftServer.print("Done! Type a console command, or stop");

        final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        Thread reader = new Thread() {
            @Override
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                    for (String line; (line = in.readLine()) != null; ) {
                        lines.put(line);
                    }
                    lines.put("stop");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        reader.setDaemon(true);
        reader.start();

        long waitUntil = 0;
        for (long tick = 0; ; tick++) {
            long start = System.currentTimeMillis();
            while (tick >= waitUntil && !lines.isEmpty()) {
                String line = lines.take();
                if (line.trim().startsWith("wait ")) {
                    waitUntil = tick + Long.parseLong(line.trim().substring(5).trim());
                } else if (!server.console(line)) {
                    System.exit(0);
                }
            }
            server.tick();
            Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
        }
    }
}
