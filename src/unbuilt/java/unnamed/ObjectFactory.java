package unnamed;

/** Creates new {@link ProducedObject} instances. */
public final class ObjectFactory implements Provider {

  @Override
  public final Object get() {
    // Returns a new instance on every call; nothing is cached.
    return new ProducedObject();
  }
}
