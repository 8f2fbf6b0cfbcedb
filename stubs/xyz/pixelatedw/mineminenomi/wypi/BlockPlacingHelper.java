// Stand-in for the host class xyz.pixelatedw.mineminenomi.wypi.BlockPlacingHelper: positions queued nearest first.
package xyz.pixelatedw.mineminenomi.wypi;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.util.math.BlockPos;

public class BlockPlacingHelper {
    private final Map<BlockPos, Integer> priorities = new HashMap<>();
    private final Set<BlockPos> blocks = new TreeSet<>((a, b) -> {
        int order = Integer.compare(this.priorities.get(a), this.priorities.get(b));
        return order != 0 ? order : Integer.compare(a.hashCode(), b.hashCode()) != 0 ? Integer.compare(a.hashCode(), b.hashCode()) : a.toString().compareTo(b.toString());
    });

    /** Queues the position; lower priority values come first. */
    public void addBlockPos(BlockPos pos, int priority) {
        if (this.priorities.containsKey(pos) && this.blocks.contains(pos))
            return;
        this.priorities.put(pos, priority);
        this.blocks.add(pos);
    }

    public Set<BlockPos> getBlockList() {
        return this.blocks;
    }
}
