/*
 * Marker type that is both a MessageBase and a LogBuilder and adds no members.
 */
package unnamed;

public final class EmptyMessage2 extends MessageBase implements LogBuilder {
}
