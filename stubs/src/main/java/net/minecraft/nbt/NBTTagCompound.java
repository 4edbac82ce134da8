/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys come back in insertion order here; Minecraft's compound keeps its tags in a HashMap,
     * with no set order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public void func_74782_a(String key, NBTBase tag) {
        if (tag == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        tags.put(key, tag);
    }

    public void func_74774_a(String key, byte value) { tags.put(key, new NBTTagByte(value)); }

    public void func_74777_a(String key, short value) { tags.put(key, new NBTTagShort(value)); }

    public void func_74768_a(String key, int value) { tags.put(key, new NBTTagInt(value)); }

    public void func_74772_a(String key, long value) { tags.put(key, new NBTTagLong(value)); }

    public void func_74776_a(String key, float value) { tags.put(key, new NBTTagFloat(value)); }

    public void func_74780_a(String key, double value) { tags.put(key, new NBTTagDouble(value)); }

    public void func_74778_a(String key, String value) { tags.put(key, new NBTTagString(value)); }

    public void func_74783_a(String key, int[] value) { tags.put(key, new NBTTagIntArray(value)); }

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    public NBTBase func_74781_a(String key) { return tags.get(key); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    /** True when the key holds a tag of the given type id (99: any number). */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag == null) return false;
        int id = tag.func_74732_a();
        return id == type || (type == 99 && isNumeric(id));
    }

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).getNumber() : 0;
    }

    public byte func_74771_c(String key) { return number(key).byteValue(); }

    public short func_74765_d(String key) { return number(key).shortValue(); }

    /**
     * A float or double tag is truncated toward zero here (-1.5 gives -1); Minecraft's number tags
     * floor it (-2).
     */
    public int func_74762_e(String key) { return number(key).intValue(); }

    public long func_74763_f(String key) { return number(key).longValue(); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public int[] func_74759_k(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
    }

    /** The compound under the key; a missing one gives a new empty compound (not stored). */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under the key if its elements have the given type id; else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public Set<String> func_150296_c() { return tags.keySet(); }

    public void func_82580_o(String key) { tags.remove(key); }

    public boolean func_82582_d() { return tags.isEmpty(); }

    @Override
    public byte func_74732_a() { return 10; }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints as a Java map, {key=value}; Minecraft writes {key:value} with each value in its NBT
     * text form.
     */
    @Override
    public String toString() { return tags.toString(); }
}
