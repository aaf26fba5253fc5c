/*
 * Appends map entries to a StringBuilder as key=value pairs separated by the joiner's separator,
 * converting keys and values through TextJoiner.asText.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class KeyValueJoiner {
   public TextJoiner joiner;

   public final void appendEntries(StringBuilder builder, Iterator iterator) throws IOException {
      TextJoiner joiner = this.joiner;
      // The first entry is written without a separator so separators appear only between pairs. An
      // empty iterator appends nothing. Entries a→1 and b→2 give a=1, then the separator, then
      // b=2.
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         builder.append(TextJoiner.asText(entry.getKey()));
         builder.append("=");
         builder.append(TextJoiner.asText(entry.getValue()));

         while(iterator.hasNext()) {
            builder.append(joiner.separator);
            Map.Entry next = (Map.Entry)iterator.next();
            builder.append(TextJoiner.asText(next.getKey()));
            builder.append("=");
            builder.append(TextJoiner.asText(next.getValue()));
         }
      }
   }
}
