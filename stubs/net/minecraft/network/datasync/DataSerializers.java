// Stand-in for the host class net.minecraft.network.datasync.DataSerializers.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
}
