/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Keeps each mod entity's registration; an entity is made again from its name through its (World) constructor. */
public class EntityRegistry {
    public static final class EntityRegistration {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final int modId;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int modId, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = modId;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    private static final List<EntityRegistration> REGISTRATIONS = new ArrayList<>();

    /**
     * Registrations live only in this list, and duplicate names or ids throw here; in Forge a mod
     * entity is also entered into the ENTITIES registry, which this stub's ForgeRegistries does
     * not have.
     */
    public static synchronized void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        for (EntityRegistration r : REGISTRATIONS) {
            if (r.registryName.toString().equals(registryName.toString())) {
                throw new IllegalArgumentException("Entity name " + registryName + " already registered");
            }
            if (r.mod == mod && r.modId == id) {
                throw new IllegalArgumentException("Entity id " + id + " already used by " + r.registryName);
            }
        }
        REGISTRATIONS.add(new EntityRegistration(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    public static synchronized List<EntityRegistration> getRegistrations() {
        return Collections.unmodifiableList(new ArrayList<>(REGISTRATIONS));
    }

    public static synchronized EntityRegistration getRegistration(ResourceLocation registryName) {
        for (EntityRegistration r : REGISTRATIONS) {
            if (r.registryName.toString().equals(registryName.toString())) {
                return r;
            }
        }
        return null;
    }

    /** A new entity of a registered name (what a summon makes), or null for an unknown name. */
    public static Entity newEntity(ResourceLocation registryName, World world) {
        EntityRegistration r = getRegistration(registryName);
        if (r == null) {
            return null;
        }
        try {
            return r.entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + registryName, e);
        }
    }
}
