/*
 * Declares a check that a model applies and a sized load for it.
 */
package unnamed;

public interface ResourceLoader2 {
    boolean matches(Object model);

    ResourceLoadData load(Object model, int width, int height, RequestOptions options);
}
