/*
 * Maps a ClientCountsHolder to metrics records. Each key of the counts map is split on a pipe into
 * a VersionInfo constant name and an optional feature id. The entry's count is then recorded under
 * clientName on the component's recorder, tagged with that version and narrowed by feature
 * metadata when the id is positive. The result is always null; the method is called for its
 * recording.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ClientKeyParser implements ObjectMapper {
    public ClientComponent clientComponent;
    public String clientName;

    @Override
    public final Object apply(Object obj) {
        MetricsRecorder metricsRecorder;
        ClientCountsHolder clientCountsHolder = (ClientCountsHolder) obj;
        ClientComponent clientComponent = this.clientComponent;
        String name = this.clientName;
        // The loop reads an unmodifiable view, so it cannot change the holder's map.
        for (Map.Entry entry : Collections.unmodifiableMap(clientCountsHolder.counts).entrySet()) {
            String key = (String) entry.getKey();
            // The delimiter is fixed at a single pipe, so its length is 1 and the indexOf branch
            // below does the split instead of the range-based one.
            String[] data = {"|"};
            String delimiter = data[0];

            List parts;

            if (delimiter.length() <= 0) {
                // Splits on the ranges found between delimiter matches.
                DelimiterFinder delimiterFinder = new DelimiterFinder();
                delimiterFinder.delimiters = Arrays.asList(data);
                RangeSequence rangeSequence = new RangeSequence();
                rangeSequence.input = key;
                rangeSequence.nextMatch = delimiterFinder;
                SequenceIterable sequenceIterable = new SequenceIterable();
                sequenceIterable.sequence = rangeSequence;
                ArrayList rangeParts = new ArrayList<>(IterableSizes.sizeOrDefault(sequenceIterable, 10));
                parts = rangeParts;
                Iterator iterator = rangeSequence.iterator();
                while (true) {
                    RangeIterator rangeIterator = (RangeIterator) iterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    IntBounds range = (IntRange) rangeIterator.next();
                    rangeParts.add(key.subSequence(range.first, range.last + 1).toString());
                }
            } else {
                // Each part runs from the end of the previous match to the next match, and the
                // text after the last match becomes the final part: "A|12" gives "A" and "12",
                // "A||12" gives three parts with an empty middle, and a key without a pipe stays
                // whole.
                int indexOf = StringHelper.indexOf(key, delimiter, 0, false);
                if (indexOf == -1) {
                    parts = Collections.singletonList(key.toString());
                } else {
                    ArrayList arrayList5 = new ArrayList(10);
                    int i = 0;
                    do {
                        arrayList5.add(key.subSequence(i, indexOf).toString());
                        i = indexOf + delimiter.length();
                        indexOf = StringHelper.indexOf(key, delimiter, i, false);
                    } while (indexOf != -1);
                    arrayList5.add(key.subSequence(i, key.length()).toString());
                    parts = arrayList5;
                }
            }

            int size = parts.size();
            ClientKeyPart clientKeyPart;
            // One part means feature id 0; Enum.valueOf throws IllegalArgumentException when the
            // first part names no VersionInfo constant.
            if (size == 1) {
                clientKeyPart = new ClientKeyPart(Enum.valueOf(VersionInfo.class, (String) parts.get(0)), 0);
            } else if (size != 2) {
                // Any count other than one or two reports the key through
                // Failures.throwIllegalArgument; should that return, the method stops with null
                // and later entries go unrecorded.
                Failures.throwIllegalArgument("Unable to parse ClientKey: ".concat(key));
                return null;
            } else {
                // A non-numeric second part makes Integer.parseInt throw NumberFormatException.
                clientKeyPart = new ClientKeyPart(Enum.valueOf(VersionInfo.class, (String) parts.get(0)), Integer.parseInt((String) parts.get(1)));
            }
            MetricsRecorder withTags = clientComponent.recorder.withTags(clientKeyPart.version);
            metricsRecorder = withTags;
            int featureId = clientKeyPart.featureId;
            // Only a positive feature id narrows the recorder with RenderedFeatureMetadata; ids of
            // 0 or below record on the version-tagged recorder.
            if (featureId > 0) {
                metricsRecorder = withTags.getCounterSupplier(new RenderedFeatureMetadata(featureId, 6));
            }
            metricsRecorder.recordInt64(((ClientCounts) entry.getValue()).data.count, name);
        }
        return null;
    }
}
