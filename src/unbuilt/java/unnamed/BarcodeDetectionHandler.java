/*
 * Dispatches incoming Mojo messages for a barcode detection service. Message 0 decodes an
 * interface request plus optional format hints, turns the hints into a bitmask for the Vision
 * barcode detector options, builds a native detector handle and binds a new stub to the request's
 * pipe. Message 1 answers with a fixed list of supported formats through a responder. Both
 * handlers return false for any other ordinal, which marks the message as not handled here.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

import org.chromium.mojo.bindings.BadMessageException;
import org.chromium.mojo.system.impl.CoreImpl;

public final class BarcodeDetectionHandler extends MojoInterfaceBase {
    @Override
    public final boolean handleMessage(final int bits, DrawContext drawContext) {
        // impl must be a NoOpErrorHandler; the cast throws otherwise.
        NoOpErrorHandler noOpErrorHandler = (NoOpErrorHandler)this.impl;
        if (bits == 0) {
            drawContext.readHeader(24);
            // Fields are read at fixed offsets in the parameter struct: the interface request at 8
            // and the options pointer at 16.
            MessageHeader messageHeader = drawContext.readInterfaceRequest(8);
            final DrawContext optionsDecoder = drawContext.readPointer(16, false);
            PackedIntArrayMessage packedIntArrayMessage = null;
            // A null options pointer skips the hint decoding, and packedIntArrayMessage stays
            // null.
            if (optionsDecoder != null) {
                optionsDecoder.readHeader(16);
                final PackedIntArrayMessage barcodeFormatsHint = new PackedIntArrayMessage(16);
                barcodeFormatsHint.packedValues = optionsDecoder.readInts(8, 0);
                final int[] values = barcodeFormatsHint.packedValues;
                for (int i = 0; i < values.length; ++i) {
                    int n = values[i];
                    // Any hint outside 0..13 rejects the whole message with an error and false,
                    // before any detector or stub is created.
                    if ((n < 0 || n > 13))
                    {
                        Assertions.reportError("Invalid enum value.");
                        return false;
                    }
                }
                packedIntArrayMessage = barcodeFormatsHint;
            }
            // getClass() is called only for its throw on a null impl; the result is discarded.
            noOpErrorHandler.getClass();
            final BarcodeRequest barcodeRequest = new BarcodeRequest();
            NativeHandleBuilder nativeHandleBuilder;
            int n2 = 0;
            // An empty hint array leaves n2 at 0, so no format bits are set.
            if (packedIntArrayMessage.packedValues != null && (packedIntArrayMessage.packedValues).length > 0) {
                for (int j = 0; j < (packedIntArrayMessage.packedValues).length; ++j) {
                    int n3 = (packedIntArrayMessage.packedValues)[j];
                    switch (n3) {
                        // Each hint ORs one flag into n2. For example, hints {1, 3} give 0x1 | 0x4
                        // = 0x5, and hint 0 gives 0x1000. A repeated hint sets the same bit again
                        // and changes nothing.
                        case 0: {
                            n2 |= 0x1000;
                            break;
                        }
                        case 1: {
                            n2 |= 0x1;
                            break;
                        }
                        case 2: {
                            n2 |= 0x2;
                            break;
                        }
                        case 3: {
                            n2 |= 0x4;
                            break;
                        }
                        case 4: {
                            n2 |= 0x8;
                            break;
                        }
                        case 5: {
                            n2 |= 0x10;
                            break;
                        }
                        case 6: {
                            n2 |= 0x20;
                            break;
                        }
                        case 7: {
                            n2 |= 0x40;
                            break;
                        }
                        case 8: {
                            n2 |= 0x80;
                            break;
                        }
                        case 9: {
                            n2 |= 0x800;
                            break;
                        }
                        case 10: {
                            n2 |= 0x100;
                            break;
                        }
                        case 12: {
                            n2 |= 0x200;
                            break;
                        }
                        case 13: {
                            n2 |= 0x400;
                            break;
                        }
                        // Value 11 passes the range check above but has no case here, so it is
                        // only logged and adds no bit.
                        default:{
                            Log.e("cr_BarcodeDetectionImpl", "Unsupported barcode format hint: " + n3);
                        }
                    }
                }
            }
            final Context context = AppContextHolder.applicationContext;
            final BarcodeDetectorOptions options = new BarcodeDetectorOptions();
            // The bitmask goes into the options object, which is attached to the builder before
            // initialize() runs.
            options.U = n2;
            nativeHandleBuilder = new NativeHandleBuilder(context, "BarcodeNativeHandle", "barcode");
            nativeHandleBuilder.options = options;
            nativeHandleBuilder.initialize();
            final BarcodeStub barcodeStub = new BarcodeStub();
            barcodeStub.nativeHandle = nativeHandleBuilder;
            barcodeRequest.detector = barcodeStub;
            // passHandle takes the pipe out of the request. The new stub binds to that pipe, and
            // its connection handler wraps barcodeRequest.
            final PipeHandle pipeHandle = messageHeader.handle.passHandle();
            final StubBinder stubBinderInterface = new StubBinder(pipeHandle);
            final CoreImpl coreImpl = pipeHandle.getCore();
            final BarcodeConnectionHandler connectionHandler = new BarcodeConnectionHandler(coreImpl, barcodeRequest, 0);
            // Router errors are sent to barcodeRequest, which also holds the detector.
            stubBinderInterface.router.errorHandler = barcodeRequest;
            try {
                // The receiver is set before start(), so no message can reach the router yet. A
                // BadMessageException here is passed to Failures.throwIllegalStateFromCause.
                stubBinderInterface.setReceiver(connectionHandler);
            }
            catch (BadMessageException ex) {
                Failures.throwIllegalStateFromCause("Bad message received while setting up primary stub. This should not be possible as the router has not been started yet", ex);
                return true;
            }
            // Starting the router last means incoming messages find the receiver already in place.
            stubBinderInterface.start();
            return true;
        }
        else return false;
    }

    @Override
    public final boolean handleDetectRequest(int ordinal, DrawContext drawContext, ConnectionHandle connectionHandle, long requestId) {
        // impl must be a NoOpErrorHandler here too.
        NoOpErrorHandler noOpErrorHandler = (NoOpErrorHandler)this.impl;
        if (ordinal == 1) {
            drawContext.readHeader(8);
            // The responder keeps the connection and requestId so the reply is matched to this
            // request.
            final BarcodeDetectResponder mojoResponder = new BarcodeDetectResponder(this.core, connectionHandle, requestId);
            noOpErrorHandler.getClass();
            final BarcodeFormatsMessage barcodeFormatsMessage = new BarcodeFormatsMessage(16);
            // Lists 0..13 except 11, the same values that map to a flag in handleMessage.
            final int[] supportedFormats = {0,1,2,3,4,5,6,7,8,9,10,12,13};
            barcodeFormatsMessage.formats = supportedFormats;
            mojoResponder.respond(barcodeFormatsMessage, 1, 2);
            return true;
        }
        else return false;
    }

    /**
     * Passes its arguments unchanged to the MojoInterfaceBase constructor.
     */
    public BarcodeDetectionHandler(
            final CoreImpl coreImpl,
            final MojoHandleState state,
            final int n) {
        super(coreImpl, state, n);
    }
}
