// Stand-in for the host class net.minecraft.command.arguments.EntityAnchorArgument.
package net.minecraft.command.arguments;

public class EntityAnchorArgument {
    public enum Type {
        EYES
    }
}
