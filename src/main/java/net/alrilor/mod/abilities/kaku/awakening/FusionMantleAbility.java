/*
 * Declares an empty class; it has no fields or methods.
 */
package net.alrilor.mod.abilities.kaku.awakening;

public class FusionMantleAbility {}
