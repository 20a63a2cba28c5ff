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

    /** Writes the types the stand-in saves: int, float, double, string and int array. */
    @Override
    public void write(DataOutput out) throws IOException {
        if (value instanceof Integer i) out.writeInt(i);
        else if (value instanceof Float f) out.writeFloat(f);
        else if (value instanceof Double d) out.writeDouble(d);
        else if (value instanceof String s) out.writeUTF(s);
        else {
            int[] a = (int[]) value;
            out.writeInt(a.length);
            for (int v : a) out.writeInt(v);
        }
    }
}
