/*
 * Declares an empty event class that holds no handlers or state.
 */
package net.alrilor.mod.events;

public class KakuPassiveEvents {
}
