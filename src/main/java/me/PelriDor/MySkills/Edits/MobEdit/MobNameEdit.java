/*
 * Makes an entity's custom name visible above it and sets that name.
 */
package me.PelriDor.MySkills.Edits.MobEdit;

import org.bukkit.entity.Entity;

public final class MobNameEdit {
	@SuppressWarnings("unused")
	private static void setName(Entity entity, String name) {
		entity.setCustomNameVisible(true);
		entity.setCustomName(name);
	}
}
