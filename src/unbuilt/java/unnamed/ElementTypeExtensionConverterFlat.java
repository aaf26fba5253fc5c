package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;

import java.util.List;

/** An interface which manages converting typed extensions to an element. */
public interface ElementTypeExtensionConverterFlat {
  boolean isEnabled();

  MessageAdapterBase getElementType();

  ByteEncodable convertType(NavigationHost navigationHost);

  /**
   * Creates the element for the converted type. Implementations must override this; the default
   * throws.
   *
   * @param componentContext the current context
   * @param pageContext the page context for the conversion
   * @param navigationHost the converted value of the node's type
   * @return the newly built element
   */
  default BuiltMessage createElement(
      ComponentContext2 componentContext,
      ClickTarget pageContext,
      ByteEncodable navigationHost) {
    throw new ElementsException(
        "You must override one of the create() functions in"
            + " ElementTypeExtensionConverterFlat");
  }

  /**
   * Creates the element if the node is typed and its type matches this converter's element type;
   * returns null otherwise.
   */
  default BuiltMessage createIfSupported(
      ComponentContext2 context,
      ClickTarget pageContext,
      Element node,
      List children,
      EventHandler clickListener,
      boolean haveBlockingTasks) {
    // Untyped or non-matching nodes return null without calling convertType or createElement.
    boolean isTyped = node.isTyped();
    if (isTyped && node.getType().matchesType(getElementType())) {
      ByteEncodable navigationHost = convertType(node.getType());
      // A pending node is resolved before the element is created.
      if (node.isPending()) {
        node.resolvePending();
      } else {
        Object pendingState = EmptyHolder.INSTANCE;
      }
      node.getKey();
      // The result is whatever createElement returns; if that is not overridden, the default
      // throws.
      return createElement(context, pageContext, navigationHost);
    }
    return null;
  }
}
