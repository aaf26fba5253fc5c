/*
 * Client context whose default request is the shared RequestDefaults.DEFAULT_REQUEST.
 */
package unnamed;

public final class StyleProvider extends ClientContext {
    @Override
    public final SerializedRequest getDefaultRequest() {
        return RequestDefaults.DEFAULT_REQUEST;
    }
}
