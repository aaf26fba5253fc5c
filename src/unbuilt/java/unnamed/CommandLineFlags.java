/*
 * Lazily created singleton, plus a static check for the enable-choice-apis-debug switch on the
 * process command line.
 */
package unnamed;

import org.chromium.base.CommandLine;

public final class CommandLineFlags {
    public static CommandLineFlags instance;

    public static CommandLineFlags getInstance() {
        // The first call creates and caches the instance; later calls return the cached one.
        CommandLineFlags commandLineFlags = CommandLineFlags.instance;
        if (commandLineFlags == null) {
            commandLineFlags = new CommandLineFlags();
            CommandLineFlags.instance = commandLineFlags;
        }
        return commandLineFlags;
    }

    public static boolean isChoiceApisDebugEnabled() {
        return CommandLine.d.c("enable-choice-apis-debug");
    }
}
