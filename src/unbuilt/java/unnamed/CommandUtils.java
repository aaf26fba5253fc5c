/*
 * Helpers that map list snap settings to an offset value, parse serialized command bytes, and
 * dispatch a scroll command against a RecyclerView. getSnapOffset and parseCommand report bad
 * input through the supplied logger instead of throwing. scrollToCommand packs the view, callback
 * and state into a scroll request, turns that into a command context, then dispatches the command
 * and runs it at once.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility methods for list snapping and commands.
 */
public abstract class CommandUtils
{
    /**
     * Vertical lists accept only the raw alignment values 3 or 1. Anything else is logged as a
     * configuration error and yields Integer.MIN_VALUE. Otherwise the ordinals of axis and
     * alignment choose the result, and every pair not matched below also returns
     * Integer.MIN_VALUE.
     */
    public static int getSnapOffset(int scrollAlignment, int scrollAxis, boolean horizontal, Logger logger, LogContext clientEntityType)
    {
        int i = Integer.MIN_VALUE;
        if (!horizontal && scrollAlignment != 3 && scrollAlignment != 1)
        {
            Object[] objArr = new Object[0];
            logger.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, clientEntityType, "Only snap to start is implemented for vertical lists", objArr);
        }
        else
        {
            // Axis ordinal 1: alignment ordinal 0 gives 2147483643, 1 gives Integer.MAX_VALUE and
            // 2 gives -1.
            int k = ModeConverter.ordinalOf(scrollAxis);
            if (k != 1)
            {
                // Axis ordinal 2: alignment ordinal 1 gives 2147483646 and 2 gives 2147483644.
                if (k == 2)
                {
                    k = ModeConverter.ordinalOf(scrollAlignment);
                    if (k != 1)
                    {
                        if (k == 2)
                        {
                            i = 2147483644;
                        }
                        return i;
                    }
                    return 2147483646;
                }
                // Any other axis ordinal: alignment ordinal 1 falls through to Integer.MAX_VALUE
                // and 2 gives -1.
                k = ModeConverter.ordinalOf(scrollAlignment);
                if (k != 1)
                {
                    if (k != 2)
                    {
                        return i;
                    }
                    return -1;
                }
            }
            else
            {
                k = ModeConverter.ordinalOf(scrollAlignment);
                if (k == 0)
                {
                    return 2147483643;
                }
                if (k != 1)
                {
                    if (k != 2)
                    {
                        return i;
                    }
                    return -1;
                }
            }
            // Reached only with alignment ordinal 1 under an axis ordinal other than 2.
            i = Integer.MAX_VALUE;
        }
        return i;
    }

    /**
     * Parses {@link CommandBytes} into a command, falling back to the default command on invalid input.
     */
    public static CommandOuterClass$Command parseCommand(CommandBytes inputBytes, Logger logger, LogContext clientEntity) {
        // Missing bytes give null, while malformed bytes give the default command below, so null
        // means only that no input was passed.
        if (inputBytes == null) {
            return null;
        }
        try {
            return (CommandOuterClass$Command) LayoutParent.parseFrom(
                    CommandOuterClass$Command.a0,
                    inputBytes.toByteArray(),
                    ExtensionRegistryLite.getGeneratedRegistry());
        } catch (InvalidProtocolBufferException e) {
            Object[] objArr = new Object[0];
            logger.logException(LogType.LOG_TYPE_WIRE_FORMAT_ERROR, clientEntity, e, null, "Failed to parse Command", objArr);
            return CommandOuterClass$Command.getDefaultInstance();
        }
    }

    /**
     * Shared counter that starts at 1. AtomicInteger lets threads take values from it without
     * extra locking.
     */
    public static final AtomicInteger nextId;

    public static void scrollToCommand(RecyclerView recyclerView, CommandDispatcher commandDispatcher, CommandOuterClass$Command command, CommandContextFactory commandContextFactory, ScrollCallback scrollCallback, ScrollState scrollState) {
        // View, callback and state are set on the request before the context factory receives it.
        // The returned execution is run right away instead of being handed back to the caller.
        ScrollRequest scrollRequest = ScrollRequests.create();
        scrollRequest.setView(recyclerView);
        scrollRequest.callback = scrollCallback;
        scrollRequest.state = scrollState;

        CommandContext commandContext = commandContextFactory.forRequest(scrollRequest).build();
        CommandExecution execution = commandDispatcher.dispatch(command, commandContext, 2);
        execution.run();
    }

    static {
        nextId = new AtomicInteger(1);
    }
}
