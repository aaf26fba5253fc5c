/*
 * Holds a router factory named for the blink.mojom.ShareService interface.
 */
package unnamed;

public abstract class ShareServiceInterface {
    public static final RouterFactory SHARE_SERVICE = new NamedRouterFactory("blink.mojom.ShareService");
}
