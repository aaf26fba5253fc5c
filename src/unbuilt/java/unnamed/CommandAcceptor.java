/*
 * Starts command logging on its CommandTimelineLogger each time a value is accepted, passing the
 * stored command, sender state, renderer and callback. The fields are public and read at call
 * time, so they must be assigned before accept runs. The accepted object is cast to ac8 first, so
 * it must be an ac8 or null.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class CommandAcceptor implements ResultConsumer3 {
    public final byte variant;
    public CommandTimelineLogger handler;
    public CommandOuterClass$Command command;
    public SenderStateOuterClass$SenderState senderState;
    public Renderer renderer;
    public CountingCommandLogState callback;

    /**
     * variant only chooses a branch in accept, and both branches make the same logging call.
     */
    public CommandAcceptor(byte b) {
        this.variant = b;
    }

    @Override // unnamed.ResultConsumer3
    public final void accept(Object obj) {
        CommandTimelineLogger commandTimelineLogger = this.handler;
        if (this.variant != 0) {
            CommandOuterClass$Command commandOuterClass$Command = this.command;
            SenderStateOuterClass$SenderState senderStateOuterClass$SenderState = this.senderState;
            Renderer renderer = this.renderer;
            CountingCommandLogState countingCommandLogState = this.callback;
            ac8 event = (ac8) obj;
            commandTimelineLogger.startCommandLogging(commandOuterClass$Command, senderStateOuterClass$SenderState, renderer, countingCommandLogState);
        } else {
            CommandOuterClass$Command commandOuterClass$Command = this.command;
            SenderStateOuterClass$SenderState senderStateOuterClass$SenderState = this.senderState;
            Renderer renderer = this.renderer;
            CountingCommandLogState countingCommandLogState = this.callback;
            ac8 event = (ac8) obj;
            commandTimelineLogger.startCommandLogging(commandOuterClass$Command, senderStateOuterClass$SenderState, renderer, countingCommandLogState);
        }
    }
}
