/*
 * Supplier that looks up the stored token on its owner each time get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Token;

public final class TokenSupplier implements Supplier
{
	public Token token;
	public PropertyController owner;

	@Override
	public final Object get()
	{
		return owner.lookup(token);
	}
}
