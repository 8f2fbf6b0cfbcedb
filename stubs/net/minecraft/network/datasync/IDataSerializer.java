// Stand-in for the host class net.minecraft.network.datasync.IDataSerializer.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
