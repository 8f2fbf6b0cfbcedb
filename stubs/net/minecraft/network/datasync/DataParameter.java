// Stand-in for the host class net.minecraft.network.datasync.DataParameter.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    /**
     * The serializer is dropped; the host class keeps it.
     */
    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
    }

    public int func_187155_a() {
        return this.id;
    }
}
