/*
 * Mutable holder of autofill card, address and payment state: flags for which kinds of data exist,
 * sets of selected ids, property models, callbacks and a PersonalDataManager reference. It has no
 * methods, so callers read and write its public fields directly.
 */
package unnamed;

import java.util.HashSet;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillDataState extends BaseModelBinder {
    public boolean showPayments;
    public boolean hasPaymentData;
    public boolean hasAddressData;
    public boolean hasCardData;
    public PersonalDataManager personalDataManager;
    public HashSet selectedCardIds;
    public HashSet selectedAddressIds;
    public HashSet selectedPaymentIds;
    public ProfileSheet profileSheet;
    public boolean initialized;
    public AddressSuggestion addressSuggestion;
    public PropertyModel cardModel;
    public PropertyModel addressModel;
    public PropertyModel paymentModel;
    public Callback callbackPayment;
    public Callback callbackAddress;
}
