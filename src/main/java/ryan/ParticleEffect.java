package ryan;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * The particle effects that the move handlers in Particles show. Each constant shows the Bukkit
 * particle of the same name.
 */
public enum ParticleEffect {
	HEART, VILLAGER_HAPPY, FLAME, CLOUD, DRIP_WATER, VILLAGER_ANGRY, CRIT_MAGIC, REDSTONE, FIREWORKS_SPARK,
	BARRIER, EXPLOSION_LARGE, CRIT, SPELL_MOB;

	private final Particle particle = Particle.valueOf(name());

	/**
	 * Shows amount particles at center, spread by the offsets and moving at speed, to every player
	 * in center's world who is within range blocks of it.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player player : center.getWorld().getPlayers()) {
			if (player.getLocation().distanceSquared(center) <= range * range) {
				player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
