/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Holds one state object per combination of property values, so states compare by identity.
 */
public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<>();

    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this.block = blockIn;
        // Properties keep the given order here, while the game sorts them by name and throws for
        // badly named ones or ones with fewer than two values; this stub makes none of these
        // checks.
        this.properties = Collections.unmodifiableList(new ArrayList<IProperty<?>>(Arrays.asList(properties)));
        build(0, new LinkedHashMap<IProperty<?>, Comparable<?>>());
    }

    private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            Map<IProperty<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            states.put(key, new StateImplementation(this, key));
            return;
        }
        IProperty<?> property = properties.get(index);
        for (Comparable<?> value : property.getAllowedValues()) {
            values.put(property, value);
            build(index + 1, values);
        }
        values.remove(property);
    }

    public IBlockState func_177621_b() {
        return states.values().iterator().next();
    }

    public Collection<IProperty<?>> getProperties() {
        return properties;
    }

    public static class StateImplementation implements IBlockState {
        private final BlockStateContainer container;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(BlockStateContainer container, Map<IProperty<?>, Comparable<?>> values) {
            this.container = container;
            this.values = values;
        }

        @Override
        public Block func_177230_c() {
            return container.block;
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container.block);
            }
            if (!property.getAllowedValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + container.block);
            }
            LinkedHashMap<IProperty<?>, Comparable<?>> key = new LinkedHashMap<>(values);
            key.put(property, value);
            return container.states.get(key);
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container.block);
            }
            return property.getValueClass().cast(value);
        }

        @Override
        public Material func_185904_a() {
            return container.block.getMaterial(this);
        }

        @Override
        public AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos) {
            return container.block.getCollisionBoundingBox(this, worldIn, pos);
        }

        @Override
        public Map<IProperty<?>, Comparable<?>> getProperties() {
            return values;
        }

        @Override
        public String toString() {
            // This prints the registry name followed by a braced map such as {age=3}, unlike the
            // game's name[age=3] form.
            return container.block.getRegistryName() + (values.isEmpty() ? "" : values.toString());
        }
    }
}
