// Stand-in for the Fabric dedicated server (net.minecraft.server.Main), the host's part and no more. It loads each mod
// whose fabric.mod.json is on the class path and calls its "main" entrypoints, opens the world folder (the overworld
// and one world for each data/<ns>/dimension/<name>.json), and takes one player's actions as typed commands, one a
// line, printing what the player would see. Data files are looked up in <world>/datapacks/*/ first, then in the mods.
// On stop, or at the end of its input, it saves the changed persistent states and the player (level.dat); blocks and
// entities are not saved. Host stand-in, not part of the mod.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2621;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3485;
import net.minecraft.class_3965;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class Main extends MinecraftServer {
    private static final List<Path> MOD_ROOTS = new ArrayList<>();
    private final Path dir;
    private final List<Path> dataRoots = new ArrayList<>();
    private final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();

    public static void main(String[] args) throws Exception {
        new Main(Path.of(args.length > 0 ? args[0] : "world"), System.out)
                .run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    public Main(Path dir, PrintStream out) throws Exception {
        super(out);
        this.dir = dir;
        loadMods();
        dataRoots.addAll(children(dir.resolve("datapacks")));
        dataRoots.addAll(MOD_ROOTS);
        for (Path root : MOD_ROOTS) {
            for (Path namespace : children(root.resolve("assets"))) {
                Path file = namespace.resolve("lang/en_us.json");
                if (!Files.exists(file)) continue;
                JsonParser.parseString(Files.readString(file)).getAsJsonObject()
                        .entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        // Only the overworld is made by default here; a Minecraft server also creates the nether
        // and the end without any dimension file.
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, dir.resolve("data")));
        for (Path root : dataRoots) {
            for (Path namespace : children(root.resolve("data"))) {
                for (Path file : children(namespace.resolve("dimension"))) {
                    String ns = name(namespace);
                    String path = name(file).replaceFirst("\\.json$", "");
                    worlds.computeIfAbsent(worldKey(ns + ":" + path),
                            key -> new class_3218(this, key, dir.resolve("dimensions/" + ns + "/" + path + "/data")));
                }
            }
        }
        structures = new class_3485(id -> findData(id, "structure", ".nbt"));
        loadPlayer();
    }

    /** Fabric Loader's part, once a process: runs each mod's main entrypoints after the game's own content. */
    private static synchronized void loadMods() throws Exception {
        if (!MOD_ROOTS.isEmpty()) return;
        Class.forName(class_2246.class.getName());
        Class.forName(class_1802.class.getName());
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // another mod root in the same jar
                }
            }
            Path file = Path.of(uri);
            MOD_ROOTS.add(file.getParent());
            JsonObject mod = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            // Only string entries under "main" are run here, in class path order; Fabric Loader on
            // a dedicated server also runs "server" entrypoints and accepts object entries with an
            // adapter and value, and method or field references.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }

    private static List<Path> children(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> files = Files.list(dir)) {
            return files.sorted().toList();
        }
    }

    private static String name(Path path) {
        return path.getFileName().toString().replace("/", "");
    }

    private static class_5321<class_1937> worldKey(String id) {
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(id));
    }

    private Path findData(class_2960 id, String kind, String extension) {
        for (Path root : dataRoots) {
            Path file = root.resolve("data/" + id.namespace + "/" + kind + "/" + id.path + extension);
            if (Files.exists(file)) return file;
        }
        return null;
    }

    private void loadPlayer() {
        // The player is kept in level.dat under a root "Player" compound here; a dedicated
        // Minecraft server keeps each player in playerdata/<uuid>.dat instead.
        Path file = dir.resolve("level.dat");
        if (!Files.exists(file)) {
            player = new class_3222(method_30002(), UUID.randomUUID());
            // A new player starts at a fixed 0.5 64 0.5 here, rather than at the world's spawn
            // point as in Minecraft.
            player.pos = new class_243(0.5, 64, 0.5);
            return;
        }
        class_2487 nbt = class_2487.read(file).getCompound("Player");
        player = new class_3222(worlds.getOrDefault(worldKey(nbt.method_10558("Dimension")), method_30002()),
                nbt.method_25926("UUID"));
        player.pos = new class_243(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        player.yaw = nbt.method_10583("Yaw");
        player.pitch = nbt.method_10583("Pitch");
        player.method_31549().field_7477 = nbt.method_10550("playerGameType") == 1;
        for (class_2520 element : nbt.method_10554("Inventory", 10)) {
            class_2487 slot = (class_2487) element;
            player.method_31548().main[slot.method_10550("Slot")] = new class_1799(
                    class_7923.field_41178.get(class_2960.method_60654(slot.method_10558("id"))), slot.method_10550("Count"));
        }
    }

    private void save() {
        worlds.values().forEach(world -> world.method_17983().save());
        class_2487 nbt = new class_2487();
        nbt.method_25927("UUID", player.uuid);
        nbt.method_10582("Dimension", player.world.method_27983().method_29177().toString());
        nbt.method_10549("X", player.pos.field_1352);
        nbt.method_10549("Y", player.pos.field_1351);
        nbt.method_10549("Z", player.pos.field_1350);
        nbt.method_10548("Yaw", player.yaw);
        nbt.method_10548("Pitch", player.pitch);
        nbt.method_10569("playerGameType", player.method_31549().field_7477 ? 1 : 0);
        class_2499 inventory = new class_2499();
        class_1799[] slots = player.method_31548().main;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].isEmpty()) continue;
            class_2487 slot = new class_2487();
            slot.method_10569("Slot", i);
            slot.method_10582("id", class_7923.field_41178.getId(slots[i].item).toString());
            slot.method_10569("Count", slots[i].method_7947());
            inventory.add(slot);
        }
        nbt.method_10566("Inventory", inventory);
        class_2487 root = new class_2487();
        root.method_10566("Player", nbt);
        root.write(dir.resolve("level.dat"));
    }

    /** Takes commands until stop or the end of input, then saves. */
    public void run(BufferedReader in) throws IOException {
        out.println("Done. Player in " + player);
        for (String line; (line = in.readLine()) != null; ) {
            String[] args = line.trim().split("\\s+");
            if (args[0].equals("stop")) break;
            if (args[0].isEmpty()) continue;
            try {
                command(args);
            } catch (IndexOutOfBoundsException e) {
                out.println("Missing argument: " + line);
            } catch (NumberFormatException e) {
                out.println("Not a number: " + line);
            } catch (IllegalArgumentException e) {
                out.println(e.getMessage());
            }
        }
        save();
        out.println("Saved " + dir);
    }

    private void command(String[] args) throws IOException {
        class_3218 world = (class_3218) player.world;
        switch (args[0]) {
            case "give" -> give(lookup(class_7923.field_41178, "item", args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1);
            case "gamemode" -> {
                // Only survival and creative are known here; Minecraft's gamemode command also
                // takes adventure and spectator.
                if (!args[1].equals("survival") && !args[1].equals("creative")) {
                    throw new IllegalArgumentException("Unknown game mode: " + args[1]);
                }
                player.method_31549().field_7477 = args[1].equals("creative");
                out.println("Game mode: " + args[1]);
            }
            case "use" -> use(lookup(class_7923.field_41178, "item", args[1]));
            case "click" -> {
                class_2338 pos = pos(args, 1);
                out.println("[click] " + world.method_8320(pos).onUse(world, pos, player, new class_3965(pos)));
            }
            case "setblock" -> {
                class_2338 pos = pos(args, 1);
                world.method_8652(pos, lookup(class_7923.field_41175, "block", args[4]).method_9564(), 3);
                out.println("Set " + pos + " to " + args[4]);
            }
            case "wait" -> {
                // Only the player's item cooldowns advance here; a Minecraft server tick also runs
                // the worlds, their entities and block updates.
                for (int i = Integer.parseInt(args[1]); i > 0; i--) player.method_7357().update();
                out.println("Waited " + args[1] + " ticks");
            }
            case "blocks" -> blocks(world, pos(args, 1), pos(args, 4));
            case "entities" -> entities(world);
            case "generate" -> generate(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            case "loot" -> loot(args[1], args.length > 2 ? Integer.parseInt(args[2]) : 1);
            case "tab" -> {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60654(args[1])))
                        .invoker().modifyEntries(entries);
                out.println("[tab] " + args[1] + ": " + entries.stacks);
            }
            case "inv" -> {
                class_1799[] slots = player.method_31548().main;
                for (int i = 0; i < slots.length; i++) {
                    if (!slots[i].isEmpty()) out.println("slot " + i + ": " + slots[i]);
                }
            }
            case "where" -> out.println(player);
            default -> out.println("Unknown command: " + args[0]);
        }
    }

    private static <T> T lookup(class_2378<T> registry, String kind, String id) {
        T entry = registry.get(class_2960.method_60654(id));
        if (entry == null) throw new IllegalArgumentException("Unknown " + kind + ": " + id);
        return entry;
    }

    private static class_2338 pos(String[] args, int first) {
        return new class_2338(Integer.parseInt(args[first]), Integer.parseInt(args[first + 1]), Integer.parseInt(args[first + 2]));
    }

    /** Fills empty slots with stacks of at most the item's max count. */
    private void give(class_1792 item, int count) {
        class_1799[] slots = player.method_31548().main;
        int left = count;
        for (int i = 0; i < slots.length && left > 0; i++) {
            // Slots that already hold a stack are skipped even when it is the same item, unlike
            // Minecraft's give, which first tops up matching stacks.
            if (!slots[i].isEmpty()) continue;
            slots[i] = new class_1799(item, Math.min(left, item.maxCount));
            left -= slots[i].method_7947();
        }
        out.println("Gave " + (count - left) + " " + class_7923.field_41178.getId(item));
    }

    /** Takes the item's first stack into the main hand and right-clicks the air with it. */
    private void use(class_1792 item) {
        class_1799[] slots = player.method_31548().main;
        int slot = 0;
        while (slot < slots.length && (slots[slot].isEmpty() || !slots[slot].method_31574(item))) slot++;
        if (slot == slots.length) throw new IllegalArgumentException("No " + class_7923.field_41178.getId(item) + " in the inventory");
        class_1799 held = slots[0];
        slots[0] = slots[slot];
        slots[slot] = held;
        out.println("[use] " + item.method_7836(player.world, player, class_1268.MAIN_HAND).result);
    }

    private void blocks(class_3218 world, class_2338 a, class_2338 b) {
        Map<String, Integer> counts = new TreeMap<>();
        world.blocks.forEach((pos, state) -> {
            if (inside(pos, a, b)) counts.merge(state.toString(), 1, Integer::sum);
        });
        counts.forEach((state, count) -> out.println(count + " " + state));
        world.blockEntities.forEach((pos, entity) -> {
            if (inside(pos, a, b) && entity instanceof class_2621 container) {
                out.println("block entity at " + pos + ": loot table "
                        + (container.lootTable == null ? "none" : container.lootTable.method_29177())
                        + ", seed " + container.lootTableSeed);
            }
        });
    }

    private static boolean inside(class_2338 pos, class_2338 a, class_2338 b) {
        return between(pos.method_10263(), a.method_10263(), b.method_10263())
                && between(pos.method_10264(), a.method_10264(), b.method_10264())
                && between(pos.method_10260(), a.method_10260(), b.method_10260());
    }

    private static boolean between(int value, int a, int b) {
        return value >= Math.min(a, b) && value <= Math.max(a, b);
    }

    private void entities(class_3218 world) {
        for (class_1297 entity : world.entities) {
            StringBuilder line = new StringBuilder(entity.type + " at " + entity.pos);
            if (entity.invulnerable) line.append(" invulnerable");
            if (entity instanceof class_1308 mob && mob.aiDisabled) line.append(" no-ai");
            if (entity instanceof class_1308 mob && mob.persistent) line.append(" persistent");
            out.println(line);
            if (entity instanceof class_1646 villager) villager.offers.forEach(offer -> out.println("  offer " + offer));
        }
    }

    /**
     * Decorates the overworld at x 64 z: each placed feature added to overworld biomes, through its data file to its
     * configured feature and that one's feature type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void generate(int x, int z) throws IOException {
        class_3218 overworld = method_30002();
        for (class_5321<class_6796> key : BiomeModifications.featuresOf(dimension -> dimension == class_1937.field_25179)) {
            JsonObject placed = json(key.method_29177(), "worldgen/placed_feature");
            JsonObject configured = json(class_2960.method_60654(placed.get("feature").getAsString()), "worldgen/configured_feature");
            class_3031 feature = lookup(class_7923.field_41144, "feature", configured.get("type").getAsString());
            // The placed feature's placement modifiers are never read here, so each feature runs
            // exactly once; Minecraft applies them to choose how many times and where it is
            // placed.
            boolean done = feature.method_13151(new class_5821<>(overworld, new class_2338(x, 64, z), overworld.method_8409()));
            out.println("[generate] " + key.method_29177() + " at " + x + " 64 " + z + ": " + done);
        }
    }

    private JsonObject json(class_2960 id, String kind) throws IOException {
        Path file = findData(id, kind, ".json");
        if (file == null) throw new IllegalArgumentException("No " + kind + " file for " + id);
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /**
     * Rolls a loot table. A table is built the first time it is asked for: an empty builder (the stand-in holds no
     * table contents), which LootTableEvents.MODIFY gets with the table's source.
     */
    private void loot(String id, int times) {
        class_5321<class_52> key = class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(id));
        class_52 table = lootTables.get(key);
        if (table == null) {
            Path file = findData(key.method_29177(), "loot_table", ".json");
            // REPLACED is never chosen here, so a data pack file that overrides a vanilla or mod
            // table reports DATA_PACK, whereas Fabric reports REPLACED; any minecraft id with no
            // file also counts as vanilla.
            LootTableSource source = file != null ? (file.startsWith(dir) ? LootTableSource.DATA_PACK : LootTableSource.MOD)
                    : key.method_29177().namespace.equals("minecraft") ? LootTableSource.VANILLA : null;
            if (source == null) throw new IllegalArgumentException("Unknown loot table: " + id);
            class_52.class_53 builder = new class_52.class_53();
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, registries);
            table = builder.build();
            lootTables.put(key, table);
        }
        Map<String, Integer> counts = new TreeMap<>();
        for (int i = 0; i < times; i++) {
            for (class_1799 stack : table.roll(method_30002().method_8409())) {
                counts.merge(class_7923.field_41178.getId(stack.item).toString(), stack.method_7947(), Integer::sum);
            }
        }
        out.println("[loot] " + id + " x" + times + ": " + counts);
    }
}
