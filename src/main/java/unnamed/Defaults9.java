/*
 * Holds a ReflectedMethods constant built from three nulls, plus one mutable static instance.
 */
package unnamed;

public abstract class Defaults9 {
   public static final ReflectedMethods EMPTY = new ReflectedMethods(null, null, null);
   public static ReflectedMethods current;
}
