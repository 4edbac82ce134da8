/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.common.util.FieldAccess;
import net.minecraftforge.fml.common.ClassScanner;

/**
 * Registers capabilities. Registering one fills every static field marked
 * @CapabilityInject(thatType) in the classes that lie beside the type (same directory or jar).
 */
public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    private final Map<Class<?>, Capability<?>> capabilities = new IdentityHashMap<>();

    public synchronized <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (capabilities.containsKey(type)) {
            throw new IllegalArgumentException("Capability " + type.getName() + " is already registered");
        }
        Capability<T> cap = new Capability<>(type.getName(), storage, factory);
        capabilities.put(type, cap);
        inject(type, cap);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Capability<T> getCapability(Class<T> type) {
        return (Capability<T>) capabilities.get(type);
    }

    private static void inject(Class<?> type, Capability<?> cap) {
        for (Class<?> cls : ClassScanner.classesUsing(type, CapabilityInject.class, true)) {
            for (Field f : cls.getDeclaredFields()) {
                CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type && Modifier.isStatic(f.getModifiers())) {
                    FieldAccess.set(null, f, cap);
                }
            }
        }
    }
}
