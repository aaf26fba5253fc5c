package unnamed;

/**
 * Stateless singleton BrandState; share INSTANCE rather than constructing new ones.
 */
public final class NoDeclaredBrand implements BrandState {

  public static final NoDeclaredBrand INSTANCE = new NoDeclaredBrand();

  @Override
  public final String toString() {
    return "NoDeclaredBrand";
  }
}
