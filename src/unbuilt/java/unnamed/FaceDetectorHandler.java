/*
 * Handles the mojo message that creates a face detector. It decodes an interface request and an
 * options struct, then binds one of two detectors to the request: a detector built on a native
 * vision backend when GmsAvailability.isAvailable is true for the app context, or a fallback
 * detector otherwise. Only message type 0 is handled; any other type returns false.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.vision.face.internal.client.FaceSettingsParcel;

import org.chromium.mojo.system.impl.CoreImpl;

public final class FaceDetectorHandler
extends MojoInterfaceBase {
    @Override
    public final boolean handleMessage(int messageType, MessageReader reader) {
        boolean handled = false;
        if (messageType == 0) {
            // The outer struct is 24 bytes, with the receiver request at offset 8 and the options
            // pointer at 16.
            reader.readHeader(24);
            ReceiverRequest request = reader.readInterfaceRequest(8);
            MessageReader optionsReader = reader.readPointer(16, false);
            FaceDetectorOptions options;
            if (optionsReader == null) {
                options = null;
            } else {
                // In the options layout, maxFaces is an int at offset 8 and fastMode is bit 0 of
                // the byte at offset 12.
                optionsReader.readHeader(16);
                options = new FaceDetectorOptions();
                options.maxFaces = optionsReader.readInt(8);
                options.fastMode = optionsReader.readBoolean(12, 0);
            }
            boolean gmsAvailable = GmsAvailability.isAvailable(AppContextHolder.appContext);
            InterfaceBinder binder = FaceDetectionBindings.MANAGER;
            if (gmsAvailable) {
                GmsFaceDetector detector = new GmsFaceDetector();
                Context context = AppContextHolder.appContext;
                // The requested face count is capped at 32: a request for 50 yields 32, and a
                // request for 1 keeps 1 and sets singleFace below.
                int maxFaces = detector.maxFaces = Math.min(options.maxFaces, 32);
                int fastMode = options.fastMode ? 1 : 0;
                detector.fastMode = fastMode != 0;
                // mode is the inverse of fastMode: 1 when fast mode is off and 0 when it is on.
                int mode = fastMode ^ 1;
                boolean singleFace;
                int detectionType;
                if (fastMode == 0 && mode != 1 && mode != 2) {
                    try {
                        throw new IllegalArgumentException("Invalid mode: " + mode);
                    } catch (IllegalArgumentException e) {
                        Log.e("cr_FaceDetectionImpl", "Unexpected exception ".concat(String.valueOf(e)));
                        singleFace = false;
                        detectionType = 0;
                        mode = 0;
                    }
                } else {
                    // singleFace is true only when the capped limit is exactly 1.
                    singleFace = maxFaces == 1;
                    detectionType = 1;
                }
                FaceSettingsParcel settings = new FaceSettingsParcel();
                settings.U = mode;
                settings.V = detectionType;
                settings.W = 0;
                settings.X = singleFace;
                settings.Y = true;
                settings.Z = -1.0F;
                NativeFaceDetector nativeDetector = new NativeFaceDetector(context, "FaceNativeHandle", "face");
                nativeDetector.settings = settings;
                nativeDetector.load();
                FaceDetectorWrapper wrapper = new FaceDetectorWrapper();
                SparseIdMap idMap = new SparseIdMap();
                idMap.ids = new SparseIntArray();
                idMap.reverseIds = new SparseIntArray();
                wrapper.idMap = idMap;
                // The wrapper gets its own lock object, starts active and wraps the native
                // detector loaded above.
                wrapper.lock = new Object();
                wrapper.active = true;
                wrapper.nativeDetector = nativeDetector;
                detector.detector = wrapper;
                // Both detectors are bound to the same request handle through the shared manager
                // binder, so the caller sees one interface whichever backend is used.
                binder.bind(detector, request.handle.B1());
            } else {
                binder.bind(new FallbackFaceDetector(options), request.handle.B1());
            }
            handled = true;
        }
        return handled;
    }

    public FaceDetectorHandler(CoreImpl core, ClosableResource resource, int n) {
        super(core, resource, n);
    }
}
