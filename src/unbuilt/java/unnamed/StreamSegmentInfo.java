/*
 * Holds per-index states, durations, names and keys for an array of tracks, together with timing
 * and flags, and compares by value. The fields are final, but the arrays are stored as passed, not
 * copied. The constructor derives uris from each track's media item, and nextSegmentIndex skips
 * indices whose state is neither 0 nor 1 unless live is set.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class StreamSegmentInfo {

    public final long timeUs;

    public final int count;

    public final int index;

    /**
     * State codes by index; nextSegmentIndex stops only on 0 and 1.
     */
    public final int[] states;

    public final SerializedRequest[] tracks;

    public final long[] durationsUs;

    public final long contentDurationUs;

    public final boolean live;

    /**
     * The Uris of the tracks. An entry is null where the track is null.
     */
    public final Uri[] uris;

    public final String[] names;

    public final CacheKey2[] keys;

    public final boolean enabled;

    /**
     * Returns the first index after {@code i} whose state is 0 or 1, or the number of states if there is none.
     * When live, returns {@code i + 1}.
     */
    public final int nextSegmentIndex(int i) {
        int next = i + 1;

        // Live makes the loop run zero times. Example: states {0,2,3,1} with i = 0 skips 2 and 3
        // and returns 3, while i = 3 returns 4, the length.
        while (next < this.states.length && !this.live) {
            int state = this.states[next];
            if (state == 0 || state == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                // The exact class is compared, and because the class is final no subclass can
                // match.
                Class clazz1 = o.getClass();
                Class clazz2 = StreamSegmentInfo.class;
                if (clazz2 == clazz1) {
                    StreamSegmentInfo other = (StreamSegmentInfo) o;

                    // uris is left out because the constructor derives it from tracks.
                    return this.timeUs == other.timeUs
                            && this.count == other.count
                            && this.index == other.index
                            && Arrays.equals(this.tracks, other.tracks)
                            && Arrays.equals(this.states, other.states)
                            && Arrays.equals(this.durationsUs, other.durationsUs)
                            && this.contentDurationUs == other.contentDurationUs
                            && this.live == other.live
                            && Arrays.equals(this.names, other.names)
                            && Arrays.equals(this.keys, other.keys)
                            && this.enabled == other.enabled;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash the same even though the order
        // differs.
        return (((((((((this.count * 31 + this.index) * 31 + Long.hashCode(this.timeUs)) * 31 + Arrays.hashCode(this.tracks)) * 31 + Arrays.hashCode(this.states)) * 31 + Arrays.hashCode(this.durationsUs)) * 31 + Long.hashCode(this.contentDurationUs)) * 31 + (this.live ? 1 : 0)) * 31 + Arrays.hashCode(this.names)) * 31 + Arrays.hashCode(this.keys)) * 31 + (this.enabled ? 1 : 0);
    }

    public StreamSegmentInfo(long timeUs, int count, int index, int[] states, SerializedRequest[] tracks, long[] durationsUs, long contentDurationUs, boolean live, String[] names, CacheKey2[] keys, boolean enabled) {
        // tracks must be non-null. The uri count follows tracks.length rather than count, and a
        // null track gives a null uri.
        int streamCount = tracks.length;
        this.timeUs = timeUs;
        this.count = count;
        this.index = index;
        this.states = states;
        this.tracks = tracks;
        this.durationsUs = durationsUs;
        this.contentDurationUs = contentDurationUs;
        this.live = live;
        this.uris = new Uri[streamCount];

        for (int i = 0; i < this.uris.length; ++i) {
            SerializedRequest track = tracks[i];
            this.uris[i] = track == null ? null : track.mediaItem.uri;
        }

        this.names = names;
        this.keys = keys;
        this.enabled = enabled;
    }

    // Initializes PlatformInfo before the keys are set.
    static {
        String unused = PlatformInfo.text;
    }

    /**
     * Each key is its field number in base 36, so numbers 0 to 9 give the digits "0" to "9".
     */
    public static final String FIELD_0 = Integer.toString(0, 36);
    public static final String FIELD_1 = Integer.toString(1, 36);
    public static final String FIELD_2 = Integer.toString(2, 36);
    public static final String FIELD_3 = Integer.toString(3, 36);
    public static final String FIELD_4 = Integer.toString(4, 36);
    public static final String FIELD_5 = Integer.toString(5, 36);
    public static final String FIELD_6 = Integer.toString(6, 36);
    public static final String FIELD_7 = Integer.toString(7, 36);
    public static final String FIELD_8 = Integer.toString(8, 36);
    public static final String FIELD_9 = Integer.toString(9, 36);
    public static final String FIELD_10 = "";
    public static final String FIELD_11 = "";
}
