/*
 * Stand-in for the engine's command line (base library, not in this repository): switches read
 * from the command-line file, one "--name[=value]" per word.
 */
package org.chromium.content.browser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class CommandLine {
    private static final String COMMAND_LINE_FILE = "/data/local/chrome-command-line";
    private static CommandLine sInstance;

    private final Map<String, String> mSwitches = new HashMap<String, String>();

    public static boolean isInitialized() {
        return sInstance != null;
    }

    public static void initFromFile() {
        sInstance = new CommandLine();
        File file = new File(COMMAND_LINE_FILE);
        if (!file.exists()) return;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            sInstance.appendSwitchesAndArguments(text.trim().split("\\s+"));
        } catch (IOException e) {
            // An unreadable file gives no switches.
        }
    }

    public static CommandLine getInstance() {
        if (sInstance == null) sInstance = new CommandLine();
        return sInstance;
    }

    public boolean hasSwitch(String name) {
        return mSwitches.containsKey(name);
    }

    /** @return The value of the switch, null when it is missing or has none. */
    public String getSwitchValue(String name) {
        return mSwitches.get(name);
    }

    /** @return The value of the switch, defaultValue when it is missing or has none. */
    public String getSwitchValue(String name, String defaultValue) {
        String value = mSwitches.get(name);
        return value == null ? defaultValue : value;
    }

    public void appendSwitchesAndArguments(String[] args) {
        for (String arg : args) {
            if (!arg.startsWith("--")) continue;
            int eq = arg.indexOf('=');
            if (eq < 0) {
                mSwitches.put(arg.substring(2), null);
            } else {
                mSwitches.put(arg.substring(2, eq), arg.substring(eq + 1));
            }
        }
    }
}
