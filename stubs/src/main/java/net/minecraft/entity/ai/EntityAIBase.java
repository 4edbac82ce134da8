/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.ai;

/** One AI task: whether to start, whether to go on, and what to do on start and stop. */
public abstract class EntityAIBase {
    int mutexBits;

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75248_a(int mutexBits) {
        this.mutexBits = mutexBits;
    }
}
