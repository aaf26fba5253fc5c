/*
 * Resource loader that matches no model and returns null whenever load is called.
 */
package unnamed;

public final class NullResourceDecoder implements ResourceLoader2 {
    @Override
    public final MultiSelectBundle load(Object obj, int width, int height, RequestOptions requestOptions) {
        return null;
    }

    @Override
    public final boolean matches(Object obj) {
        return false;
    }
}
