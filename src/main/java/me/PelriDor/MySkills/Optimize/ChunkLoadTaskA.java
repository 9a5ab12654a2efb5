package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.World;

import me.PelriDor.MySkills.ChunkEntry;

final class ChunkLoadTaskA implements Runnable {
	private Main main;
	private final int id;
	private final int radius;
	private final List chunks;
	private final World world;

	ChunkLoadTaskA(Main main, int id, int radius, List chunks,
			World world) {
		this.main = main;
		this.id = id;
		this.radius = radius;
		this.chunks = chunks;
		this.world = world;
	}

	@Override
	public final void run() {
		// Advance the counter by one batch, then load the chunks of that batch
		this.main.chunkCounts.put(Integer.valueOf(this.id),
				Integer.valueOf(((Integer) this.main.chunkCounts
						.get(Integer.valueOf(this.id))).intValue()
						+ this.radius / 10));

		for (int i = ((Integer) this.main.chunkCounts.get(Integer
				.valueOf(this.id))).intValue() - this.radius / 10; i < ((Integer) this.main.chunkCounts
				.get(Integer.valueOf(this.id))).intValue(); i++) {
			ChunkEntry chunkEntry = (ChunkEntry) this.chunks.get(i);
			this.world.loadChunk(((Integer) chunkEntry.getChunkX()).intValue(),
					((Integer) chunkEntry.getChunkZ()).intValue());
		}
	}
}
