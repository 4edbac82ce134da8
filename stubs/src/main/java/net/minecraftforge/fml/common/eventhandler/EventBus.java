/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * register(object) subscribes the object's @SubscribeEvent instance methods; register(Class)
 * subscribes the class's static ones. post(event) calls every listener whose parameter type is the
 * event's class or a superclass of it, from HIGHEST to LOWEST priority, and skips listeners
 * without receiveCanceled once the event is cancelled.
 */
public class EventBus {
    private static final class Listener {
        final Object owner;
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type genericType;
        final SubscribeEvent info;

        Listener(Object owner, Object target, Method method, Class<?> eventType, Type genericType, SubscribeEvent info) {
            this.owner = owner;
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.genericType = genericType;
            this.info = info;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public synchronized void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        List<Listener> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
                if (info == null || Modifier.isStatic(m.getModifiers()) != isClass) {
                    continue;
                }
                // A method overridden in a subclass is subscribed once, through the subclass.
                if (!seen.add(m.getName() + java.util.Arrays.toString(m.getParameterTypes()))) {
                    continue;
                }
                Class<?>[] params = m.getParameterTypes();
                // Unlike Forge's bus, which on registration creates an instance of the parameter's
                // event class through its public no-arg constructor and fails when it has none,
                // this stub only checks that there is one parameter of an Event type.
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
                }
                m.setAccessible(true);
                Type genericType = null;
                Type param = m.getGenericParameterTypes()[0];
                if (GenericEvent.class.isAssignableFrom(params[0]) && param instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        genericType = arg;
                    }
                }
                found.add(new Listener(target, isClass ? null : target, m, params[0], genericType, info));
            }
        }
        List<Listener> all = new ArrayList<>(listeners);
        all.addAll(found);
        // Stable sort: equal priorities keep registration order.
        all.sort(Comparator.comparingInt(l -> l.info.priority().ordinal()));
        listeners.clear();
        listeners.addAll(all);
    }

    public synchronized void unregister(Object target) {
        if (registered.remove(target)) {
            listeners.removeIf(l -> l.owner == target);
        }
    }

    /** Returns true when the event is cancelable and ended up cancelled. */
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (!l.eventType.isInstance(event)) {
                continue;
            }
            if (l.genericType != null && event instanceof GenericEvent
                    && ((GenericEvent<?>) event).getGenericType() != l.genericType) {
                continue;
            }
            if (event.isCanceled() && !l.info.receiveCanceled()) {
                continue;
            }
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /** Number of subscribed listener methods. */
    public int getListenerCount() {
        return listeners.size();
    }
}
