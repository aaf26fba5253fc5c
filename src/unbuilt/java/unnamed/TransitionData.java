/*
 * Adapts a flat-table reader to the MediaPlaybackStatus interface: scalar getters forward to data,
 * and the three nested-table getters wrap their result lazily and cache it. Each cache field is
 * null until first use. After that it holds AccountNames.ABSENT when the table is missing, or a
 * ByteArrayOptional around the wrapper, so each lookup runs once per instance. Equality and
 * hashing are defined by the reader's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TransitionData extends UnserializableMessage implements MediaPlaybackStatus {
    /**
     * Every getter, equals and hashCode read this reader, so it must be set before any of them is
     * called.
     */
    public FlatTableReader3 data;
    /**
     * Each of these three fields is null until its getter first runs.
     */
    public CallStateHolder cachedFirst;
    public CallStateHolder cachedSecond;
    public CallStateHolder cachedThird;

    @Override
    public final float getMaxRate() {
        // getMaxRate reports the reader's getWidth value, and getMinRate below reports getOpacity.
        return data.getWidth();
    }

    @Override
    public final float getMinRate() {
        return data.getOpacity();
    }

    @Override
    public final Segment getCurrentSegment() {
        if (cachedFirst == null) {
            FloatVectorTable2 table = data.getTable(new FloatVectorTable2());
            final CallStateHolder first;
            // A missing table is cached as ABSENT, so later calls return null without asking the
            // reader again.
            if (table == null) {
                first = AccountNames.ABSENT;
            } else {
                SegmentData secondObj = new SegmentData();
                secondObj.table = table;
                first = new ByteArrayOptional(secondObj);
            }

            cachedFirst = first;
        }

        // Both cached outcomes end here: a present value yields the wrapper, and ABSENT yields
        // null.
        return cachedFirst.isPresent() ? (SegmentData) cachedFirst.get() : null;
    }

    @Override
    public final boolean isMuted() {
        return data.isEnabled();
    }

    @Override
    public final Track getPrimaryTrack() {
        if (cachedSecond == null) {
            // The primary and secondary tracks come from different reader tables, getBorder and
            // getStyle, and each has its own cache field.
            TrackTable table = data.getBorder(new TrackTable());
            final CallStateHolder first;
            if (table == null) {
                first = AccountNames.ABSENT;
            } else {
                LazyPairHolder secondObj = new LazyPairHolder(table);
                first = new ByteArrayOptional(secondObj);
            }

            cachedSecond = first;
        }

        return cachedSecond.isPresent() ? (LazyPairHolder) cachedSecond.get() : null;
    }

    @Override
    public final Track getSecondaryTrack() {
        if (cachedThird == null) {
            TrackTable table = data.getStyle(new TrackTable());
            final CallStateHolder first;
            if (table == null) {
                first = AccountNames.ABSENT;
            } else {
                LazyPairHolder secondObj = new LazyPairHolder(table);
                first = new ByteArrayOptional(secondObj);
            }

            cachedThird = first;
        }

        return cachedThird.isPresent() ? (LazyPairHolder) cachedThird.get() : null;
    }

    @Override
    public final boolean isLooping() {
        return data.isVisible();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean equal = true;
            if (other == null) {
                return false;
            } else if (TransitionData.class != other.getClass()) {
                return false;
            } else {
                FlatTableReader3 otherData = ((TransitionData) other).data;
                FlatTableReader3 ownData = data;

                // The same reader object counts as equal without looking at buffers.
                if (ownData == otherData) {
                    return equal;
                } else {
                    ByteBuffer ownBuffer = ownData.getByteBuffer();
                    ByteBuffer otherBuffer = otherData.getByteBuffer();
                    // Two null buffers are equal; exactly one null buffer is not.
                    if (ownBuffer == null) {
                        if (otherBuffer != null) {
                            equal = false;
                        }

                        return equal;
                    } else if (otherBuffer == null) {
                        return false;
                    } else {
                        // Two views with the same backing array, offset, capacity, position and
                        // remaining count are equal without comparing bytes; otherwise
                        // ByteBuffer.equals compares the remaining bytes.
                        if (ownBuffer.hasArray() && otherBuffer.hasArray() && ownBuffer.array() == otherBuffer.array() && ownBuffer.arrayOffset() == otherBuffer.arrayOffset() && ownBuffer.capacity() == otherBuffer.capacity()
                                && ownBuffer.position() == otherBuffer.position() && ownBuffer.remaining() == otherBuffer.remaining()) {
                            return equal;
                        } else return ownBuffer.equals(otherBuffer);

                    }
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = data.getByteBuffer();
        // ByteBuffer.hashCode depends on the remaining bytes, in step with the equals fallback; a
        // null buffer hashes to 0.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final TransitionValueType getTimeline() {
        // Counts 0 to 7 map to the enum constants in order; any other count, such as 9 or -1,
        // falls back to TRANSITION_VALUE_TYPE_NONE.
        int dataCount = data.getCount();

        TransitionValueType timeline;
        switch (dataCount) {
            case 0:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_NONE;
                break;
            case 1:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_X_Y;
                break;
            case 2:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_WIDTH_HEIGHT;
                break;
            case 3:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_SCALE;
                break;
            case 4:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_ALPHA;
                break;
            case 5:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_ROTATION;
                break;
            case 6:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSLATION;
                break;
            case 7:
                timeline = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSFORM;
                break;
            default:
                timeline = null;
        }

        return timeline != null ? timeline : TransitionValueType.TRANSITION_VALUE_TYPE_NONE;
    }
}
