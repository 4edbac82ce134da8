/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * What the loader does beneath the language: writing a final field (capability injection into
 * static final fields). Goes through sun.misc.Unsafe, looked up by reflection.
 */
public final class FieldAccess {
    private static Object unsafe;

    private FieldAccess() {
    }

    private static synchronized Object unsafe() throws ReflectiveOperationException {
        if (unsafe == null) {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            unsafe = f.get(null);
        }
        return unsafe;
    }

    private static Object call(String name, Class<?>[] types, Object... args) throws ReflectiveOperationException {
        Object u = unsafe();
        Method m = u.getClass().getMethod(name, types);
        return m.invoke(u, args);
    }

    /** Sets an object field, final or not, static (target ignored) or not. */
    public static void set(Object target, Field field, Object value) {
        try {
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(Modifier.isStatic(field.getModifiers()) ? null : target, value);
                return;
            }
            Object base;
            long offset;
            if (Modifier.isStatic(field.getModifiers())) {
                base = call("staticFieldBase", new Class<?>[] { Field.class }, field);
                offset = (Long) call("staticFieldOffset", new Class<?>[] { Field.class }, field);
            } else {
                base = target;
                offset = (Long) call("objectFieldOffset", new Class<?>[] { Field.class }, field);
            }
            if (field.getType().isPrimitive()) {
                throw new IllegalArgumentException("Only object fields are supported: " + field);
            }
            call("putObjectVolatile", new Class<?>[] { Object.class, long.class, Object.class }, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + field, e);
        }
    }
}
