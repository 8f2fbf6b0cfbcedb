/*
 * Declares a public class with no members of its own.
 */
package net.alrilor.mod.entities.projectiles.kaku;

public class NeutronBurstProjectile {
}
