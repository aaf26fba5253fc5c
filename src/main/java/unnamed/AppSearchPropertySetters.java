/*
 * Static helpers that forward an integer indexing type or joinable value type to an AppSearch
 * property-config builder, changing that builder in place.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;

public abstract class AppSearchPropertySetters {
   public static void setLongIndexingType(AppSearchSchema.LongPropertyConfig.Builder builder, int indexingType) {
      builder.setIndexingType(indexingType);
   }

   public static void setStringJoinableType(AppSearchSchema.StringPropertyConfig.Builder builder, int joinableValueType) {
      builder.setJoinableValueType(joinableValueType);
   }
}
