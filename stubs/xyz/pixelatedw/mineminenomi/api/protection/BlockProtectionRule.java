// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule: which blocks an ability may replace.
package xyz.pixelatedw.mineminenomi.api.protection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockProtectionRule {
    private final Set<Block> replaceable;

    public BlockProtectionRule(Block... replaceable) {
        this.replaceable = new HashSet<>(Arrays.asList(replaceable));
    }

    /** Air may always be replaced; other blocks only when a rule lists them. */
    public boolean isPresent(BlockState state) {
        return state.func_196958_f() || this.replaceable.contains(state.func_177230_c());
    }

    public static class Builder {
        private final Set<Block> replaceable = new HashSet<>();

        public Builder(BlockProtectionRule... rules) {
            for (BlockProtectionRule rule : rules)
                this.replaceable.addAll(rule.replaceable);
        }

        public BlockProtectionRule build() {
            return new BlockProtectionRule(this.replaceable.toArray(new Block[0]));
        }
    }
}
