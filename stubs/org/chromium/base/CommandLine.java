// Stands in for the engine's command line: the switches the program was started with
// ("--name=value" or "--name"), set through init.
package org.chromium.base;

import java.util.HashMap;
import java.util.Map;

public class CommandLine {
    private static CommandLine sInstance = new CommandLine(new String[0]);

    private final Map<String, String> mSwitches = new HashMap<String, String>();

    private CommandLine(String[] args) {
        for (String arg : args) {
            if (!arg.startsWith("--")) continue;
            int eq = arg.indexOf('=');
            if (eq < 0) {
                mSwitches.put(arg.substring(2), "");
            } else {
                mSwitches.put(arg.substring(2, eq), arg.substring(eq + 1));
            }
        }
    }

    public static void init(String[] args) {
        sInstance = new CommandLine(args);
    }

    public static CommandLine getInstance() {
        return sInstance;
    }

    public boolean hasSwitch(String name) {
        return mSwitches.containsKey(name);
    }

    public String getSwitchValue(String name, String defaultValue) {
        String value = mSwitches.get(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
