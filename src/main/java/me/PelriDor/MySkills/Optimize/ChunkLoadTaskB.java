/*
 * Each run advances this task's entry in the listener's counters map by radius/10 and loads that
 * many chunks from the list, starting where the previous run stopped.
 */
package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.World;

import me.PelriDor.MySkills.VersionChecker;

final class ChunkLoadTaskB implements Runnable {
	private TeleportKeepAliveListener main;
	private final int id;
	private final int radius;
	private final List chunks;
	private final World world;

	ChunkLoadTaskB(TeleportKeepAliveListener main, int id, int radius, List chunks,
			World world) {
		this.main = main;
		this.id = id;
		this.radius = radius;
		this.chunks = chunks;
		this.world = world;
	}

	/**
	 * The counter for this id must already exist, since unboxing a missing value throws
	 * NullPointerException.
	 */
	@Override
	public final void run() {
		// Advance the counter by one batch, then load the chunks of that batch
		this.main.counters.put(Integer.valueOf(this.id),
				Integer.valueOf(((Integer) this.main.counters
						.get(Integer.valueOf(this.id))).intValue()
						+ this.radius / 10));

		for (int i = ((Integer) this.main.counters.get(Integer
				.valueOf(this.id))).intValue() - this.radius / 10; i < ((Integer) this.main.counters
				.get(Integer.valueOf(this.id))).intValue(); i++) {
			// The entry's first value is the chunk x and its second is z; an index past the list's
			// end throws IndexOutOfBoundsException.
			VersionChecker chunkEntry = (VersionChecker) this.chunks.get(i);
			this.world.loadChunk(((Integer) chunkEntry.getFirstValue()).intValue(),
					((Integer) chunkEntry.getSecondValue()).intValue());
		}
	}
}
