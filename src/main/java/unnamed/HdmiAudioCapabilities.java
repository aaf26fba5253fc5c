/*
 * Value object for an audio output's encodings and channel limit, compared by content rather than
 * by identity.
 */
package unnamed;

import java.util.Arrays;

/** The encodings and the most channels the audio output takes. */
public final class HdmiAudioCapabilities {
    public final int[] encodings;
    public final int maxChannelCount;

    public HdmiAudioCapabilities(int[] encodings, int maxChannelCount) {
        // Sorting a copy makes equality ignore order: {5, 2} and {2, 5} with the same channel
        // count are equal.
        int[] sorted = encodings.clone();
        Arrays.sort(sorted);
        this.encodings = sorted;
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HdmiAudioCapabilities)) {
            return false;
        }
        HdmiAudioCapabilities that = (HdmiAudioCapabilities) other;
        return Arrays.equals(encodings, that.encodings) && maxChannelCount == that.maxChannelCount;
    }

    @Override
    public int hashCode() {
        // Uses the same sorted array that equals compares, so equal objects hash alike. For [2, 5]
        // and 6 channels, Arrays.hashCode gives 1028, so the result is 6 + 31 × 1028 = 31874.
        return maxChannelCount + 31 * Arrays.hashCode(encodings);
    }
}
