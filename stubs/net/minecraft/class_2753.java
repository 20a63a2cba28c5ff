// Stand-in for Minecraft's DirectionProperty (class_2753). Host stand-in, not part of the mod.
package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
    public class_2753(String name) {
        super(name);
    }
}
