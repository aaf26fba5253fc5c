/*
 * Helpers for snap scrolling: they map alignment and scroll settings to an offset value, parse a
 * serialized Command from a lazy byte view, and resolve and run a Command against a RecyclerView.
 * Configuration and parse errors are reported through the given LogSink, with clickTarget
 * attached, instead of being thrown.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ScrollSnapCommands {
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Returns Integer.MIN_VALUE for any unsupported combination; with isLtr false only raw
     * alignment 3 or 1 passes, and other values log a configuration error. Otherwise the ordinals
     * pick the result: with scroll ordinal 1, alignment ordinals 0, 1 and 2 give 2147483643,
     * MAX_VALUE and -1. With scroll ordinal 2, alignment ordinals 1 and 2 give 2147483646 and
     * 2147483644. With any other scroll ordinal, alignment ordinals 1 and 2 give MAX_VALUE and -1.
     */
    public static int computeSnapOffset(int alignment, int scroll, boolean isLtr, LogSink logSink, ClickTarget clickTarget) {
        int offset = Integer.MIN_VALUE;
        if (!isLtr && alignment != 3 && alignment != 1) {
            Object[] objArr = new Object[0];
            logSink.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, clickTarget, "Only snap to start is implemented for vertical lists", objArr);
        } else {
            int scrollOrdinal = BehaviorUtils.ordinal(scroll);
            if (scrollOrdinal != 1) {
                if (scrollOrdinal == 2) {
                    int alignmentOrdinal = BehaviorUtils.ordinal(alignment);
                    if (alignmentOrdinal != 1) {
                        if (alignmentOrdinal == 2) {
                            offset = 2147483644;
                        }
                        return offset;
                    }
                    return 2147483646;
                }
                int alignmentOrdinal = BehaviorUtils.ordinal(alignment);
                if (alignmentOrdinal != 1) {
                    if (alignmentOrdinal != 2) {
                        return offset;
                    }
                    return -1;
                }
            } else {
                int alignmentOrdinal = BehaviorUtils.ordinal(alignment);
                if (alignmentOrdinal == 0) {
                    return 2147483643;
                }
                if (alignmentOrdinal != 1) {
                    if (alignmentOrdinal != 2) {
                        return offset;
                    }
                    return -1;
                }
            }
            offset = Integer.MAX_VALUE;
        }
        return offset;
    }

    /**
     * Builds element params around the RecyclerView, text span and render state, lets
     * paramsModifier adjust the builder before build, then resolves the command with argument 2
     * and executes the result immediately.
     */
    public static void dispatchCommand(RecyclerView recyclerView, ActionSource actionSource, CommandOuterClass$Command commandOuterClass$Command, ParamsModifier paramsModifier, TextSpan textSpan, RenderState2 renderState2) {
        ElementParamsBuilder builder = CommandResolverRef.builder();
        builder.setView(recyclerView);
        builder.textSpan = textSpan;
        builder.renderState = renderState2;
        actionSource.resolve(commandOuterClass$Command, paramsModifier.modify(builder).build(), 2).execute();
    }

    /**
     * A null payload gives null, while bytes that fail to parse are logged as a wire-format error
     * and give the default Command, so callers can tell an absent command from a malformed one.
     */
    public static CommandOuterClass$Command parseCommand(LazyBytesView payload, LogSink logSink, ClickTarget clickTarget) {
        try {
            return payload == null ? null : (CommandOuterClass$Command) ProtoMessages.parse(CommandOuterClass$Command.a0, payload.toByteArray(), ExtensionRegistryLite.getGeneratedRegistry());
        } catch (InvalidProtocolBufferException e) {
            Object[] objArr = new Object[0];
            logSink.recordLog(LogType.LOG_TYPE_WIRE_FORMAT_ERROR, clickTarget, e, null, "Failed to parse Command", objArr);
            return CommandOuterClass$Command.getDefaultInstance();
        }
    }
}
