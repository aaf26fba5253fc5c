/*
 * Final subclass of BaseType that adds no members or behaviour.
 */
package unnamed;

public final class BaseTypeWrapper extends BaseType {
}
