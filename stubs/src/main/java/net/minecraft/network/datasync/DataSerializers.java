/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = of(Byte.class);
    public static final DataSerializer<Integer> field_187192_b = of(Integer.class);
    public static final DataSerializer<Float> field_187193_c = of(Float.class);
    public static final DataSerializer<Boolean> field_187198_h = of(Boolean.class);

    private static <T> DataSerializer<T> of(final Class<T> type) {
        return new DataSerializer<T>() {
            @Override
            public Class<T> getValueClass() {
                return type;
            }
        };
    }
}
