/*
 * Holds a shared LookupException naming the shape-detection face detection interface.
 */
package unnamed;

public abstract class FaceDetectionInterface {
    public static final LookupException FACE_DETECTION_INTERFACE = new LookupException("shape_detection.mojom.FaceDetection");
}
