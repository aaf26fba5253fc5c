/*
 * Final subclass of ChildPolicy that adds and overrides nothing.
 */
package unnamed;

public final class SimpleChildPolicy extends ChildPolicy {
}
