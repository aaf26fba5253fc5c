/*
 * Wraps a FacilitatedPaymentsApiClientBridge and answers every request with a fixed result.
 * Account linking reports a zeroed AccountLinkingResult whatever the arguments are. onDestroy
 * makes its native call only when the bridge holds a pointer, and isReady always returns false.
 */
package unnamed;

import J.N;

import org.chromium.components.facilitated_payments.AccountLinkingResult;
import org.chromium.components.facilitated_payments.FacilitatedPaymentsApiClientBridge;
import org.chromium.components.facilitated_payments.SecurePayload;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.solvitra.JniRawPtr;

public class FacilitatedPaymentsBridgeHolder {
	public static FacilitatedPaymentsHolder sHolder;

	public final FacilitatedPaymentsApiClientBridge bridge;

	public FacilitatedPaymentsBridgeHolder(FacilitatedPaymentsApiClientBridge bridge) {
		super();
		this.bridge = bridge;
	}

	public void release() {
		this.bridge.a(null);
	}

	/**
	 * Both arguments are ignored; the result is always built from zeros and false.
	 */
	public void onAccountLinked(CoreAccountInfo accountPageUrl, byte[] accountPageInstructions) {
		AccountLinkingResult result
			= new AccountLinkingResult(0, 0L, 0L, false);

		this.bridge.b(result);
	}

	public void onPayloadReady(CoreAccountInfo accountToLink, SecurePayload securePayload) {
		this.bridge.c(0);
	}

	public void onDestroy() {
		// With no pointer on the bridge there is no native side to notify, so nothing happens.
		JniRawPtr ptr = this.bridge.b;

		if (ptr != null) {
			N.VJZ(35, JniPointers.toAddress(ptr), false);
		}
	}

	public boolean isReady() {
		return false;
	}
}
