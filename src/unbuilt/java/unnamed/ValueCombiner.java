/*
 * Function type that combines four arbitrary values into one result.
 */
package unnamed;

public interface ValueCombiner extends ArgsFunction {
    Object combine(Object first, Object second, Object third, Object fourth);
}
