// Stands in for Bukkit's Fireball projectile.
package org.bukkit.entity;

public interface Fireball {
}
