/*
 * Runnable that performs one touch-to-fill sheet action chosen by its action byte. It calls the
 * mediator or its delegate and records an outcome histogram for some actions.
 */
package unnamed;

import org.chromium.components.autofill.AutofillSuggestion;
import org.chromium.components.autofill.payments.Iban;

public final class TouchToFillTask implements Runnable {
    public final byte action;
    public TouchToFillMediator presenter;

    public TouchToFillTask(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Actions 4 and 10 both show all items. Action 8 and any unknown action close with reason
        // 9.
        switch (this.action) {
            case 0:
                this.presenter.delegate.showLoyaltyCardSettings();
                // Outcome 3 of 5 is recorded after opening settings. For showing all loyalty
                // cards, outcome 2 is recorded before the delegate call.
                HistogramRecorder.recordEnumeration(3, 5, "Autofill.TouchToFill.LoyaltyCard.Outcome");
                break;
            case 1:
                this.presenter.delegate.showCreditCardSettings();
                HistogramRecorder.recordEnumeration(3, 5, "Autofill.TouchToFill.CreditCard.Outcome2");
                break;
            case 2:
                this.presenter.onManagePressed();
                break;
            case 3:
                this.presenter.onScanPressed();
                break;
            case 4:
            case 10:
                this.presenter.onShowAllPressed();
                break;
            case 5:
                HistogramRecorder.recordEnumeration(2, 5, "Autofill.TouchToFill.LoyaltyCard.Outcome");
                this.presenter.delegate.showAllLoyaltyCards();
                break;
            case 6:
                // Takes the first suggestion or IBAN, so the list must be non-empty when these
                // actions run.
                this.presenter.selectSuggestion((AutofillSuggestion) this.presenter.suggestions.get(0));
                break;
            case 7:
                // The sheet is hidden, the delegate told and the dismissal recorded only while the
                // sheet is open; otherwise nothing happens.
                if (this.presenter.sheetState.isOpen()) {
                    this.presenter.hideSheet();
                    this.presenter.delegate.onSheetClosed();
                    this.presenter.recordDismissal(1);
                    break;
                }
                break;
            case 8:
                this.presenter.closeWithReason(9);
                break;
            case 9:
                this.presenter.selectIban((Iban) this.presenter.ibans.get(0));
                break;
            default:
                this.presenter.closeWithReason(9);
        }
    }
}
