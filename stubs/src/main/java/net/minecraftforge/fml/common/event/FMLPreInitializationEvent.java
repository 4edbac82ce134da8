/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.FMLCommonHandler;

public class FMLPreInitializationEvent {
    private final String modId;

    public FMLPreInitializationEvent(String modId) {
        this.modId = modId;
    }

    public File getModConfigurationDirectory() {
        return FMLCommonHandler.instance().getConfigDir();
    }

    /** <config dir>/<modid>.cfg */
    public File getSuggestedConfigurationFile() {
        return new File(getModConfigurationDirectory(), modId + ".cfg");
    }
}
