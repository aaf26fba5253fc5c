/*
 * Supplier whose get always throws IllegalStateException, so no value is ever returned.
 */
package unnamed;

public final class MissingFlagsProvider implements Supplier2
{
  @Override
  public final Object get()
  {
    throw new IllegalStateException("LocalShareKitFlags not provided.");
  }
}
