/*
 * Concrete subclass of WrapperBase that adds no members of its own.
 */
package unnamed;

public class BaseWrapper extends WrapperBase {
}
