/*
 * Collects wx4 chunks keyed by their first time value and later merges them, in insertion order,
 * into one wx4. addEntry ignores chunks with no times and any chunk whose first time is already
 * present, so the earliest chunk added for a key wins. entriesById must be assigned before either
 * method is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClusterIndex {
    public LinkedHashMap entriesById;

    public final void addEntry(wx4 chunk) {
        Map entries = this.entriesById;
        long[] times = chunk.e;
        if (times.length > 0 && !entries.containsKey(times[0])) {
            entries.put(chunk.e[0], chunk);
        }
    }

    public final wx4 buildMerged() {
        ArrayList sizes = new ArrayList();
        ArrayList offsets = new ArrayList();
        ArrayList durations = new ArrayList();
        ArrayList times = new ArrayList();

        for (wx4 chunk : (Collection<wx4>) this.entriesById.values()) {
            sizes.add(chunk.b);
            offsets.add(chunk.c);
            durations.add(chunk.d);
            times.add(chunk.e);
        }

        // Sizes are concatenated in map order; for example, [3,4] then [5] gives [3,4,5]. The
        // length is summed as a long, then cast to int.
        int[][] sizeArrays = (int[][]) sizes.toArray(new int[sizes.size()][]);
        int count = sizeArrays.length;
        long total = 0L;
        for (int i = 0; i < count; i++) {
            total += (long) sizeArrays[i].length;
        }

        int[] mergedSizes = new int[(int) total];
        int position = 0;
        for (int i = 0; i < count; i++) {
            int[] part = sizeArrays[i];
            int partLength = part.length;
            System.arraycopy(part, 0, mergedSizes, position, partLength);
            position += partLength;
        }

        // The other three arrays go through luf.a in the same chunk order as the sizes.
        long[] mergedOffsets = luf.a((long[][]) offsets.toArray(new long[offsets.size()][]));
        long[] mergedDurations = luf.a((long[][]) durations.toArray(new long[durations.size()][]));
        return new wx4(
                mergedSizes, mergedOffsets, mergedDurations, luf.a((long[][]) times.toArray(new long[times.size()][])));
    }
}
