/*
 * Describes an immutable ad schedule made of ad groups, a resume position and a content duration.
 * Groups at the lowest indexes can be dropped from storage: removedAdGroupCount records how many,
 * and adGroupCount adds them to the stored groups so callers index over the full count. getAdGroup
 * maps each index either onto the stored array or onto the shared PLACEHOLDER_GROUP built at class
 * load. equals, hashCode and toString work from the same fields.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final String FIELD_1;
    public static final String FIELD_2;
    public static final String FIELD_3;
    public static final String FIELD_4;
    public static final AdPlaybackState NONE;
    public static final StreamSegmentInfo PLACEHOLDER_GROUP;
    public final long adResumePositionUs;
    public final int adGroupCount;
    public final long contentDurationUs;
    public final StreamSegmentInfo[] adGroups;
    public final int removedAdGroupCount;

    static  {
        FIELD_1 = "1";
        FIELD_2 = "2";
        FIELD_3 = "3";
        FIELD_4 = "4";
        StreamSegmentInfo[] emptyGroups = new StreamSegmentInfo[0];
        // NONE has no stored and no removed groups, so its adGroupCount is 0.
        NONE = new AdPlaybackState(emptyGroups, 0L, -9223372036854775807L,
                0);


        // Template group from which PLACEHOLDER_GROUP is rebuilt below; every array it holds is
        // empty.
        StreamSegmentInfo segment = new StreamSegmentInfo(0L,
                -1, -1, new int[0], new SerializedRequest[0], new long[0], 0L, false, new String[0],
                new CacheKey2[0], false);

        int[] statesCopy1 = segment.states;
        // Each array copy is sized to Math.max(0, length); with the empty template that is 0, so
        // the fill ranges cover nothing and the copies stay empty.
        int newLength1 = Math.max(0, statesCopy1.length);
        statesCopy1 = Arrays.copyOf(statesCopy1, newLength1);
        Arrays.fill(statesCopy1, statesCopy1.length, newLength1, 0);

        long[] statesCopy2 = segment.durationsUs;
        newLength1 = Math.max(0, statesCopy2.length);
        statesCopy2 = Arrays.copyOf(statesCopy2, newLength1);
        Arrays.fill(statesCopy2, statesCopy2.length, newLength1, -9223372036854775807L);

        SerializedRequest[] tracks = Arrays.copyOf(segment.tracks, 0);
        String[] names = Arrays.copyOf(segment.names, 0);
        CacheKey2[] keys = segment.keys;
        int newLength2 = Math.max(0, keys.length);
        keys = Arrays.copyOf(keys, newLength2);

        boolean live = segment.live;
        boolean enabled = segment.enabled;
        long timeUs = segment.timeUs;
        int index = segment.index;
        long contentResumeOffsetUs = segment.contentResumeOffsetUs;
        // PLACEHOLDER_GROUP takes every value from the template except the second constructor
        // argument, which is 0 here rather than -1.
        PLACEHOLDER_GROUP = new StreamSegmentInfo(timeUs, 0, index,
                statesCopy1, tracks, statesCopy2, contentResumeOffsetUs, live, names, keys, enabled);

    }

    /**
     * adGroupCount counts removed plus stored groups, so 2 removed and 3 stored give 5. The array
     * is kept by reference, so later changes to it show through this object.
     */
    public AdPlaybackState(StreamSegmentInfo[] adGroups, long adResumePositionUs,
            long contentDurationUs, int removedAdGroupCount) {
        super();

        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.adGroupCount = removedAdGroupCount + adGroups.length;
        this.adGroups = adGroups;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    /**
     * Indexes below removedAdGroupCount, negative ones included, return PLACEHOLDER_GROUP, and the
     * rest are shifted down. With 2 removed, index 1 gives the placeholder and index 3 gives
     * adGroups[1]; an index at or past adGroupCount throws ArrayIndexOutOfBoundsException.
     */
    public final StreamSegmentInfo getAdGroup(int index) {

        if(index < this.removedAdGroupCount) {
            return AdPlaybackState.PLACEHOLDER_GROUP;
        }

        return this.adGroups[index - this.removedAdGroupCount];
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;

        if (this == object) {
            return true;
        }

        if(object == null || AdPlaybackState.class != object.getClass()) {
            return false;
        }

        AdPlaybackState adPlaybackState = (AdPlaybackState)object;

        // Groups are compared element by element through their own equals, so two states holding
        // distinct but equal arrays still match.
        result = adGroupCount == adPlaybackState.adGroupCount
                && adResumePositionUs == adPlaybackState.adResumePositionUs
                && contentDurationUs == adPlaybackState.contentDurationUs
                && removedAdGroupCount == adPlaybackState.removedAdGroupCount
                && Arrays.equals(adGroups, adPlaybackState.adGroups);

        return result;
    }

    @Override
    public final int hashCode() {
        // The long fields are cast to int, which keeps only their low 32 bits. Equal states still
        // hash equally, because every field that equals checks feeds into the result.
        return (((((((adGroupCount * 31 * 31) + ((int)adResumePositionUs)) * 31)
                + ((int)contentDurationUs)) * 31) + removedAdGroupCount) * 31) +
                Arrays.hashCode(adGroups);
    }

    @Override
    public final String toString() {
        // adsId is written as the literal text null.
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=");
        sb.append(this.adResumePositionUs);
        sb.append(", adGroups=[");

        int groupIndex;

        // Only stored groups are printed, so removed groups do not appear in the output.
        for(groupIndex = 0; groupIndex < this.adGroups.length; ++groupIndex) {
            sb.append("adGroup(timeUs=");
            sb.append(this.adGroups[groupIndex].timeUs);
            sb.append(", contentResumeOffsetUs=");
            sb.append(this.adGroups[groupIndex].contentResumeOffsetUs);
            sb.append("");

            for(int adIndex = 0; adIndex < this.adGroups[groupIndex].states.length; ++adIndex) {
                sb.append("ad(state=");

                // State codes 0 to 4 each print as one character, and any other code prints as a
                // question mark.
                switch(this.adGroups[groupIndex].states[adIndex]) {
                    case 0:
                        sb.append('_');
                        break;
                    case 1:
                        sb.append('R');
                        break;
                    case 2:
                        sb.append('S');
                        break;
                    case 3:
                        sb.append('P');
                        break;
                    case 4:
                        sb.append('!');
                        break;
                    default:
                        sb.append('?');
                }

                sb.append(", durationUs=");
                // durationsUs is read at the same index as states, so it must be at least as long
                // or this line throws.
                sb.append(this.adGroups[groupIndex].durationsUs[adIndex]);
                sb.append(')');
                if(adIndex < this.adGroups[groupIndex].states.length - 1) {
                    sb.append(", ");
                }
            }

            sb.append("])");
            if(groupIndex < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }

        return sb.append("])").toString();
    }
}
