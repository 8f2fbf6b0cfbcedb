/*
 * Declares an empty class with no fields, constructors or methods.
 */
package net.alrilor.mod.abilities.kaku;

public class CoreOverclockAbility {}
