/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
    void func_111128_a(double baseValue);

    AttributeModifier func_111127_a(UUID id);

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);

    void func_188479_b(UUID id);

    double func_111126_e();
}
