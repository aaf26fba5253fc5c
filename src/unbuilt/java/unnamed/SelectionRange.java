/*
 * Mutable holder of start and end offsets, their endpoint objects and a cursor handle, with no
 * behavior.
 */
package unnamed;

public final class SelectionRange {
    public int startOffset;
    public int endOffset;
    public ListenerHolder2 startPoint;
    public ByteIntPair endPoint;
    public ControllerHandle cursor;
}
