/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common.eventhandler;

/**
 * An event with a type argument, e.g. AttachCapabilitiesEvent<Entity>. The bus gives it only to
 * listeners whose parameter names the same type argument (or none).
 */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Class<T> getGenericType() {
        return type;
    }
}
