/*
 * Adds no behaviour and passes the ProtoMessage straight to ExtensionHolder.
 */
package unnamed;

public final class CompatAdapter extends ExtensionHolder {

	public CompatAdapter(ProtoMessage message) {
		super(message);
	}
}
