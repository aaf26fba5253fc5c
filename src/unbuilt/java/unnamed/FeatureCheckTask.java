/*
 * When run, builds a feature-check request for PASSPHRASE_FEATURE on the given account through a
 * Google Play services API client, and routes the outcome to callback. The account info is
 * converted to an Android Account, and that Account is bound with the application context into the
 * client. The request carries error code 1011 and is then executed.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.common.Feature;

import org.chromium.components.signin.base.CoreAccountInfo;

public final class FeatureCheckTask implements Runnable {
	public CoreAccountInfo accountInfo;
	public AccountFeatureCallback callback;

	@Override
	public final void run() {
		CoreAccountInfo accountInfo = this.accountInfo;
		AccountFeatureCallback callback = this.callback;
		// The application-wide context is read from a static holder, so the task needs no context
		// from its caller.
		Context context = AppContextHolder.applicationContext;
		Account account = CoreAccountInfo.a(accountInfo);
		AccountRequest accountRequest = new AccountRequest();
		accountRequest.account = account;
		ContextBoundItem gmsApi = new ContextBoundItem(
				context, accountRequest);
		FeatureCheckBuilder featureCheckBuilder = FeatureCheckBuilders.builder();
		featureCheckBuilder.features = new Feature[] { PasswordFeatures.PASSPHRASE_FEATURE };
		featureCheckBuilder.errorCode = 1011;
		SignedRequestConsumer converter = new SignedRequestConsumer();
		// The callback is not given to the builder directly. It is wrapped in a
		// SignedRequestConsumer, which is set as the request's apiClient, so results reach
		// callback through that wrapper.
		converter.request = callback;
		featureCheckBuilder.apiClient = converter;
		gmsApi.execute(1, featureCheckBuilder.build());
	}
}
