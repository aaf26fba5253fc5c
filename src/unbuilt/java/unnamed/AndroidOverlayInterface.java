/*
 * Exposes a shared factory keyed by the media.mojom.AndroidOverlayClient interface name.
 */
package unnamed;

public abstract class AndroidOverlayInterface {
    public static final RouterFactory FACTORY = new HandleFactory2("media.mojom.AndroidOverlayClient");
}
