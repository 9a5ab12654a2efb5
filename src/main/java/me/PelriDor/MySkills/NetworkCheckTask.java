/*
 * Runnable that makes the given MySkills instance reload its languages.
 */
package me.PelriDor.MySkills;

final class NetworkCheckTask implements Runnable {
	private MySkills skills;
	
	NetworkCheckTask(MySkills skills) {
		this.skills = skills;
	}
	
	@Override
	public final void run() {
		skills.loadLanguages();
	}
}
