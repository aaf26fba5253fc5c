/*
 * Accessor interface for a registered message type; MESSAGE_TYPE ties a numeric id to this
 * interface and a UnionReaderFactory, and the getters expose flags, a mode, colors and insets.
 */
package unnamed;

/** Accessors of a registered message type. */
public interface MessageTypeHolder extends ByteEncodable {
  TypeRegistration MESSAGE_TYPE =
          new TypeRegistration(336816453, MessageTypeHolder.class,
                  new UnionReaderFactory((byte) 1), (byte) 1);

  boolean isActive();

  int getMode();

  LazyBytesView getPrimaryColor();

  LazyBytesView getSecondaryColor();

  LazyBytesView getTertiaryColor();

  boolean isEnabled();

  IntersectionSource getLeftInset();

  IntersectionSource getRightInset();

  boolean isLocked();

  boolean isSelected();

  boolean isVisible();
}
