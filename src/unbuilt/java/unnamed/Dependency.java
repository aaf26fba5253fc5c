/*
 * Immutable value describing a dependency on an interface key, with a kind byte and an injection
 * flag. equals and hashCode cover all three fields, and toString spells out the kind and the
 * injection in words.
 */
package unnamed;

public final class Dependency {

  public final InterfaceKey anInterface;

  public final byte type;

  public final boolean injection;

  /**
   * Delegates to the key constructor, whose argument order differs, with the key first.
   */
  public Dependency(int dependencyType, int injectionType, Class anInterface) {
    this(InterfaceKey.of(anInterface), dependencyType, injectionType);
  }

  public Dependency(InterfaceKey anInterface, int dependencyType, int injectionType) {
    this.anInterface = anInterface;
    // Narrowed to a byte; toString reads 1 as required, 0 as optional and any other value as set.
    type = (byte)dependencyType;
    // Any nonzero injection type becomes true, which toString prints as provider; zero prints as
    // direct.
    injection = injectionType != 0;
  }

  /** Creates a required direct dependency on the given interface. */
  public static Dependency of(Class clazz) {
    return new Dependency(1, 0, clazz);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Dependency) {
      Dependency other = (Dependency) o;
      return this.anInterface.equals(other.anInterface) && this.type == other.type && this.injection == other.injection;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the key hash, the type and the injection flag with repeated xor-and-multiply steps
    // over the same fields equals compares.
    return ((((this.anInterface.hashCode() ^ 0xf4243) * 1000003) ^ this.type) * 1000003) ^ (this.injection ? 1 : 0);
  }

  @Override
  public final String toString() {
      String typeName;
      StringBuilder builder = new StringBuilder("Dependency{anInterface=").append(this.anInterface).append(", type=");
      if (this.type == 1) {
          typeName = "required";
      } else {
          typeName = this.type == 0 ? "optional" : "set";
      }
      builder.append(typeName).append(", injection=");
      int injectionKind = this.injection ? 1 : 0;
      String injectionType;
      switch (injectionKind) {
          case 0 -> {
              injectionType = "direct";
          }
          case 1 -> {
              injectionType = "provider";
          }
          case 2 -> {
              injectionType = "deferred";
          }
          default -> {
              Failures.throwAssertion("Unsupported injection: " + injectionKind);
              return null;
          }

      }
      builder.append(injectionType);
      builder.append("}");
      return builder.toString();
  }
}
