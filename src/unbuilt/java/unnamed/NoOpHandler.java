/*
 * Declares no members of its own, only pairing HandlerBase behavior with the KeyedInterface type.
 */
package unnamed;

public final class NoOpHandler extends HandlerBase implements KeyedInterface {}
