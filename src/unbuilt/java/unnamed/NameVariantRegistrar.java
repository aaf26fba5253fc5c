/*
 * Records the value twice: under the name, and under the name with ".google" or ".3p" appended by
 * the flag.
 */
package unnamed;

public abstract class  NameVariantRegistrar {
   public static void registerWithSuffix(String name, boolean isGoogle, boolean value) {
      String suffix = isGoogle ? ".google" : ".3p";
      HistogramRecorder.record(name, value);
      HistogramRecorder.record(name.concat(suffix), value);
   }
}
