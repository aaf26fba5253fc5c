/*
 * Holds one ComponentName and prints it in its short flattened form inside braces; toString throws
 * a NullPointerException if the name is null.
 */
package unnamed;

import android.content.ComponentName;

public final class ProviderMetadata {
   public final ComponentName componentName;

   public ProviderMetadata(ComponentName componentName) {
      this.componentName = componentName;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ProviderMetadata{ componentName=");
      sb.append(this.componentName.flattenToShortString());
      sb.append(" }");

      return sb.toString();
   }
}
