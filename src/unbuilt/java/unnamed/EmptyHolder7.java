/*
 * A final BaseHolder subclass that adds no fields or methods.
 */
package unnamed;

public final class EmptyHolder7 extends BaseHolder {}
