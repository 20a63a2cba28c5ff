// Stand-in for Minecraft's MinecraftServer: its worlds by key, its one player, and what the player sees on its output
// in the mods' English. Host stand-in, not part of the mod.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3485;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public abstract class MinecraftServer {
    public final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    public final class_7225.class_7874 registries = new class_7225.class_7874() { };
    public final Map<String, String> lang = new HashMap<>();
    public final PrintStream out;
    public class_3485 structures;
    public class_3222 player;

    protected MinecraftServer(PrintStream out) {
        this.out = out;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }
}
