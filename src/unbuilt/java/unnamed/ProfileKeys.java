package unnamed;

public abstract class ProfileKeys {
	public static final Holder sharedKey;

	static {
		Holder sacrificialProfileName = Holder.of(AccountNames.DEFAULT_ACCOUNT);
		sharedKey = sacrificialProfileName;
	}
}
