/*
 * create returns a new DefaultLinkHandler whether or not dispatcher is set.
 */
package unnamed;

public final class LinkHandlerProvider {
    public DrawableOptions dispatcher;

    public final LinkHandler create() {
        if (dispatcher != null) {
            return new DefaultLinkHandler();
        } else return new DefaultLinkHandler();
    }
}
