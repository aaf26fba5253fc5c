/*
 * A MojoStruct whose encodeBody writes no fields; the constructor only forwards k to the
 * superclass.
 */
package unnamed;

public final class NoOpCallback7 extends MojoStruct {
	@Override
	public final void encodeBody(MessageWriter encoder) {}

	public NoOpCallback7(int k) {
		super(k);
	}
}
