/*
 * Wraps one fixed value that get returns. NULL_HOLDER wraps null, while of rejects null through
 * Checks.checkNotNull before wrapping.
 */
package unnamed;

public final class Holder implements InstanceProvider, Provider3 {

  public static final Holder NULL_HOLDER = new Holder(null);

  public final Object value;

  public Holder(Object value) {
    this.value = value;
  }

  public static Holder of(Object instance) {
    Checks.checkNotNull("instance cannot be null", instance);
    return new Holder(instance);
  }

  @Override
  public final Object get() {
    return this.value;
  }
}
