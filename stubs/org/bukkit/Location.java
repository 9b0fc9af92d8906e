// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public double distanceSquared(Location other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public Location clone() {
		return new Location(world, x, y, z);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
