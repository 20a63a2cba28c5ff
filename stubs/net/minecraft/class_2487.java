// Stand-in for Minecraft's NbtCompound (class_2487) and the NBT file reading and writing (gzip, named root compound)
// that saved states and structure files share. Host stand-in, not part of the mod.
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_2487 implements class_2520 {
    /**
     * Entries keep insertion order, so write emits them in the order they were put, whereas
     * Minecraft's compound keeps them in a HashMap and keeps no order.
     */
    public final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    private Object value(String key) {
        return entries.get(key) instanceof NbtValue v ? v.value() : null;
    }

    public void method_10569(String key, int value) {
        method_10566(key, new NbtValue(value));
    }

    public int method_10550(String key) {
        return value(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10549(String key, double value) {
        method_10566(key, new NbtValue(value));
    }

    public double method_10574(String key) {
        return value(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public void method_10548(String key, float value) {
        method_10566(key, new NbtValue(value));
    }

    public float method_10583(String key) {
        return value(key) instanceof Number n ? n.floatValue() : 0;
    }

    public void method_10582(String key, String value) {
        method_10566(key, new NbtValue(value));
    }

    public String method_10558(String key) {
        return value(key) instanceof String s ? s : "";
    }

    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        method_10566(key, new NbtValue(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public UUID method_25926(String key) {
        int[] a = (int[]) value(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public class_2499 method_10554(String key, int elementType) {
        return entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).getType() == elementType)
                ? list : new class_2499();
    }

    public class_2487 getCompound(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    @Override
    public byte getType() {
        return 10;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> entry : entries.entrySet()) {
            out.writeByte(entry.getValue().getType());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }

    private static class_2520 read(DataInput in, byte type) throws IOException {
        switch (type) {
            case 1: return new NbtValue(in.readByte());
            case 2: return new NbtValue(in.readShort());
            case 3: return new NbtValue(in.readInt());
            case 4: return new NbtValue(in.readLong());
            case 5: return new NbtValue(in.readFloat());
            case 6: return new NbtValue(in.readDouble());
            case 7: {
                byte[] a = new byte[in.readInt()];
                in.readFully(a);
                return new NbtValue(a);
            }
            case 8: return new NbtValue(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                class_2499 list = new class_2499();
                for (int n = in.readInt(); n > 0; n--) list.add(read(in, elementType));
                return list;
            }
            case 10: {
                class_2487 compound = new class_2487();
                for (byte t; (t = in.readByte()) != 0; ) compound.entries.put(in.readUTF(), read(in, t));
                return compound;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new NbtValue(a);
            }
            case 12: {
                long[] a = new long[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readLong();
                return new NbtValue(a);
            }
            default: throw new IOException("Unknown NBT tag type " + type);
        }
    }

    /** Reads a gzip NBT file. */
    public static class_2487 read(Path file) {
        // This read sets no size or depth limit, unlike Minecraft's NBT reading, which counts the
        // bytes read and the nesting depth and throws once either passes its quota.
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
            if (in.readByte() != 10) throw new IOException("No compound at the root of " + file);
            in.readUTF();
            return (class_2487) read(in, (byte) 10);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes this compound as a gzip NBT file. */
    public void write(Path file) {
        try {
            Files.createDirectories(file.getParent());
            try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
                out.writeByte(10);
                out.writeUTF("");
                write(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
