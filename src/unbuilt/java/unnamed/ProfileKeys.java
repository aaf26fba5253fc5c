/*
 * Holds one shared Holder, created once at class load from AccountNames.DEFAULT_ACCOUNT.
 */
package unnamed;

public abstract class ProfileKeys {
	public static final Holder sharedKey;

	static {
		Holder defaultAccountKey = Holder.of(AccountNames.DEFAULT_ACCOUNT);
		sharedKey = defaultAccountKey;
	}
}
