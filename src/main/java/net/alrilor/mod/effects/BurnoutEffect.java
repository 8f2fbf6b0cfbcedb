/*
 * Declares a class with no fields, methods or behaviour.
 */
package net.alrilor.mod.effects;

public class BurnoutEffect {

}
