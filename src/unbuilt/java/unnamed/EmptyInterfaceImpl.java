/*
 * Final implementation of MarkerInterface with no members.
 */
package unnamed;

public final class EmptyInterfaceImpl implements MarkerInterface {}
