/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type; a tag of another type is not appended. */
public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();
    private byte tagType = 0;

    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            System.err.println("NBTTagList: adding mismatching tag type " + tag.func_74732_a() + " to a list of " + tagType);
            return;
        }
        tags.add(tag);
    }

    public int func_74745_c() { return tags.size(); }

    public NBTBase func_179238_g(int i) {
        // An index out of range gives null here; Minecraft gives an end tag (NBTTagEnd) instead.
        return i >= 0 && i < tags.size() ? tags.get(i) : null;
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase tag = func_179238_g(i);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public String func_150307_f(int i) {
        NBTBase tag = func_179238_g(i);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public int func_150303_d() { return tagType; }

    @Override
    public byte func_74732_a() { return 9; }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }
}
