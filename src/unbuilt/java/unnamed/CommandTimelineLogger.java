/*
 * Wraps command execution with performance logging and, when a debugger is enabled, with timeline
 * events. executeCommand picks a per-command log state from the message extension number, then
 * chains a CommandAcceptor and two CompletionHandlers onto the given pipeline; all three share
 * that state and the renderer. startCommandLogging and endCommandLogging each log through the
 * counting state when one is present. They then build a start or end event, wrap it in a
 * timestamped TimelineEvent and send its serialized bytes to the DebuggerClient.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;

public final class CommandTimelineLogger
{
    /**
     * Resolved again on every call, and a null result turns off debugger events for that call.
     */
    public ValueSupplier2 debugSettingsProvider;
    public ProviderList debuggerClientProvider;
    public StatsLogger statsLogger;
    
    public final void endCommandLogging(final Renderer xuikitTree, final CountingCommandLogState countingCommandLogState, final Throwable t) {
        if (countingCommandLogState != null) {
            // A null Throwable counts as success and selects the Success metric name; any other
            // value selects Error.
            final boolean failed = t != null;
            ((LogBuilder)CountingCommandLogState.logger.newEntry().withSite("com/google/android/libraries/search/rendering/xuikit/elements/logging/CountingCommandPerformanceLogger", 24, "endCommandExecution", "java/com/google/android/libraries/search/rendering/xuikit/elements/logging/CountingCommandPerformanceLogger.kt")).logOutcome(countingCommandLogState.commandCount, failed);
            String s;
            if (failed) {
                s = "Runtime.Command.Error";
            }
            else {
                s = "Runtime.Command.Success";
            }
            countingCommandLogState.delegate.record(countingCommandLogState.commandCount, s);
        }
        final DebuggerSettings debuggerSettings = (DebuggerSettings)((DependencyProvider)this.debugSettingsProvider).get();
        // All three checks must pass; otherwise only the counting log above runs.
        if (xuikitTree != null && debuggerSettings != null && debuggerSettings.debuggerEnabled()) {
            final CommandEvent defaultEvent = CommandEvent.DEFAULT_INSTANCE;
            final MessageBuilder6 eventBuilder = new CommandEventBuilder(defaultEvent);
            eventBuilder.ensureMutable();
            final CommandEvent pendingEvent = (CommandEvent)eventBuilder.instance;
            pendingEvent.tree = xuikitTree;
            // Each field write sets a matching presenceBits bit, and here 1 marks the tree.
            pendingEvent.presenceBits |= 1;
            final CommandEvent commandEvent = (CommandEvent)eventBuilder.build();
            final DebuggerClient debuggerClient = (DebuggerClient)this.debuggerClientProvider.get();
            final TimelineEvent defaultTimeline = TimelineEvent.DEFAULT_INSTANCE;
            final MessageBuilder6 timelineBuilder = new TimelineEventBuilder(defaultTimeline);
            final Duration2 time = ViewSnapshotUtil.currentTime();
            timelineBuilder.ensureMutable();
            final TimelineEvent pendingTimeline = (TimelineEvent)timelineBuilder.instance;
            // The timestamp is the time this method runs, taken through
            // ViewSnapshotUtil.currentTime.
            pendingTimeline.completedTime = time;
            pendingTimeline.presenceBits |= 1;
            timelineBuilder.ensureMutable();
            final TimelineEvent timelineEvent = (TimelineEvent)timelineBuilder.instance;
            timelineEvent.event = commandEvent;
            // event kind 5: command end
            timelineEvent.eventCase = 5;
            debuggerClient.sendTimelineEvent(((TimelineEvent)timelineBuilder.build()).toByteArray());
        }
    }
    
    public final void startCommandLogging(final CommandOuterClass$Command command, final SenderStateOuterClass$SenderState senderState, final Renderer renderer, final CountingCommandLogState countingCommandLogState) {
        if (countingCommandLogState != null) {
            ((LogBuilder)CountingCommandLogState.logger.newEntry().withSite("com/google/android/libraries/search/rendering/xuikit/elements/logging/CountingCommandPerformanceLogger", 18, "startCommandExecution", "java/com/google/android/libraries/search/rendering/xuikit/elements/logging/CountingCommandPerformanceLogger.kt")).logWithFormat(countingCommandLogState.commandCount, "startCommandExecution(), commandExtensionNumber = %d");
        }
        final DebuggerSettings debuggerSettings = (DebuggerSettings)((DependencyProvider)this.debugSettingsProvider).get();
        if (renderer != null && debuggerSettings != null && debuggerSettings.debuggerEnabled()) {
            final CommandStartEvent defaultEvent = CommandStartEvent.DEFAULT_INSTANCE;
            final MessageBuilder6 eventBuilder = new CommandEventBuilder(defaultEvent);
            eventBuilder.ensureMutable();
            final CommandStartEvent withCommand = (CommandStartEvent)eventBuilder.instance;
            // This check runs only on the debugger path, so a null command throws
            // NullPointerException only when debugging is on.
            Objects.requireNonNull(command);
            withCommand.command = command;
            // Presence bits for the start event: 2 for the command, 4 for the sender state, 1 for
            // the tree.
            withCommand.presenceBits |= 2;
            SenderStateOuterClass$SenderState state = senderState;
            // A missing sender state is replaced by the default instance, so bit 4 is set whenever
            // this path runs.
            if (state == null) {
                state = SenderStateOuterClass$SenderState.getDefaultInstance();
            }
            eventBuilder.ensureMutable();
            final CommandStartEvent withSenderState = (CommandStartEvent)eventBuilder.instance;
            Objects.requireNonNull(state);
            withSenderState.senderState = state;
            withSenderState.presenceBits |= 4;
            eventBuilder.ensureMutable();
            final CommandStartEvent withTree = (CommandStartEvent)eventBuilder.instance;
            withTree.tree = renderer;
            withTree.presenceBits |= 1;
            final CommandStartEvent commandStartEvent = (CommandStartEvent)eventBuilder.build();
            final DebuggerClient debuggerClient = (DebuggerClient)this.debuggerClientProvider.get();
            final TimelineEvent defaultTimeline = TimelineEvent.DEFAULT_INSTANCE;
            final MessageBuilder6 timelineBuilder = new TimelineEventBuilder(defaultTimeline);
            final Duration2 time = ViewSnapshotUtil.currentTime();
            timelineBuilder.ensureMutable();
            final TimelineEvent pendingTimeline = (TimelineEvent)timelineBuilder.instance;
            pendingTimeline.completedTime = time;
            pendingTimeline.presenceBits |= 1;
            timelineBuilder.ensureMutable();
            final TimelineEvent timelineEvent = (TimelineEvent)timelineBuilder.instance;
            timelineEvent.event = commandStartEvent;
            // event kind 4: command start
            timelineEvent.eventCase = 4;
            debuggerClient.sendTimelineEvent(((TimelineEvent)timelineBuilder.build()).toByteArray());
        }
    }
    
    /**
     * The extension number is 0 when messageInfo is null and messageInfo.extension.number
     * otherwise, and statsLogger.forCommand uses it to choose the log state.
     */
    public final DelegatingDispatcher executeCommand(final EventHandler2 pipeline, final CommandOuterClass$Command command, final SenderStateOuterClass$SenderState senderState, final Renderer renderer, final MessageInfo messageInfo) {
        int extensionNumber;
        if (messageInfo == null) {
            extensionNumber = 0;
        }
        else {
            extensionNumber = messageInfo.extension.number;
        }
        final CountingCommandLogState logState = this.statsLogger.forCommand(extensionNumber);
        // The acceptor and both completion handlers receive this logger and the same log state;
        // the handlers also receive the renderer as their key.
        final CommandAcceptor commandAcceptor = new CommandAcceptor((byte)0);
        commandAcceptor.handler = this;
        commandAcceptor.command = command;
        commandAcceptor.senderState = senderState;
        commandAcceptor.renderer = renderer;
        commandAcceptor.callback = logState;
        final ResultFunction passThrough = ResultFunctions.PASS_THROUGH;
        final ResultFunction errorPassThrough = ResultFunctions.ERROR_PASS_THROUGH;
        // The two CompletionHandler instances are built with tags 0 and 1 and identical fields, so
        // they differ only in tag and in the chain slot they fill.
        final CompletionHandler completionHandler = new CompletionHandler((byte)0);
        completionHandler.owner = this;
        completionHandler.key = renderer;
        completionHandler.target = logState;
        final CompletionHandler completionHandler2 = new CompletionHandler((byte)1);
        completionHandler2.owner = this;
        completionHandler2.key = renderer;
        completionHandler2.target = logState;
        // Slot order matters: the acceptor fills the first slot of the first chain, handler 0 the
        // second slot of the second chain, and handler 1 the third slot of the third chain. Every
        // other slot gets PASS_THROUGH, except the last slot of the first two chains, which gets
        // ERROR_PASS_THROUGH.
        return pipeline.chain(commandAcceptor, passThrough, errorPassThrough).chain(passThrough, completionHandler, errorPassThrough).chain(passThrough, passThrough, completionHandler2);
    }
}
