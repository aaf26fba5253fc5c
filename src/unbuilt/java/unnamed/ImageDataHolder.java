/*
 * Holds a CanvasStrokeRenderer and an ImageData in two mutable fields.
 */
package unnamed;

public final class ImageDataHolder {
    public CanvasStrokeRenderer fileData;
    public ImageData imageData;
}
