/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    /**
     * Keeps the registry name. A name without a domain gets the id of the mod being loaded
     * (FMLCommonHandler's active mod id).
     */
    @SuppressWarnings("unchecked")
    abstract class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName = null;

        public final V setRegistryName(String name) {
            if (name.indexOf(':') >= 0) {
                this.registryName = new ResourceLocation(name);
            } else {
                this.registryName = new ResourceLocation(FMLCommonHandler.instance().getActiveModId(), name);
            }
            return (V) this;
        }

        public final V setRegistryName(String domain, String path) {
            this.registryName = new ResourceLocation(domain, path);
            return (V) this;
        }

        @Override
        public final V setRegistryName(ResourceLocation name) {
            this.registryName = name;
            return (V) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
