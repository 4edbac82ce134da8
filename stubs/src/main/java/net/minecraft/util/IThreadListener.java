/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util;

/** Something that runs scheduled tasks; in the stand-in every task runs at once on the caller's thread. */
public interface IThreadListener {
    void func_152344_a(Runnable task);
}
