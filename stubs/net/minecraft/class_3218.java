// Stand-in for Minecraft's ServerWorld (class_3218): blocks by position (air is absent), block entities, entities and
// saved states. Host stand-in, not part of the mod; chunks are not saved.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    public final MinecraftServer server;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = class_5819.create();
    private final class_26 states;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, Path dataDir) {
        super(key, false);
        this.server = server;
        this.states = new class_26(dataDir, server.registries);
    }

    public class_3485 method_14183() {
        return server.structures;
    }

    public class_26 method_17983() {
        return states;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * The flags are ignored and no neighbours are updated; every call returns true and drops the
     * block entity, and only a chest gets a new one, whereas Minecraft returns false when the
     * state does not change.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        blockEntities.remove(key);
        if (state.method_26215()) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        if (state.method_27852(class_2246.field_10034)) {
            blockEntities.put(key, new class_2621() { });
        }
        return true;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (server.player != except && server.player.world == this) {
            server.out.println("[sound] " + sound.id + " at " + pos);
        }
    }

    @Override
    public class_5819 method_8409() {
        return random;
    }
}
