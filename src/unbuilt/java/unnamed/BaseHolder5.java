/*
 * Declares a final AbstractHolder subclass that adds no members.
 */
package unnamed;

public final class BaseHolder5 extends AbstractHolder {}
