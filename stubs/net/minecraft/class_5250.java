// Stand-in for Minecraft's MutableText (class_5250): a translation key and its arguments. Host stand-in, not part of
// the mod.
package net.minecraft;

import java.util.Map;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;

    class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The text in a language, given as its translations by key. */
    public String getString(Map<String, String> language) {
        return String.format(language.getOrDefault(key, key), args);
    }
}
