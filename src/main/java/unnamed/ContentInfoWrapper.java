/*
 * Wraps a DragPayload; toString delegates to it, so a null payload makes toString throw.
 */
package unnamed;

public final class ContentInfoWrapper {
    public final DragPayload payload;

    public ContentInfoWrapper(DragPayload dragPayload) {
        this.payload = dragPayload;
    }

    @Override
    public final String toString() {
        return this.payload.toString();
    }
}
