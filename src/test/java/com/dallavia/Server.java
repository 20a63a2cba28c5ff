package com.dallavia;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Pattern;

import net.minecraft.server.Main;

/** Starts the stand-in server on a world folder, types the commands, stops it, and returns what it printed. */
final class Server {
    private Server() {
    }

    static String run(Path world, String... commands) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        new Main(world, new PrintStream(output, true, StandardCharsets.UTF_8))
                .run(new BufferedReader(new StringReader(String.join("\n", commands))));
        return output.toString(StandardCharsets.UTF_8);
    }

    static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
