/*
 * Handles the "ms setnbt" subcommand for players, checking in turn the sender type, argument
 * count, permissions and held item. It then either sets the unbreakable flag through ItemNbtEdit
 * or applies a numeric attribute through the version-specific editor picked from the plugin's
 * nmsVersion string. Messages come from a language config: the console language for non-players
 * and the player's own language otherwise. Each message has '&' turned into '§' and the prefix
 * added. Each return statement returns true, and any exception is logged as a warning with a stack
 * trace instead of being thrown on.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Edits.ItemEdit.ItemNbtEdit;
import me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms.NbtEditV1_10R1;
import me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms.NbtEditV1_11R1;
import me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms.NbtEdit1_12R1;
import me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms.NbtEdit_v1_8_R3;
import me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms.NbtEdit1_9R1;
import me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms.NbtEdit_v1_9_R2;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class SetNbtCommand {
	
	public static boolean execute(final CommandSender sender, final Command cmd, final String[] args)
	{
		//SetNbt,为物品设置NBT
		   
		try
		{
			// Console and other non-player senders get language_7 in the console_language and stop
			// here, which is what makes the Player cast further down valid.
			if (!(sender instanceof Player)) {
				String console = MySkills.plugin.config.getString("console_language");
				final FileConfiguration lang = MySkills.plugin.getLanguageConfig(console);
				// FileConfiguration.getString returns null for a missing key, so a missing prefix
				// makes replaceAll throw, and that lands in the outer catch.
				final String prefix = lang.getString("prefix").replaceAll("&", "§");
				final String failmsg = prefix + lang.getString("language_7");
				sender.sendMessage(failmsg);
				return true;
			}
			String language = MiscUtils.getPlayerLanguage(sender);
			final FileConfiguration lang = MySkills.plugin.getLanguageConfig(language);
			final String prefix = lang.getString("prefix").replaceAll("&", "§");
			
			//ms setnbt [数值] [mainhand/offhand/feet/legs/chest/head] [attackDamage/attackSpeed/maxHealth/movementSpeed/armor/luck]
			//ms setnbt unbreak [true/false] [参数]
			if(cmd.getName().equalsIgnoreCase("ms")) 
			{
				// An empty args array makes this index throw, and the outer catch only logs it.
				if(args[0].equalsIgnoreCase("setnbt")) 
				{
					// Both forms need exactly four tokens, "setnbt" included. The unbreak form
					// reads only args[1] and args[2] but still needs a fourth token.
					if(args.length != 4)
					{
						String failmsg = lang.getString("language_3");
						failmsg = failmsg.replaceAll("&", "§");
						sender.sendMessage(prefix+failmsg);
						return true;
					}
					
					// Both permissions are required. A sender lacking either falls through to the
					// return true below without getting any message.
					if(sender.hasPermission("MySkills.command.mssetnbt") && sender.hasPermission("MySkills.admin"))
					{
						Player p = (Player) sender;
						
			            // A null or AIR item in hand gets language_6, the same message as an item
			            // without meta.
			            if(p.getItemInHand() !=null && p.getItemInHand().getType() !=Material.AIR)
			            {
			                ItemStack item = p.getItemInHand();
			                // Only items that already have meta are edited.
			                if(item.hasItemMeta())
			                {
			                	if(args[1].equalsIgnoreCase("unbreak"))
			        			{
			        				ItemStack itemInHand = p.getItemInHand();
			        				try
			        				{
			        			      // Boolean.valueOf(String) is true only for "true" in any
			        			      // case, so "yes" or "1" quietly clear the flag. The catch
			        			      // below is reached only if setUnbreakable throws.
			        			      Boolean bool = Boolean.valueOf(args[2]);
			        			      // Both branches send the same success message, language_13.
			        			      if (bool.booleanValue())
			        			      {
			        			        ItemNbtEdit.setUnbreakable(itemInHand, Boolean.valueOf(true), p);
			        					String succ = lang.getString("language_13");
			        					succ = succ.replaceAll("&", "§");
			        					sender.sendMessage(prefix+succ);
			        			      }
			        			      else
			        			      {
			        			        ItemNbtEdit.setUnbreakable(itemInHand, Boolean.valueOf(false), p);
			        					String succ = lang.getString("language_13");
			        					succ = succ.replaceAll("&", "§");
			        					sender.sendMessage(prefix+succ);
			        			      }
			        				}
			        				catch (Exception localException)
			        				{
			        					String failmsg = lang.getString("language_3");
			        					failmsg = failmsg.replaceAll("&", "§");
			        					sender.sendMessage(prefix+failmsg);
			        				}
			
			        			return true;
			        			}
			                	else if(MiscUtils.isNumber(args[1]))
			                	{
			                		// Slot and attribute names match regardless of case, but the
			                		// text is passed on exactly as typed. For example, "MainHand"
			                		// reaches the editor with its capitals.
			                		if(args[2].equalsIgnoreCase("mainhand") || 
			                			args[2].equalsIgnoreCase("offhand") || 
			                			args[2].equalsIgnoreCase("feet") || 
			                			args[2].equalsIgnoreCase("legs") || 
			                			args[2].equalsIgnoreCase("chest") || 
			                			args[2].equalsIgnoreCase("head"))
			                		{
			                			if(args[3].equalsIgnoreCase("attackDamage") || 
			                				args[3].equalsIgnoreCase("attackSpeed") ||
			                				args[3].equalsIgnoreCase("maxHealth") ||
			                				args[3].equalsIgnoreCase("movementSpeed") ||
			                				args[3].equalsIgnoreCase("armor") ||
			                				args[3].equalsIgnoreCase("luck"))
			                			{
			                				String slot = args[2];
			                				// If isNumber accepts text that Integer.valueOf
			                				// rejects, such as "1.5" or "3000000000", the
			                				// NumberFormatException is thrown outside the inner
			                				// try. It goes to the outer catch, so the player gets
			                				// no message.
			                				Integer value = Integer.valueOf(args[1]);
			                				String attribute = args[3];
			                				
			                				try
			                				{
			                					// 按服务器NMS版本调用对应实现
			                					switch(MySkills.plugin.nmsVersion)
				                    			{
				                        			case "v1_8_R3":
				                        				NbtEdit_v1_8_R3.setAttribute(item, value, slot, attribute, p);
				                        				break;
				                        			case "v1_9_R1":
				                        				NbtEdit1_9R1.setAttribute(item, value, slot, attribute, p);
				                        				break;
				                        			case "v1_9_R2":
				                        				NbtEdit_v1_9_R2.setAttribute(item, value, slot, attribute, p);
				                        				break;
				                        			// The 1.10 and 1.11 editors expose
				                        			// setAttributeModifier, while the others use
				                        			// setAttribute, with the same argument order.
				                        			case "v1_10_R1":
				                        				NbtEditV1_10R1.setAttributeModifier(item, value, slot, attribute, p);
				                        				break;
				                        			case "v1_11_R1":
				                        				NbtEditV1_11R1.setAttributeModifier(item, value, slot, attribute, p);
				                        				break;
				                        			case "v1_12_R1":
				                        				NbtEdit1_12R1.setAttribute(item, value, slot, attribute, p);
				                        				break;
				                    			}
			                				}
			                				catch (Exception e)
					                    	{
					                			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在执行NMS任务时出现了错误！");
					                			MySkills.plugin.getLogger().log(Level.WARNING, "Error occurred while executing NMS task!");
					                    		MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:NbtEdit,setNbt");
					                    		MySkills.plugin.getLogger().log(Level.WARNING, "Error code: NbtEdit, setNbt");
					                			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
					                			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
					                    		e.printStackTrace();
					                			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
					                			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
					                			// An NMS failure is reported only in the server log.
					                			// The player gets neither a success nor a failure
					                			// message.
					                			return true;
					                    	}
			                				
			                				String succ = lang.getString("language_13");
				        					succ = succ.replaceAll("&", "§");
				        					sender.sendMessage(prefix+succ);
				        					
			        						return true;
			                			}
			                			else
				        				{
				        					// An unknown attribute name gets language_3.
				        					String failmsg = lang.getString("language_3");
				        					failmsg = failmsg.replaceAll("&", "§");
				        					sender.sendMessage(prefix+failmsg);
				        					return true;
				        				}
			                		}
			                		else
			        				{
			        					// An unknown slot name gets language_3.
			        					String failmsg = lang.getString("language_3");
			        					failmsg = failmsg.replaceAll("&", "§");
			        					sender.sendMessage(prefix+failmsg);
			        					return true;
			        				}
			                	}
			                	else
			        			{
			        				// A second token that is neither "unbreak" nor a number gets
			        				// language_3.
			        				String failmsg = lang.getString("language_3");
			        				failmsg = failmsg.replaceAll("&", "§");
			        				sender.sendMessage(prefix+failmsg);
			        				return true;
			        			}
			                }
			                else
			                {
			                	String failmsg = lang.getString("language_6");
			    	            failmsg = failmsg.replaceAll("&", "§");
			    	            sender.sendMessage(prefix + failmsg);
			                }
			            }
			            else
			            {
			            	String failmsg = lang.getString("language_6");
			    	        failmsg = failmsg.replaceAll("&", "§");
			    	        sender.sendMessage(prefix + failmsg);
			            }
					}
					// Reached after the permission check fails or after an item message
					// (language_6) has been sent.
					return true;
				}
			}
		    // A command other than "ms", or a first argument other than "setnbt", ends here
		    // silently.
		    return true;
		}
		catch (Exception e)
	    {
			// Catches anything thrown outside the inner handlers, for example a missing language
			// key or a short args array. It logs the error and still returns true.
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在执行命令(setnbt)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error (setnbt) when executing the command!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
	        e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
	    }	
		return true;
	}
}
