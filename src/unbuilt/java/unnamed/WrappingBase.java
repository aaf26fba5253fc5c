/*
 * Abstract ReactiveStreams subtype holding another ReactiveStreams instance in its public delegate
 * field.
 */
package unnamed;

public abstract class WrappingBase extends ReactiveStreams {
  public ReactiveStreams delegate;
}
