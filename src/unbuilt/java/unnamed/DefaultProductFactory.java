/*
 * ProductFactory that builds each Product directly from the given parameters.
 */
package unnamed;

public final class DefaultProductFactory implements ProductFactory {
    public final Product create(ProductParams productParams) {
        return new Product(productParams);
    }
}
