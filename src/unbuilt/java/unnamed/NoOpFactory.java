package unnamed;

/** A shared instance of {@link ObjectFactory} with no behaviour of its own. */
public final class NoOpFactory implements ObjectFactory {

  public static final NoOpFactory INSTANCE = new NoOpFactory();
}
