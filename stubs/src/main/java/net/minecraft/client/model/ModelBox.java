/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.model;

/** A box of a part: texture offset, corner, size, inflation and mirroring, as given. */
public class ModelBox {
    public final ModelRenderer part;
    public final int textureU;
    public final int textureV;
    public final float x;
    public final float y;
    public final float z;
    public final int dx;
    public final int dy;
    public final int dz;
    public final float delta;
    public final boolean mirror;

    public ModelBox(ModelRenderer part, int textureU, int textureV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this.part = part;
        this.textureU = textureU;
        this.textureV = textureV;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.delta = delta;
        this.mirror = mirror;
    }
}
