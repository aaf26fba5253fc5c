/*
 * Plain data holder grouping a header, a count, raw bytes, offsets and segments.
 */
package unnamed;

public final class RawSegmentData {
    public SegmentHeader header;
    public int count;
    public byte[] bytes;
    public int[] offsets;
    public Segment[] segments;
}
