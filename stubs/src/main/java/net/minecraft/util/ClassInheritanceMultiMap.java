/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The entities of one chunk section. */
public class ClassInheritanceMultiMap<T> implements Iterable<T> {
    private final Class<T> baseClass;
    private final List<T> values = new ArrayList<>();

    public ClassInheritanceMultiMap(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public boolean add(T value) {
        return values.add(value);
    }

    public int size() { return values.size(); }

    /** The values that are instances of the class. */
    public <S> Iterable<S> func_180215_b(Class<S> type) {
        List<S> found = new ArrayList<>();
        for (T value : values) {
            if (type.isInstance(value)) found.add(type.cast(value));
        }
        return found;
    }

    @Override
    public Iterator<T> iterator() { return values.iterator(); }
}
