/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.network;

/** The connection a packet came through; the stand-in hands packets over directly. */
public class NetworkManager {
}
