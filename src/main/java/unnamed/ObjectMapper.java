/*
 * Declares a one-method mapping from an input object to a result object.
 */
package unnamed;

public interface ObjectMapper {
  @Override
  boolean equals(Object paramObject);

  Object apply(Object value);
}
