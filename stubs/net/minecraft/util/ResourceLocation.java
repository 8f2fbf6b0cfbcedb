// Stand-in for the host class net.minecraft.util.ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** Parses "namespace:path"; a bare path is in the minecraft namespace. */
    public ResourceLocation(String id) {
        // Unlike Minecraft, which checks characters, no check is made. A leading colon gives an
        // empty namespace here, where Minecraft falls back to minecraft.
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = colon < 0 ? id : id.substring(colon + 1);
    }

    public String func_110624_b() {
        return this.namespace;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && ((ResourceLocation) other).namespace.equals(this.namespace)
                && ((ResourceLocation) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
