/*
 * SpliceCommand subclass that adds no members and inherits every behaviour unchanged.
 */
package unnamed;

public final class DefaultWrapper extends SpliceCommand {}
