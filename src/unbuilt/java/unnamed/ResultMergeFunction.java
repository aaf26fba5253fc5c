/*
 * Turns one or more results into a single ResultHolder, with mMode choosing how mPayload and the
 * argument are read. A nonzero mode treats the argument as a Throwable and builds an incomplete
 * snapshot with no removed keys and one CallbackError for the ResultSource payload. Mode 0 merges
 * a list of holders in order and stops after the first complete snapshot. It then derives removed
 * keys from the merged error keys, the value keys and the payload set through SetMerger, and marks
 * the result complete.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ResultMergeFunction implements ObjectMapper {
    public Serializable mPayload;

    public final byte mMode;

    public ResultMergeFunction(byte b) {
        this.mMode = b;
    }

    @Override
    public Object apply(Object obj) {
        if (this.mMode != 0) {
            ResultSource resultSource = (ResultSource) this.mPayload;
            Throwable th = (Throwable) obj;
            ResultHolderBuilder holderBuilder = ResultHolder.builder();
            ResultSnapshotBuilder builder = ResultSnapshot.builder();
            builder.setComplete(false);
            builder.setRemovedKeys(EmptyImmutableHashSet.EMPTY);
            builder.setIds(ImmutableList3.of(
                    CallbackError.create(resultSource, FailureClassifier.classify(th))));
            holderBuilder.snapshot = builder.build();
            return holderBuilder.build();
        }
        ImmutableHashSet payloadSet = (ImmutableHashSet) this.mPayload;
        List list = (List) obj;
        HashMap hashMap = new HashMap();
        ErrorMapBuilder builder2 = ErrorMap.builder();
        ListBuilder builder3 = ImmutableList3.builder();
        Iterator it = list.iterator();
        NetworkWait networkWait = NetworkWait.UNKNOWN;
        int i = 0;
        while (it.hasNext()) {
            ResultHolder resultHolder = (ResultHolder) it.next();
            ErrorMap errorMap = resultHolder.errors;
            ResultSnapshot resultSnapshot = resultHolder.snapshot;
            // Errors from later holders overwrite earlier ones by key. Each holder's removedKeys
            // are applied after its own errors are added, so a holder can drop its own errors as
            // well as earlier ones.
            hashMap.putAll(errorMap);
            builder2.putAll(resultHolder.values);
            builder3.add(resultSnapshot.ids);
            hashMap.keySet().removeAll(resultSnapshot.removedKeys);
            // Ordinal 1 forces WAITED_FOR_NETWORK_CALL even after an earlier DID_NOT_WAIT, while
            // ordinal 2 applies only while the value is still UNKNOWN. Ordinals 2 then 1 give
            // WAITED, 2 then 2 give DID_NOT_WAIT, and other ordinals leave the value unchanged.
            switch (resultSnapshot.waitStatus.ordinal()) {
                case 1:
                    networkWait = NetworkWait.WAITED_FOR_NETWORK_CALL;
                    break;
                case 2:
                    if (networkWait == NetworkWait.UNKNOWN) {
                        networkWait = NetworkWait.DID_NOT_WAIT_FOR_NETWORK_CALL;
                        break;
                    }
                    break;
            }
            i += resultSnapshot.count;
            // The complete holder is merged before the loop ends, and any later holders are
            // ignored.
            if (resultSnapshot.complete) {
                break;
            }
        }
        ErrorMap copyOf = ErrorMap.copyOf(hashMap);
        RegularErrorMap buildInternal = builder2.buildInternal(false);
        MapKeySet keySet = copyOf.immutableKeySet();
        MapKeySet keySet2 = buildInternal.immutableKeySet();
        SetMerger merge1 = new SetMerger(keySet, keySet2, (byte) 0);
        SetMerger merge2 = new SetMerger(payloadSet, merge1, (byte) 2);
        int countOf = SetMerger.countOf(merge2.items);
        ImmutableHashSet immutableHashSet;
        // An empty merge uses the shared EMPTY set instead of building one.
        if (countOf != 0) {
            ImmutableHashSetBuilder setBuilder = ImmutableHashSet.builderWithExpectedSize(countOf);
            ImmutableIterator elements = merge2.iterate();
            while (true) {
                BaseIterator baseIterator = (BaseIterator) elements;
                if (!baseIterator.hasNext()) {
                    break;
                }
                setBuilder.add(baseIterator.next());
            }
            immutableHashSet = setBuilder.build();
        } else {
            immutableHashSet = EmptyImmutableHashSet.EMPTY;
        }
        // An empty list yields empty errors and values, UNKNOWN wait status, count 0 and a
        // complete snapshot.
        ResultHolderBuilder holderBuilder = ResultHolder.builder();
        holderBuilder.errors = ErrorMap.copyOf(copyOf);
        holderBuilder.values = ErrorMap.copyOf(buildInternal);
        ResultSnapshotBuilder builder5 = ResultSnapshot.builder();
        builder5.setComplete(true);
        builder5.setRemovedKeys(immutableHashSet);
        builder5.waitStatus = networkWait;
        builder5.count = i;
        builder5.flags |= 2;
        builder5.setIds(builder3.build());
        holderBuilder.snapshot = builder5.build();
        return holderBuilder.build();
    }
}
