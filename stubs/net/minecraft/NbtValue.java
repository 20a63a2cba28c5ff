// Stand-in for Minecraft's number, string and array NBT tags: one value, its tag type from its Java type.
// Host stand-in, not part of the mod.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

public record NbtValue(Object value) implements class_2520 {
    /** Java types by tag type: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 11 int[], 12 long[]. */
    private static final List<Class<?>> TYPES = List.of(Void.class, Byte.class, Short.class, Integer.class, Long.class,
            Float.class, Double.class, byte[].class, String.class, Void.class, Void.class, int[].class, long[].class);

    @Override
    public byte getType() {
        return (byte) TYPES.indexOf(value.getClass());
    }

    @Override
    public void write(DataOutput out) throws IOException {
        if (value instanceof Byte b) out.writeByte(b);
        else if (value instanceof Short s) out.writeShort(s);
        else if (value instanceof Integer i) out.writeInt(i);
        else if (value instanceof Long l) out.writeLong(l);
        else if (value instanceof Float f) out.writeFloat(f);
        else if (value instanceof Double d) out.writeDouble(d);
        else if (value instanceof String s) out.writeUTF(s);
        else if (value instanceof byte[] a) {
            out.writeInt(a.length);
            out.write(a);
        } else if (value instanceof int[] a) {
            out.writeInt(a.length);
            for (int v : a) out.writeInt(v);
        } else {
            long[] a = (long[]) value;
            out.writeInt(a.length);
            for (long v : a) out.writeLong(v);
        }
    }
}
