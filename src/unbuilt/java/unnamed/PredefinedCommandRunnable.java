/*
 * Executes one predefined custom command for a session caller, but only while the caller's request
 * is still registered. The command is converted first. A conversion that throws is answered with
 * status -3, and an invalid result with -6. A command carrying an error is forwarded to
 * dispatchCustomAction. Otherwise the code acknowledges, sends a serialized result for kind 31 or
 * sends a generic result, and then calls registry.enqueueDrain for the request.
 */
package unnamed;

import android.os.IBinder;

public final class PredefinedCommandRunnable implements Runnable {
    public SessionStub service;
    public IBinder callerBinder;
    public ItemId command;
    public HandlerOwner callback;
    public int sequence;
    public CustomTabCallback sessionInfo;

    @Override
    public final void run() {
        SessionStub service = this.service;
        IBinder callerBinder = this.callerBinder;
        ItemId command = this.command;
        HandlerOwner callback = this.callback;
        int sequence = this.sequence;
        CustomTabCallback sessionInfo = this.sessionInfo;
        RequestRegistry registry = service.requestRegistry;
        ConnectionRequest request = registry.findKey(callerBinder);
        // Callers that are not registered are ignored and receive no error.
        if (request != null && registry.contains(request)) {
            PredefinedCommand predefined;
            try {
                // A conversion failure is logged and answered with status -3 instead of
                // propagating to the thread running this task.
                predefined = PredefinedCommand.fromCommand(command);
            } catch (RuntimeException e) {
                Logger2.warning("MediaSessionStub", "Failed to convert predefined custom command: " + command.name, e);
                SessionStub.sendError(callback, request, sequence, new StatusSnapshot(-3));
                return;
            }
            Object payload = predefined.payload;
            int kind = predefined.kind;
            // Validity is checked only after conversion succeeds, and an invalid command gets
            // status -6.
            if (!predefined.isValid()) {
                Logger2.warn("MediaSessionStub", "Can't execute predefined custom command: " + command.name);
                SessionStub.sendError(callback, request, sequence, new StatusSnapshot(-6));
                return;
            }
            if (predefined.error != null) {
                ParamHolder args = new ParamHolder((byte) 3);
                args.value = predefined;
                service.dispatchCustomAction(sessionInfo, sequence, null, 40010, SessionStub.wrap(args));
            } else {
                // ensureReady is called before the player field is read.
                callback.ensureReady();
                ThreadCheckingPlayer player = callback.player;
                boolean booleanValue;
                // Only kind 1 can produce true. An explicit Boolean payload decides it; with a
                // null payload, the value is true exactly when play is not already requested. For
                // example, kind 1 with a null payload while play is not requested leads to a plain
                // acknowledgement.
                if (kind == 1) {
                    if (payload != null) {
                        booleanValue = (Boolean) payload;
                    } else if (!player.isPlayRequested()) {
                        booleanValue = true;
                    } else {
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                if (booleanValue) {
                    // A true flag means the request is only acknowledged, and no result is sent.
                    service.acknowledge(request, sequence);
                } else if (kind == 31) {
                    // For kind 31 the payload must be a SerializedRequest, otherwise the cast
                    // throws.
                    SerializedRequest serialized = (SerializedRequest) payload;
                    ParamHolder args = new ParamHolder((byte) 0);
                    args.value = serialized;
                    ParamSpec spec = new ParamSpec((byte) 10);
                    ParamEnvelope envelope = new ParamEnvelope((byte) 1);
                    envelope.holder = args;
                    envelope.spec = spec;
                    service.sendResult(request, sequence, 31, SessionStub.wrap(envelope));
                } else {
                    // Every other kind, including kind 1 with a false flag, sends the converted
                    // command back in a result envelope under its own kind.
                    ResultEnvelope resultEnvelope = new ResultEnvelope((byte) 1);
                    resultEnvelope.command = predefined;
                    service.sendResult(request, sequence, kind, SessionStub.wrapResult(resultEnvelope));
                }
                // The drain is enqueued after every acknowledgement or result, but not on the
                // error paths above.
                registry.enqueueDrain(request);
            }
        }
    }
}
