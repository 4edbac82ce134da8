/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Reads a gzipped NBT file (such as a structure template): a named root compound in the binary
 * NBT format. The tag types that the stand-in holds are read; a byte array or long array is an
 * error.
 */
public class CompressedStreamTools {
    public static NBTTagCompound readCompressed(InputStream in) throws IOException {
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            return read(data);
        }
    }

    /** The root: a compound tag with its name (ignored). */
    public static NBTTagCompound read(DataInput in) throws IOException {
        byte type = in.readByte();
        if (type != 10) {
            throw new IOException("Root tag must be a compound, found type " + type);
        }
        in.readUTF();
        return (NBTTagCompound) readPayload(type, in, 0);
    }

    private static NBTBase readPayload(byte type, DataInput in, int depth) throws IOException {
        if (depth > 512) {
            throw new IOException("NBT nested too deeply");
        }
        switch (type) {
            case 1: return new NBTTagByte(in.readByte());
            case 2: return new NBTTagShort(in.readShort());
            case 3: return new NBTTagInt(in.readInt());
            case 4: return new NBTTagLong(in.readLong());
            case 5: return new NBTTagFloat(in.readFloat());
            case 6: return new NBTTagDouble(in.readDouble());
            case 8: return new NBTTagString(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                int length = in.readInt();
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < length; i++) {
                    list.func_74742_a(readPayload(elementType, in, depth + 1));
                }
                return list;
            }
            case 10: {
                NBTTagCompound compound = new NBTTagCompound();
                byte childType;
                while ((childType = in.readByte()) != 0) {
                    String name = in.readUTF();
                    compound.func_74782_a(name, readPayload(childType, in, depth + 1));
                }
                return compound;
            }
            case 11: {
                int[] data = new int[in.readInt()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = in.readInt();
                }
                return new NBTTagIntArray(data);
            }
            default:
                throw new IOException("NBT tag type " + type + " is not read by the stand-in");
        }
    }
}
