/*
 * Final subclass of ScopeHolder that adds no members or behavior.
 */
package unnamed;

public final class PlaceholderSubclass extends ScopeHolder {}
