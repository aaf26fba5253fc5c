/*
 * Builds the address editor as a list of field items and publishes it under EventKeys.ITEMS: a
 * country field, one field per component that the native lookup returns for a country and
 * language, a phone footer and a dialog-button model. requestSubKeys clears the guard flags and
 * registers this object for the native sub-key request. onSubKeysReceived then runs once per
 * request, builds dropdownModel as either a sorted pick list or a plain text field, and rebuilds
 * the editor. Models in componentModels outlive each rebuild, so values written into them carry
 * over.
 */
package unnamed;

import J.N;

import android.app.Dialog;
import android.app.ProgressDialog;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.components.autofill.AutofillAddressEditorUiInfo;
import org.chromium.components.autofill.AutofillAddressUiComponent;
import org.chromium.components.autofill.AutofillProfile;
import org.chromium.components.autofill.DropdownKeyValue;
import org.chromium.components.autofill.SubKeyRequester;
import org.chromium.components.autofill.SubKeyRequester$GetSubKeysRequestDelegate;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Controller for the address editor dialog.
 */
public final class AutofillEditorController extends BaseModelBinder implements SubKeyRequester$GetSubKeysRequestDelegate {

	/**
	 * Field models keyed by Integer component type, created on first use in showAddressEditor and
	 * never removed, so a type seen under one country keeps its model when the editor is rebuilt
	 * for another.
	 */
	public HashMap componentModels;
	public PropertyModel dropdownModel;
	/**
	 * Editor item mode for the type-34 component: 1 when onSubKeysReceived built a pick list, 2
	 * when it fell back to a text field, the same mode 2 used for every other component.
	 */
	public byte dropdownType;
	public ProgressDialog progressDialog;
	public PropertyModel countryModel;
	public PropertyModel footerModel;
	public Callback dismissCallback;
	public DialogController dialogController;
	public ProfileLoader profileLoader;
	public PersonalDataManager personalDataManager;
	public AddressFields addressFields;
	public AddressHelper addressHelper;
	public boolean isPending;
	public AutofillProfile profile;
	public AutofillAddressEditorUiInfo uiInfo;
	/**
	 * When non-null, onSubKeysReceived rebuilds for this country in the default locale language
	 * instead of restoring profile values.
	 */
	public String pendingCountryCode;
	public boolean initialized;
	public Callback keysCallback;
	/**
	 * Set by the first onSubKeysReceived after requestSubKeys, so later deliveries for the same
	 * request are ignored.
	 */
	public boolean keysRequested;
	public HashSet requestedKeys;

	/**
	 * dropdownModel must already be set when the components include type 34, because that branch
	 * uses it directly.
	 */
	public final void showAddressEditor(String countryCode, String language) {
		ItemListModel itemModel = new SimpleItemListModel();
		// getClass throws NullPointerException if addressHelper is null, before the native lookup
		// runs.
		this.addressHelper.getClass();
		this.uiInfo = (AutofillAddressEditorUiInfo) N.OIOO(1, 0, countryCode, language);
		PropertyModel countryModel = this.countryModel;
		itemModel.add(new EditorFieldItem(1, countryModel, true));

		Iterator iterator = this.uiInfo.b.iterator();
		ObjectKey validatorPropertyKey = FieldPropertyKeys.VALIDATOR_PROPERTY;
		while (iterator.hasNext()) {
			AutofillAddressUiComponent component = (AutofillAddressUiComponent) iterator.next();
			int componentType = component.a;
			PropertyModel model;
			byte mode;
			if (componentType == 34) {
				model = this.dropdownModel;
				mode = this.dropdownType;
			} else {
				HashMap componentModels = this.componentModels;
				// For example, the first type-60 component creates a model with FIELD_TYPE 60, and
				// a later rebuild reuses that model.
				if (!componentModels.containsKey(componentType)) {
					Integer key = componentType;
					Map fieldMap = PropertyModel.b(Arrays.asList(FieldModelKeys.ALL_KEYS));
					fieldMap.put(FieldModelKeys.FIELD_TYPE, componentType);
					componentModels.put(key, new PropertyModel(fieldMap));
				}
				model = (PropertyModel) componentModels.get(componentType);
				mode = (byte) 2;
			}
			String label = component.b;
			model.s(FieldPropertyKeys.LABEL_PROPERTY, label);
			// Each call makes a new validator, so a rebuild replaces the old validator and its
			// initial value.
			ClientHolder2 holder = DateChangeListener.newHolder();
			AddressFields addressFields = this.addressFields;
			String fieldValue = null;
			// Without addressFields the initial value stays null; types not listed below also
			// leave it null.
			if ((addressFields == null)) {
			} else {
				if ((componentType == 7)) {
					fieldValue = addressFields.recipient;
				} else if ((componentType == 60)) {
					fieldValue = addressFields.organization;
				} else if ((componentType == 77)) {
					fieldValue = addressFields.addressLine;
				} else if ((componentType == 79)) {
					fieldValue = addressFields.sortingCode;
				} else if ((componentType == 81)) {
					fieldValue = addressFields.dependentLocality;
				} else if ((componentType == 33)) {
					fieldValue = addressFields.city;
				} else if ((componentType == 34)) {
					fieldValue = addressFields.region;
				} else if ((componentType == 35)) {
					fieldValue = addressFields.postalCode;
				} else if ((componentType == 36)) {
					fieldValue = addressFields.country;
				}
			}
			DateChangeListener client = holder.client;
			client.initialValue = fieldValue;
			model.s(validatorPropertyKey, client);

			boolean isRequired = component.c;
			NamedKey isRequiredKey = FieldPropertyKeys.IS_REQUIRED_PROPERTY;
			// Type 7 is always required: with c false, a type-60 field gets false while a type-7
			// field still gets true and a required-field error message.
			if (!isRequired && componentType != 7) {
				model.o(isRequiredKey, false);
			} else {
				model.o(isRequiredKey, true);
				DateChangeListener listener = (DateChangeListener) model.h(validatorPropertyKey);
				listener.requiredErrorMessage = this.context.getString(2132021406);
			}

			// Types 33 and 81 are editable even when component.d is false.
			boolean isEditable = component.d || componentType == 33 || componentType == 81;
			itemModel.add(new EditorFieldItem(mode, model, isEditable));
		}

		PropertyModel footerModel = this.footerModel;
		// The phone footer's validator is a StringMatchPredicate whose expectedValue is the
		// country code; its initial value is addressFields.phone, or null when there are no
		// addressFields.
		StringMatchPredicate predicate = new StringMatchPredicate();
		predicate.expectedValue = countryCode;
		DateChangeListener client = DateChangeListener.newHolder().client;
		client.requiredErrorMessage = this.context.getString(2132021406);
		String errorMessage2 = this.context.getString(2132021033);
		client.validator = predicate;
		client.invalidErrorMessage = errorMessage2;
		AddressFields addressFields = this.addressFields;
		client.initialValue = addressFields != null ? addressFields.phone : null;
		footerModel.s(validatorPropertyKey, client);
		PropertyModel footerModel2 = this.footerModel;
		itemModel.add(new EditorFieldItem(2, footerModel2, true));

		Map dialogMap = PropertyModel.b(Arrays.asList(DialogKeys.ALL_KEYS));
		dialogMap.put(DialogKeys.NEGATIVE_BUTTON_TEXT, this.context.getString(2132021039));
		ModelKey isNegativeButtonDestructiveKey = DialogKeys.IS_NEGATIVE_BUTTON_DESTRUCTIVE;
		Boolean falseValue = Boolean.FALSE;
		dialogMap.put(isNegativeButtonDestructiveKey, falseValue);
		dialogMap.put(DialogKeys.IS_POSITIVE_BUTTON_DISABLED, falseValue);
		dialogMap.put(DialogKeys.IS_CANCELABLE, Boolean.TRUE);
		PropertyModel dialogModel = new PropertyModel(dialogMap);
		// Item order is the country field, then the components in uiInfo order, then the footer,
		// then this dialog model with mode 4.
		itemModel.add(new EditorFieldItem(4, dialogModel, true));
		this.model.s(EventKeys.ITEMS, itemModel);
	}

	/**
	 * Clears keysRequested and editorState.cancelled so the next onSubKeysReceived is handled,
	 * then makes two native calls on the SubKeyRequester, the second passing this object as the
	 * delegate.
	 */
	public final void requestSubKeys(String countryCode) {
		this.keysRequested = false;
		this.editorState.cancelled = false;
		N.VJO(151, ((SubKeyRequester) N.O(8)).a, countryCode);
		N.VIJOO(11, 5, ((SubKeyRequester) N.O(8)).a, countryCode, this);
	}

	public final void release() {
		PropertyBinding delegate = this.delegate;
		if ((delegate != null)) {
			delegate.unbind();
			this.delegate = null;
		}
		this.model = null;
		this.keysCallback = null;
		this.dismissCallback = null;
	}

	@Override
	public final void onSubKeysReceived(String[] keys, String[] values) {
		// The flag is set before the cancel check, so a cancelled editor still uses up the one
		// delivery.
		if (this.keysRequested) {
			return;
		}
		this.keysRequested = true;
		if (this.editorState.cancelled) {
			return;
		}
		int length;
		// A pick list needs non-null, non-empty arrays of equal length; for example, 3 keys with 2
		// values fall back to a text field model of type 34.
		if (keys != null && values != null && (length = keys.length) != 0 && length == values.length) {
			Map dropdownMap = PropertyModel.b(Arrays.asList(DateStrings.ALL_KEYS));
			ModelKey itemsKey = DateStrings.ITEMS;

			ArrayList items = new ArrayList();
			// Keys and values are paired by index into DropdownKeyValue entries, which are then
			// sorted with the collator.
			for (int index = 0; index < length; index++) {
				items.add(new DropdownKeyValue((Object) keys[index], (Object) values[index]));
			}
			Collator collator = Collator.getInstance(Locale.getDefault());
			// Collator.PRIMARY strength means sorting in the default locale ignores case and
			// accent differences.
			collator.setStrength(Collator.PRIMARY);
			CollatorComparator comparator = new CollatorComparator((byte) 1);
			comparator.collator = collator;
			Collections.sort(items, comparator);
			dropdownMap.put(itemsKey, items);
			dropdownMap.put(DateStrings.LABEL, this.context.getString(2132022003));
			this.dropdownModel = new PropertyModel(dropdownMap);
			this.dropdownType = (byte) 1;
		} else {
			Map fieldMap = PropertyModel.b(Arrays.asList(FieldModelKeys.ALL_KEYS));
			fieldMap.put(FieldModelKeys.FIELD_TYPE, 34);
			this.dropdownModel = new PropertyModel(fieldMap);
			this.dropdownType = (byte) 2;
		}

		String pendingCountryCode = this.pendingCountryCode;
		// With no pending country, the editor is rebuilt for the country value currently in
		// countryModel, using profile.e as the language, and then filled from the profile.
		if ((pendingCountryCode == null)) {
			PropertyModel countryModel = this.countryModel;
			ObjectKey valuePropertyKey = FieldPropertyKeys.VALUE_PROPERTY;
			String countryCode = (String) countryModel.h(valuePropertyKey);
			showAddressEditor(countryCode, this.profile.e);

			// This runs after showAddressEditor, so it includes the models that call just created;
			// models from earlier countries are filled too.
			for (Map.Entry componentEntry : (Set<Map.Entry>) this.componentModels.entrySet()) {
				PropertyModel currentModel = (PropertyModel) componentEntry.getValue();
				currentModel.s(valuePropertyKey, this.profile.getInfo((Integer) componentEntry.getKey()));
			}

			// The type-34 model is not in componentModels, so its value is set separately.
			this.dropdownModel.s(valuePropertyKey, this.profile.getInfo(34));
			this.model.o(EventKeys.DISABLED, true);
		} else {
			// With a pending country, the progress dialog is dismissed if it is showing and then
			// cleared, and the editor is rebuilt for that country in the default locale language.
			Dialog progressDialog = this.progressDialog;
			if (progressDialog != null && progressDialog.isShowing()) {
				this.progressDialog.dismiss();
			}
			this.progressDialog = null;
			showAddressEditor(pendingCountryCode, Locale.getDefault().getLanguage());
		}
	}
}
