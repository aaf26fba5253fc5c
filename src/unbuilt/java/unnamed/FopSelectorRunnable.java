/*
 * Runnable for a form-of-payment selector that asks the PaymentMethodsCoordinator to open a
 * settings page and records user-action histograms about which payment methods were offered. The
 * mode byte picks one of two flows, each with its own settings code, histogram values and feature
 * flag. Both flows read the ewallets and a2aAccounts lists, which must be set and non-null.
 * Histogram names depend on how many ewallets there are, whether any accounts exist and whether a
 * lone ewallet is bound.
 */
package unnamed;

import java.util.List;

import org.chromium.components.autofill.payments.Ewallet;

public final class FopSelectorRunnable implements Runnable {
    public PaymentMethodsCoordinator selector;
    public List ewallets;
    public List a2aAccounts;

    /**
     * Nonzero opens settings code 37 or 23 depending on a flag; zero always opens code 40.
     */
    public final byte mode;

    public FopSelectorRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        PaymentMethodsCoordinator coordinator = this.selector;
        // Name used for two or more ewallets; replaced below when exactly one ewallet is offered.
        String str = "FacilitatedPayments.Ewallet.FopSelector.UserAction.MultipleEwallets";
        FeatureMap featureMap = FeatureList.flagsInstance;
        
        if (this.mode != 0) {
            List list = this.ewallets;
            List list2 = this.a2aAccounts;
            // Fails fast with a NullPointerException when no coordinator has been set.
            coordinator.getClass();
            FeatureFlag featureFlag = FeatureFlags17.instance;
            // With the separate-Pix flag on, code 37 is opened and a histogram for the mix of
            // methods records value 2 of 4; with it off, only code 23 is opened.
            if (featureMap.isEnabled("AutofillEnableSeparatePixPreferenceItem")) {
                coordinator.openSettings(37);
                boolean ewalletsEmpty = list.isEmpty();
                String template;
                // Suffix rule: both lists non-empty fills the placeholder with an empty string,
                // accounts only gives A2AOnly, and no accounts gives EwalletOnly even when the
                // ewallet list is empty too.
                if (!list2.isEmpty()) {
                    if (!ewalletsEmpty) {
                        template = "FacilitatedPayments.{PaymentLinkFopSelectorTypes}.FopSelector.UserAction".replace("{PaymentLinkFopSelectorTypes}", "");
                    } else {
                        template = "FacilitatedPayments.{PaymentLinkFopSelectorTypes}.FopSelector.UserAction".replace("{PaymentLinkFopSelectorTypes}", "A2AOnly");
                    }
                } else {
                    template = "FacilitatedPayments.{PaymentLinkFopSelectorTypes}.FopSelector.UserAction".replace("{PaymentLinkFopSelectorTypes}", "EwalletOnly");
                }
                HistogramRecorder.recordEnumerated(2, 4, template);
            } else {
                coordinator.openSettings(23);
            }

            // The ewallet histogram is recorded only when at least one ewallet was offered; a
            // single one picks the bound or unbound name from its e field.
            if (!list.isEmpty()) {
                if (list.size() == 1) {
                    if (((Ewallet) list.get(0)).e) {
                        str = "FacilitatedPayments.Ewallet.FopSelector.UserAction.SingleBoundEwallet";
                    } else {
                        str = "FacilitatedPayments.Ewallet.FopSelector.UserAction.SingleUnboundEwallet";
                    }
                }
                // Records value 1 of 3 here, while the mode 0 flow records 2 of 3.
                HistogramRecorder.recordEnumerated(1, 3, str);
            }
        } else {
            // Mode 0 opens code 40 unconditionally, then records the ewallet histogram and, if A2A
            // payment is enabled, the mixed histogram with value 3 of 4.
            List list3 = this.ewallets;
            List list4 = this.a2aAccounts;
            coordinator.openSettings(40);

            if (!list3.isEmpty()) {
                if (list3.size() == 1) {
                    if (((Ewallet) list3.get(0)).e) {
                        str = "FacilitatedPayments.Ewallet.FopSelector.UserAction.SingleBoundEwallet";
                    } else {
                        str = "FacilitatedPayments.Ewallet.FopSelector.UserAction.SingleUnboundEwallet";
                    }
                }
                HistogramRecorder.recordEnumerated(2, 3, str);
            }

            FeatureFlag featureFlag1 = FeatureFlags17.instance;
            // Same suffix rule as in the other flow, here gated by the A2A payment flag.
            if (featureMap.isEnabled("FacilitatedPaymentsEnableA2APayment")) {
                boolean isEmpty = list3.isEmpty();
                String template;
                if (!list4.isEmpty()) {
                    if (!isEmpty) {
                        template = "FacilitatedPayments.{PaymentLinkFopSelectorTypes}.FopSelector.UserAction".replace("{PaymentLinkFopSelectorTypes}", "");
                    } else {
                        template = "FacilitatedPayments.{PaymentLinkFopSelectorTypes}.FopSelector.UserAction".replace("{PaymentLinkFopSelectorTypes}", "A2AOnly");
                    }
                } else {
                    template = "FacilitatedPayments.{PaymentLinkFopSelectorTypes}.FopSelector.UserAction".replace("{PaymentLinkFopSelectorTypes}", "EwalletOnly");
                }
                HistogramRecorder.recordEnumerated(3, 4, template);
            }
        }
    }
}
