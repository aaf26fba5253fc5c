/*
 * Declares a single operation that turns a serialized object into another object.
 */
package unnamed;

public interface Converter {
    Object convert(Object serialized);
}
