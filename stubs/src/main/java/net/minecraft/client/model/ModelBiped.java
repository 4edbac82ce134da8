/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.model;

/** A humanoid model: head, headwear, body, arms and legs as parts (no boxes of their own here). */
public class ModelBiped extends ModelBase {

    public enum ArmPose {
        EMPTY
    }

    public ModelRenderer field_78116_c = new ModelRenderer(this);
    public ModelRenderer field_178720_f = new ModelRenderer(this);
    public ModelRenderer field_78115_e = new ModelRenderer(this);
    public ModelRenderer field_178723_h = new ModelRenderer(this);
    public ModelRenderer field_178724_i = new ModelRenderer(this);
    public ModelRenderer field_178721_j = new ModelRenderer(this);
    public ModelRenderer field_178722_k = new ModelRenderer(this);
    public boolean field_78117_n;
    public boolean field_78093_q;
    public boolean field_78091_s;
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public ArmPose field_187075_l = ArmPose.EMPTY;
}
