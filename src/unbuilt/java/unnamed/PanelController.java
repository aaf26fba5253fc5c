/*
 * Encodable panel that exposes its model and its visible and enabled flags.
 */
package unnamed;

public interface PanelController extends ByteEncodable {

    LazyBytesView getModel();

    boolean isVisible();

    boolean isEnabled();
}
