// Stand-in for Minecraft's NbtElement (class_2520): a tag type and its binary form. Host stand-in, not part of the mod.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte getType();

    void write(DataOutput out) throws IOException;
}
