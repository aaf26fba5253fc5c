package unnamed;

public abstract class NodeUtils {

    /** Returns the tag of the value if it is a {@link LayoutTagNode}, else null. */
    public static final Object extractLabel(ValueAccessor state) {
      // Any other value type, including null, yields null.
      Object value = state.getValue();
      if (value instanceof LayoutTagNode) {
        return ((LayoutTagNode) value).tag;
      }
      return null;
    }

    /** Creates an element carrying the given name as its layout id. */
    public static final ModifierElement createNamedSource(String name) {
      // The name is stored as given; null is not rejected.
      LayoutTagElement modifier = new LayoutTagElement();
      modifier.layoutId = name;
      return modifier;
    }

}
