/*
 * Maps each value to a new KeyedMultiList built from the source LinkedMultimap and that value.
 */
package unnamed;

public final class WrappingFunction implements ObjectMapper {
  public LinkedMultimap source;
  @Override
  public final Object apply(Object value) {
        LinkedMultimap source = this.source;
        return new KeyedMultiList(source, value);
    }
}
