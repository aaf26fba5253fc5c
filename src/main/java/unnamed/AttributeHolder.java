/*
 * Holds attributes in a synchronized map that is created on first use. setAttribute stores a value
 * under its key, and a repeated key replaces the earlier value.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributeHolder {
   public Map attributes;

   public final synchronized void setAttribute(String key, Object value) {
      Map current = this.attributes;
      Map attributes = current;
      if (current == null) {
         attributes = Collections.synchronizedMap(new HashMap());
         this.attributes = attributes;
      }

      attributes.put(key, value);
   }
}
