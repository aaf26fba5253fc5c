/*
 * Dispatches incoming NFC interface messages to an NfcImpl by message ordinal. accept handles
 * messages that need no reply: setting the client, cancelling a push, cancelling a make-read-only,
 * and removing a watch id. acceptWithResponder handles push, make-read-only and watch calls. Each
 * of these replies through a PipeModeHandle, sending an error record on failure or null on
 * success. A new push or make-read-only replaces the pending one, and the old callback first gets
 * a cancellation error. Watch ids stay unique in target.watchIds, and both methods return false
 * for ordinals they do not know.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.mojo.system.impl.CoreImpl;

public final class NfcRequestHandler extends MojoInterfaceBase {
    @Override
    public final boolean accept(int ordinal, DrawContext structCtx) {
        // Stays false, so it is returned only for unknown ordinals.
        boolean result = false;
        NfcImpl target = (NfcImpl) impl;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal == 6) {
                        // The 16-byte struct holds the int id at offset 8, after the header.
                        structCtx.readHeader(16);
                        int id = structCtx.readInt(8);
                        ArrayList pending = target.watchIds;
                        // An id that is not being watched is ignored, so onWatchRemoved runs only
                        // when an id was actually removed.
                        if (pending.contains(id)) {
                            // Integer.valueOf selects remove(Object) instead of remove(int index),
                            // so the entry equal to the id is removed rather than the element at
                            // that position.
                            pending.remove(Integer.valueOf(id));
                            target.onWatchRemoved();
                        }
                    } else {
                        return result;
                    }
                } else {
                    structCtx.readHeader(8);
                    target.cancelMakeReadOnly();
                }
            } else {
                structCtx.readHeader(8);
                target.cancelPush();
            }
        } else {
            structCtx.readHeader(16);
            // Replaces any earlier client reference.
            target.client = (NfcClient) structCtx.readInterface(8, false, NfcClientInterface.MANAGER);
        }
        // Every known ordinal ends here with true, once its handling is done.
        return true;
    }

    @Override
    public final boolean acceptWithResponder(int i, DrawContext structCtx, ConnectionHandle connectionHandle, long j) {
        NfcImpl target = (NfcImpl) impl;
        PipeModeHandle pipeMode;
        CoreImpl core = this.core;
        boolean result = false;
        PushOptions options = null;
        if (i != 1) {
            if (i != 3) {
                if (i != 5) {
                    // Unknown ordinals return false and send no reply.
                    return result;
                }
                structCtx.readHeader(16);
                int id = structCtx.readInt(8);
                pipeMode = new PipeModeHandle(core, connectionHandle, j, (byte) 2);
                ArrayList pending = target.watchIds;
                // Readiness is checked before the duplicate test, so a not-ready error wins over
                // the duplicate error.
                ProtoStringRecord error = target.checkIfReady();
                if (error != null) {
                    pipeMode.send(error);
                } else if (pending.contains(id)) {
                    pipeMode.send(NfcImpl.createError(2, "Cannot start because the received scan request is duplicate."));
                } else {
                    // The id is recorded, and success is sent, before processWatch runs, so the
                    // reply does not wait for scanning.
                    pending.add(Integer.valueOf(id));
                    pipeMode.send(null);
                    target.onRequestQueued();
                    target.processWatch();
                }
            } else {
                structCtx.readHeader(8);
                pipeMode = new PipeModeHandle(core, connectionHandle, j, (byte) 0);
                // Readiness is checked, then suspension; either failure replies at once and leaves
                // any pending request untouched.
                ProtoStringRecord error = target.checkIfReady();
                if (error != null) {
                    pipeMode.send(error);
                } else if (target.operationsSuspended) {
                    pipeMode.send(NfcImpl.createError(4, "Cannot make read-only because NFC operations are suspended."));
                } else {
                    StateHolder15 existing = target.pendingMakeReadOnly;
                    if (existing != null) {
                        ProtoStringRecord cancel = NfcImpl.createError(4, "Make read-only is cancelled due to a new make read-only request.");
                        // The replaced caller gets a code 4 error before its holder is
                        // overwritten, so that caller is still answered.
                        existing.delegate.send(cancel);
                    }
                    StateHolder15 holder = new StateHolder15();
                    holder.delegate = pipeMode;
                    target.pendingMakeReadOnly = holder;
                    target.onRequestQueued();
                    target.processMakeReadOnly();
                }
            }
        } else {
            // The 24-byte struct has the message pointer at offset 8 and the optional options
            // pointer at offset 16.
            structCtx.readHeader(24);
            ProtoEnumArrayMessage message = ProtoEnumArrayMessage.parse(structCtx.readPointer(8, false));
            // The nullable read allows a push without options; in that case push.options stays
            // null.
            DrawContext nested = structCtx.readPointer(16, true);
            if (nested != null) {
                // The 16-byte options struct carries one boolean at offset 8, bit 0.
                nested.readHeader(16);
                options = new PushOptions(16);
                options.flag = nested.readBoolean(8, 0);
            }
            pipeMode = new PipeModeHandle(core, connectionHandle, j, (byte) 1);
            ProtoStringRecord error = target.checkIfReady();
            if (error != null) {
                pipeMode.send(error);
            } else if (target.operationsSuspended) {
                pipeMode.send(NfcImpl.createError(4, "Cannot push the message because NFC operations are suspended."));
            } else {
                if (message != null) {
                    ErrorResponseStruct[] records = message.enumValues;
                    // A null message or an empty record array falls through to the invalid-message
                    // reply.
                    if (records != null && records.length != 0) {
                        // Every non-empty record needs a payload, and only mime records carry a media type.
                        boolean valid = true;
                        for (int index = 0; index < message.enumValues.length; ++index) {
                            ErrorResponseStruct record = message.enumValues[index];
                            if (record == null) {
                                valid = false;
                                break;
                            }
                            // Records of kind "empty" skip every check, even when their payload is
                            // null.
                            if (!record.message.equals("empty")) {
                                if (record.payload == null) {
                                    valid = false;
                                    break;
                                }
                                boolean isMime = record.message.equals("mime");
                                String mediaType = record.url;
                                // Example: a mime record with media type "text/plain" passes; a
                                // mime record with a null or "" type fails; so does any non-mime
                                // record whose type is set, even to "".
                                if (isMime ? mediaType == null || mediaType.isEmpty() : mediaType != null) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        if (valid) {
                            PendingPush pending = target.pendingPush;
                            if (pending != null) {
                                ProtoStringRecord cancel = NfcImpl.createError(4, "Push is cancelled due to a new push request.");
                                pending.callback.send(cancel);
                            }

                            PendingPush push = new PendingPush();
                            push.message = message;
                            push.options = options;
                            push.callback = pipeMode;
                            target.pendingPush = push;

                            target.onRequestQueued();
                            target.processPush();
                            // Returning here keeps the invalid-message reply below from also being
                            // sent.
                            return true;
                        }
                    }
                }
                // Reached when the message is null, has no records, or has any record that fails
                // the checks.
                pipeMode.send(NfcImpl.createError(3, "Cannot push the message because it's invalid."));
            }
        }
        return true;
    }

    public NfcRequestHandler(CoreImpl core, ClosableResource handle, int version) {
        super(core, handle, version);
    }
}
