package unnamed;

import java.util.ArrayList;

public abstract class ListAccumulator {
   // Keeps a single value as itself and several values in an ArrayList.
   public static final Object addValue(Object out, Object v) {
      // A first value that is itself an ArrayList will have later values added to it.
      if (out == null) {
         out = v;
      } else if (out instanceof ArrayList) {
         ((ArrayList)out).add(v);
      } else {
         // A second value wraps both in order, so a then b gives [a, b].
         ArrayList list = new ArrayList(4);
         list.add(out);
         list.add(v);
         out = list;
      }

      return out;
   }
}
