// Stand-in for the host class net.minecraft.tags.ITag.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public interface ITag<T> {
    boolean func_230235_a_(T value);

    @SafeVarargs
    static <T> ITag<T> of(T... values) {
        Set<T> set = new HashSet<>(Arrays.asList(values));
        return set::contains;
    }
}
