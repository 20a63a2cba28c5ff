// Stand-in for Minecraft's NbtList (class_2499). Host stand-in, not part of the mod.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    /**
     * This accepts an element of any type, whereas Minecraft's list throws when the element's type
     * differs from the type of the elements it already holds.
     */
    @Override
    public void add(int index, class_2520 element) {
        elements.add(index, element);
    }

    public class_2487 method_10602(int index) {
        return get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int getInt(int index) {
        return get(index) instanceof NbtValue v && v.value() instanceof Number n ? n.intValue() : 0;
    }

    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(isEmpty() ? 0 : get(0).getType());
        out.writeInt(size());
        for (class_2520 element : elements) element.write(out);
    }
}
