/*
 * Converts name/duration pairs into EventRecords named NativeLibChecking, each carrying a span
 * labeled with the pair's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class NativeLibEventBuilder {
    public TraceSink traceSink;
    public Executor executor;
    public String eventName;

    public static ArrayList buildEvents(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            KeyValuePair pair = (KeyValuePair) it.next();
            // Pairs with a null name or value are skipped, so the output can be shorter than the
            // input; an empty input gives an empty list.
            if (!(pair.first == null || pair.second == null)) {
                EventRecord record = new EventRecord();
                record.name = "NativeLibChecking";
                // Integer division drops the remainder, so 2500 becomes 2.
                record.duration = ((Long) pair.second).longValue() / 1000;
                SpanBuilder newBuilder = SpanInfo3.newBuilder();
                newBuilder.setType(EmptyImmutableSet.INSTANCE);
                newBuilder.label = (String) pair.first;
                newBuilder.timedFlag = new TimedFlag3(false, 0L);
                record.spanInfo = newBuilder.build();
                arrayList2.add(record);
            }
        }
        return arrayList2;
    }
}
