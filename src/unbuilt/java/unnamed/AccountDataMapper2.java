/*
 * Turns each input, cast to ValueSupplier2, into a new AccountTokenFetcher built from the held
 * accountData and from the config and settings of source.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;

public final class AccountDataMapper2 implements ObjectMapper {
	public final byte mode;
	public AccountData accountData;
	public AccountLoadState source;
	
	public AccountDataMapper2(byte mode) {
		this.mode = mode;
	}

	@Override
	public final java.lang.Object apply(java.lang.Object input) {
		java.lang.Object result = null;
		ValueSupplier2 supplier = (ValueSupplier2)input;
		// Both branches build the same fetcher, so mode does not change the result; source must be
		// set before apply runs, since its config and settings are read here.
		switch(mode) {
		case 0:
			result = new AccountTokenFetcher(supplier, accountData, source.config, source.settings);
			break;
		default:
			result = new AccountTokenFetcher(supplier, accountData, source.config, source.settings);
		}
		
		return result;
	}
}
