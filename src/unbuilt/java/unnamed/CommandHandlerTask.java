/*
 * Works out a level from the host message's CommandConfig and gives it, together with the tab's
 * VeLogger, to every action in the config. One CommandAction carries both values and is passed to
 * forEach. A null target falls back to CommandConfig.DEFAULT_INSTANCE at each read. A missing
 * logger goes to Failures.throwIllegalArgument instead.
 */
package unnamed;

public final class CommandHandlerTask implements TaskRunnable {
    public SourceTab sourceTab;
    public CommandMessage host;

    @Override
    public final void run() {
        SourceTab sourceTab = this.sourceTab;
        CommandMessage host = this.host;
        VeLogger logger = TabUtils.getLogger(sourceTab);
        if (logger != null) {
            CommandConfig target = host.target;
            int flags = (target == null ? CommandConfig.DEFAULT_INSTANCE : target).flags;
            int fallback = 2;
            int level;
            // With flag bit 2 set, the config computes the level itself; otherwise mode selects
            // it.
            if ((flags & 2) != 0) {
                level = (target == null ? CommandConfig.DEFAULT_INSTANCE : target).computeLevel();
            } else {
                int mode = (target == null ? CommandConfig.DEFAULT_INSTANCE : target).mode;
                int result;
                switch (mode) {
                    case 0:
                        result = 1;
                        break;
                    case 1:
                        result = 2;
                        break;
                    case 2:
                        result = 3;
                        break;
                    default:
                        result = 0;
                }

                // Mode 2 maps to 3 and gives 32. Modes 0 and 1 map to 1 and 2 and give 5. Any
                // other mode maps to 0, falls back to 2 and also gives 5.
                level = (result != 0 ? result : fallback) == 3 ? 32 : 5;
            }

            CommandConfig config = host.target;
            Iterable actions = (config == null ? CommandConfig.DEFAULT_INSTANCE : config).actions;
            CommandAction action = new CommandAction();
            action.logger = logger;
            action.value = level;
            actions.forEach(action);
        } else {
            Failures.throwIllegalArgument("CommandHandler requires VeLogger.");
        }

    }
}
