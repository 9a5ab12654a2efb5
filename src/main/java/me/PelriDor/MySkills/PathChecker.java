/*
 * Checks that a configuration holds each required path by asking it about the first 69 entries of
 * the given array. Any exception is logged in two languages and reported as an invalid
 * configuration.
 */
package me.PelriDor.MySkills;

import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;

public final class PathChecker {
	// True only if the configuration contains every one of the first 69 paths
	public static Boolean isPathValid(FileConfiguration fileConfiguration, String [] paths) {
    		try {
    		    ArrayList result = new ArrayList();
    		    // The count is fixed at 69. An array shorter than that throws, which is caught and
    		    // gives false, and entries past index 68 are never checked.
    		    for(int i=0;i<69;i++) {
    		        if(fileConfiguration.contains(paths[i]))
    		            result.add(true);
    		        else
    		            result.add(false);
    		    }
    		    if(result.contains(false))
    		        return false;
    		    else
    		        return true;
    		}
    		catch(Exception e) {
    		    MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在尝试判断路径(CheckPath)时发生了错误");
    			MySkills.plugin.getLogger().log(Level.WARNING,"There was an error while trying to judge the path(CheckPath)");
    			MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
    			MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
    			e.printStackTrace();
    			MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
    			MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
    		    // A failure counts as invalid, so callers cannot tell an error from a missing
    		    // path.
    		    return false;
    		}
    	}
}
