/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.network;

/** One end of a connection; a message context names the handler it arrived on. */
public interface INetHandler {
}
