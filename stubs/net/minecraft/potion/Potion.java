// Stand-in for the host class net.minecraft.potion.Potion.
package net.minecraft.potion;

public class Potion {
}
