/*
 * Decides whether the machine can reach the network by running the system ping command against a
 * public host. It reads the whole output and looks for the TTL field that appears in each reply
 * line.
 */
package me.PelriDor.MySkills;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;

public final class NetworkChecker {
    /**
     * Returns false on empty output, on output without TTL, or when starting or reading the
     * process throws an IOException.
     */
    public static boolean isNetworkConnected() {
		boolean connected = false;
		Runtime runtime = Runtime.getRuntime();
		Process process = null;
		try {
			// Windows' ping stops by itself after four replies, the others' only when given a count
			InputStream inputStream = (process = runtime.exec(System.getProperty("os.name").startsWith("Windows") ? "ping www.baidu.com" : "ping -c 4 www.baidu.com")).getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			StringBuffer stringBuffer = new StringBuffer();
			String line;
			// Reads until ping closes its output, so the call blocks for the whole ping run of
			// about four replies.
			while ((line = bufferedReader.readLine()) != null)
				stringBuffer.append(line);
			inputStream.close();
			inputStreamReader.close();
			bufferedReader.close();
			// A successful ping reply contains "TTL" ("ttl" on Unix-like systems)
			if (!stringBuffer.toString().equals("")) {
				// The match must come after position 0; output that starts with TTL would count as
				// not connected.
				if (stringBuffer.toString().toUpperCase().indexOf("TTL") > 0)
					connected = true;
				else
					connected = false;
			}
		} catch (IOException e) {
			// Logs the failure in Chinese and English, prints the stack trace, and falls through
			// so false is returned.
			MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在尝试获取网络状态时发生了错误");
			MySkills.plugin.getLogger().log(Level.WARNING,"There was an error while trying to get the network status");
			MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
		} finally {
			// The process is destroyed even when reading fails, so no ping process is left
			// running.
			if (process != null)
				process.destroy();
		}
		return connected;
	}
}
