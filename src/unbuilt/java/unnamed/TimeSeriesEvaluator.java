/*
 * Maps a list of millisecond timestamps, given as Doubles, to values from one TimeSegment chosen
 * by the tightest spacing in the list. The first timestamp uses valueAt; each later one uses
 * rising or falling, depending on isAscending against its predecessor. The result has one entry
 * per input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class TimeSeriesEvaluator implements Evaluator {
   public TreeMap segments;

   @Override
   public final ArrayList evaluate(List values) {
      TreeMap segments = this.segments;
      ArrayList results = new ArrayList(values.size());
      if (values.isEmpty()) {
         return results;
      } else {
         // Smallest gap between consecutive values picks the segment.
         long minGap = 0L;
         // A single value leaves the gap at 0; fractional milliseconds are truncated by longValue.
         if (values.size() >= 2) {
            minGap = Long.MAX_VALUE;
            int i = 0;

            while(i <= values.size() - 2) {
               long previous = ((Double)values.get(i)).longValue();
               ++i;
               minGap = Math.min(minGap, ((Double)values.get(i)).longValue() - previous);
            }
         }

         // segments must be non-empty here, since firstKey throws NoSuchElementException on an
         // empty map.
         TimeSegment segment = (TimeSegment)segments.get(segments.firstKey());
         Iterator entries = segments.entrySet().iterator();

         // Picks the entry with the largest key not above minGap, or the first entry if all keys
         // exceed it. With keys 1000, 60000 and 3600000 and a gap of 90000, the 60000 segment
         // wins.
         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if ((Long)entry.getKey() > minGap) {
               break;
            }

            segment = (TimeSegment)entry.getValue();
         }

         Iterator iterator = values.iterator();
         Date previousDate = new Date(((Double)iterator.next()).longValue());
         results.add(segment.valueAt(previousDate));

         while(iterator.hasNext()) {
            Date date = new Date(((Double)iterator.next()).longValue());
            if (segment.isAscending(date, previousDate)) {
               results.add(segment.rising(date));
            } else {
               results.add(segment.falling(date));
            }

            previousDate = date;
         }

         return results;
      }
   }
}
