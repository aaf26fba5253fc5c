package unnamed;

/**
 * Appends an item to the builder, preceded by ", " once the builder holds more than one
 * character.
 */
public final class CommaJoiner implements BinaryFunction {
  @Override
  public final Object apply(Object state, Object item) {
    StringBuilder builder = (StringBuilder) state;
    TouchListenerLike element = (TouchListenerLike) item;

    // A single leading character, such as an opening bracket, gets no separator. With "[", items a
    // and b give "[a, b".
    if (builder.length() > 1) {
        builder.append(", ");
    }
    return builder.append(element);
  }
}
