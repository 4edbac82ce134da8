/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    @Override
    public AttributeModifier func_111127_a(UUID id) {
        return this.modifiers.get(id);
    }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (this.modifiers.containsKey(modifier.id)) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.id, modifier);
    }

    @Override
    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.id);
    }

    @Override
    public void func_188479_b(UUID id) {
        this.modifiers.remove(id);
    }

    /**
     * Recomputed on every call; the real instance caches the value and tells its attribute map of
     * each change so that watched attributes sync.
     */
    @Override
    public double func_111126_e() {
        double value = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.operation == 0) value += m.amount;
        }
        double result = value;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.operation == 1) result += value * m.amount;
        }
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.operation == 2) result *= 1.0D + m.amount;
        }
        if (this.attribute instanceof RangedAttribute) {
            result = ((RangedAttribute) this.attribute).clamp(result);
        }
        return result;
    }
}
