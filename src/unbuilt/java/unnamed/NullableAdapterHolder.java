/*
 * Holds one shared NullableValueAdapter, built once at class initialisation around a new
 * AdapterFactory.
 */
package unnamed;

public abstract class NullableAdapterHolder {
   public static final NullableValueAdapter NULLABLE_ADAPTER;

   static {
      AdapterFactory factory = new AdapterFactory();
      NULLABLE_ADAPTER = new NullableValueAdapter(factory);
   }
}
