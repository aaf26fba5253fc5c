/*
 * Holds the shared factory for the blink.mojom.TextFragmentReceiver interface name.
 */
package unnamed;

public abstract class TextFragmentReceiverInterface {
	public static final RouterFactory TEXT_FRAGMENT_RECEIVER =
			new MojoHandleFactory3("blink.mojom.TextFragmentReceiver");
}
