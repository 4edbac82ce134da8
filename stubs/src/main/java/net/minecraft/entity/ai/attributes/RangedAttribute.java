/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double minimum;
    private final double maximum;

    /**
     * Ignores parent and never throws on a bad range, unlike the real one.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public String func_111108_a() {
        return this.name;
    }

    @Override
    public double func_111110_b() {
        return this.defaultValue;
    }

    double clamp(double value) {
        return Math.max(this.minimum, Math.min(this.maximum, value));
    }
}
