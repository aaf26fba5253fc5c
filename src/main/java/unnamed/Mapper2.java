/*
 * Single-method contract that turns one untyped input object into one untyped result.
 */
package unnamed;

public interface Mapper2 {
   Object apply(Object input);
}
