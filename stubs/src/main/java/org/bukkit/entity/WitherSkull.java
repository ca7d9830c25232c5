// Stands in for Bukkit's WitherSkull projectile.
package org.bukkit.entity;

public interface WitherSkull extends Fireball {
}
