/*
 * Builds the property model for an editor screen showing one Autofill AI entity. It gets the
 * identity and personal data services from the profile and creates a ModelBinder that holds all
 * shared state. It then fills a property map with the title, the actions and the handlers. Each
 * attribute of the entity type becomes a dropdown, date or text field model, whose value-change
 * callback points back to the binder, and the binder keeps every field model keyed by attribute
 * type. Notices for required fields and for where the data is stored come after the fields. The
 * finished model is placed on the binder, which the presenter exposes as sharedState next to a
 * footer coordinator.
 */
package unnamed;

import J.N;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.autofill.autofill_ai.AttributeInstance;
import org.chromium.components.autofill.autofill_ai.AttributeType;
import org.chromium.components.autofill.autofill_ai.DetailsForUpsertPass;
import org.chromium.components.autofill.autofill_ai.EntityInstance;
import org.chromium.components.autofill.autofill_ai.EntityMetadata;
import org.chromium.components.autofill.autofill_ai.EntityType;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillAiEntityPresenter {
    public PropertyModel model;
    public final ModelBinder sharedState;
    public final FooterCoordinator footerCoordinator;

    public AutofillAiEntityPresenter(FragmentActivity context, EntityInstanceListener listener, Profile profile, EntityInstance entity, DetailsForUpsertPass details) {
        // Calling getClass() on the result throws NullPointerException if SigninServices.get()
        // returned null, so construction fails early.
        SigninServices.get().getClass();
        IdentityManager identityManager = SigninServices.getIdentityManager(profile);
        PersonalDataManager personalDataManager = PersonalDataManagerFactory.getPersonalDataManager(profile);
        List attributes;
        byte[] passBytes;
        // details is optional. Without it the binder gets null for both attributes and passBytes,
        // and the wallet notice later receives that null list.
        if (details != null) {
            attributes = details.a;
            passBytes = details.b;
        } else {
            passBytes = null;
            attributes = null;
        }
        ModelBinder modelBinder = new ModelBinder();
        HashMap attributeModels = new HashMap();
        modelBinder.attributeModels = attributeModels;
        modelBinder.activity = context;
        modelBinder.listener = listener;
        modelBinder.profile = profile;
        modelBinder.identityManager = identityManager;
        modelBinder.personalDataManager = personalDataManager;
        modelBinder.entity = entity;
        modelBinder.attributes = attributes;
        modelBinder.passBytes = passBytes;
        EntityMetadata metadata = entity.e;
        HashMap attributeInstances = entity.c;
        EntityType entityType = entity.b;
        // This empty check drives three choices: which entity-type string becomes the title,
        // whether the icon shows (only when empty and entity.a is 1), and whether the info row
        // shows (only when not empty and entity.a is 0).
        boolean isEmpty = TextUtils.isEmpty(metadata.a);
        boolean showIcon = isEmpty && entity.a == 1;
        String title = isEmpty ? entityType.i : entityType.j;
        Map properties = PropertyModel.b(Arrays.asList(AutofillAiProperties.ALL_KEYS));
        properties.put(AutofillAiProperties.TITLE, title);
        // The primary and secondary actions share the same binder. Only their byte tag tells them
        // apart, 0 for primary and 1 for secondary.
        EditorActionHandler primaryAction = new EditorActionHandler((byte) 0);
        primaryAction.binder = modelBinder;
        properties.put(AutofillAiProperties.PRIMARY_ACTION, primaryAction);
        EditorActionHandler secondaryAction = new EditorActionHandler((byte) 1);
        secondaryAction.binder = modelBinder;
        properties.put(AutofillAiProperties.SECONDARY_ACTION, secondaryAction);
        HashSet requiredAttributes = entityType.m;
        properties.put(AutofillAiProperties.SUBTITLE, entityType.k);
        properties.put(AutofillAiProperties.BUTTON_TEXT, context.getString(2132018258));
        properties.put(AutofillAiProperties.TITLE_RES, Integer.valueOf(2132018397));
        EditorCallbackHandler infoHandler = new EditorCallbackHandler((byte) 0);
        infoHandler.binder = modelBinder;
        properties.put(AutofillAiProperties.INFO_HANDLER, infoHandler);
        properties.put(AutofillAiProperties.IS_INFO_VISIBLE, !isEmpty && entity.a == 0 ? Boolean.TRUE : Boolean.FALSE);
        properties.put(AutofillAiProperties.IS_LOADING, Boolean.FALSE);
        attributeModels.clear();
        ItemListModel itemListModel = new ItemListModel();
        // Fields are added in the order of the entity type's attribute list. A data type outside 0
        // to 4 creates no field and no entry in attributeModels.
        Iterator it = entityType.l.iterator();
        while (it.hasNext()) {
            AttributeType attributeType = (AttributeType) it.next();
            int dataType = attributeType.c;
            String label = attributeType.b;
            // Type 0 is a dropdown filled with every option from CountryOptions. An empty or
            // missing stored value is replaced by the string that N.OJ returns for the personal
            // data manager.
            if (dataType == 0) {
                AttributeInstance attributeInstance = (AttributeInstance) attributeInstances.get(attributeType);
                String value = "";
                if (attributeInstance != null) {
                    // This cast requires every type-0 attribute to hold a TextAttributeValue; any
                    // other value type throws ClassCastException.
                    value = ((TextAttributeValue) attributeInstance.b).value;
                }
                if (TextUtils.isEmpty(value)) {
                    value = (String) N.OJ(8, modelBinder.personalDataManager.W);
                }
                Map fieldProperties = PropertyModel.b(Arrays.asList(DropdownFieldProperties.ALL_KEYS));
                fieldProperties.put(FieldPropertyKeys.LABEL_PROPERTY, label);
                fieldProperties.put(DropdownFieldProperties.DROPDOWN_ITEMS, CountryOptions.getAll());
                fieldProperties.put(FieldPropertyKeys.IS_REQUIRED_PROPERTY, requiredAttributes.contains(attributeType) ? Boolean.TRUE : Boolean.FALSE);
                fieldProperties.put(FieldPropertyKeys.VALUE_PROPERTY, value);
                PropertyModel propertyModel = new PropertyModel(fieldProperties);
                PropertyCallback2 propertyCallback = new PropertyCallback2((byte) 1);
                propertyCallback.handler = modelBinder;
                propertyCallback.model = propertyModel;
                propertyModel.s(FieldPropertyKeys.VALUE_CHANGED_CALLBACK_PROPERTY, propertyCallback);
                // The first argument is different for each kind of item: 1 for these dropdowns, 5
                // for dates, 2 for text fields and 4 for both notices.
                itemListModel.add(new TimedPropertyHolder(1, propertyModel, true));
                attributeModels.put(attributeType, propertyModel);
            } else if (dataType == 1) {
                AttributeInstance attributeInstance = (AttributeInstance) attributeInstances.get(attributeType);
                String value = "";
                if (attributeInstance != null) {
                    value = ((DateAttributeValue) attributeInstance.b).toString();
                }
                Map fieldProperties = PropertyModel.b(Arrays.asList(DateFieldProperties.ALL_KEYS));
                fieldProperties.put(FieldPropertyKeys.LABEL_PROPERTY, label);
                fieldProperties.put(FieldPropertyKeys.IS_REQUIRED_PROPERTY, requiredAttributes.contains(attributeType) ? Boolean.TRUE : Boolean.FALSE);
                fieldProperties.put(FieldPropertyKeys.VALUE_PROPERTY, value);
                String errorMessage = context.getString(2132018259);
                DateValidator dateValidator = new DateValidator();
                dateValidator.errorMessage = errorMessage;
                fieldProperties.put(FieldPropertyKeys.VALIDATOR_PROPERTY, dateValidator);
                PropertyModel propertyModel = new PropertyModel(fieldProperties);
                PropertyCallback2 propertyCallback = new PropertyCallback2((byte) 0);
                propertyCallback.handler = modelBinder;
                propertyCallback.model = propertyModel;
                propertyModel.s(FieldPropertyKeys.VALUE_CHANGED_CALLBACK_PROPERTY, propertyCallback);
                itemListModel.add(new TimedPropertyHolder(5, propertyModel, true));
                attributeModels.put(attributeType, propertyModel);
            } else if (dataType == 2 || dataType == 3 || dataType == 4) {
                AttributeInstance attributeInstance = (AttributeInstance) attributeInstances.get(attributeType);
                String value = attributeInstance != null ? ((TextAttributeValue) attributeInstance.b).value : "";
                Map fieldProperties = PropertyModel.b(Arrays.asList(TextFieldProperties.ALL_KEYS));
                fieldProperties.put(FieldPropertyKeys.LABEL_PROPERTY, label);
                fieldProperties.put(TextFieldProperties.FIELD_TYPE, attributeType.d);
                fieldProperties.put(FieldPropertyKeys.VALUE_PROPERTY, value);
                fieldProperties.put(FieldPropertyKeys.IS_REQUIRED_PROPERTY, requiredAttributes.contains(attributeType) ? Boolean.TRUE : Boolean.FALSE);
                PropertyModel propertyModel = new PropertyModel(fieldProperties);
                PropertyCallback2 propertyCallback = new PropertyCallback2((byte) 2);
                propertyCallback.handler = modelBinder;
                propertyCallback.model = propertyModel;
                propertyModel.s(FieldPropertyKeys.VALUE_CHANGED_CALLBACK_PROPERTY, propertyCallback);
                itemListModel.add(new TimedPropertyHolder(2, propertyModel, true));
                attributeModels.put(attributeType, propertyModel);
            }
        }
        // Gathers the fields marked required, in list order, so their labels can be named in a
        // notice.
        ArrayList requiredItems = new ArrayList();
        ArrayList items = itemListModel.items;
        int itemCount = items.size();
        int index = 0;
        while (index < itemCount) {
            Object item = items.get(index);
            index++;
            TimedPropertyHolder propertyHolder = (TimedPropertyHolder) item;
            if (propertyHolder.model.i(FieldPropertyKeys.IS_REQUIRED_PROPERTY)) {
                requiredItems.add(propertyHolder);
            }
        }
        int size = requiredItems.size();
        String requiredText;
        // Text is produced only for one, two or three required fields, each with its own string
        // resource. Zero, or four or more, leaves the text empty, so no notice is added. Example:
        // required labels A and B replace $1 and $2 in the two-field string.
        if (size == 1) {
            requiredText = context.getString(2132018261).replace("$1", (CharSequence) ((TimedPropertyHolder) requiredItems.get(0)).model.h(FieldPropertyKeys.LABEL_PROPERTY));
        } else if (size != 2) {
            if (size != 3) {
                requiredText = "";
            } else {
                requiredText = context.getString(2132018262).replace("$1", (CharSequence) ((TimedPropertyHolder) requiredItems.get(0)).model.h(FieldPropertyKeys.LABEL_PROPERTY)).replace("$2", (CharSequence) ((TimedPropertyHolder) requiredItems.get(1)).model.h(FieldPropertyKeys.LABEL_PROPERTY)).replace("$3", (CharSequence) ((TimedPropertyHolder) requiredItems.get(2)).model.h(FieldPropertyKeys.LABEL_PROPERTY));
            }
        } else {
            requiredText = context.getString(2132018263).replace("$1", (CharSequence) ((TimedPropertyHolder) requiredItems.get(0)).model.h(FieldPropertyKeys.LABEL_PROPERTY)).replace("$2", (CharSequence) ((TimedPropertyHolder) requiredItems.get(1)).model.h(FieldPropertyKeys.LABEL_PROPERTY));
        }
        // This notice is plain, with links, focus and background all off. It is also kept on the
        // binder as requiredFieldsItem so it can be reached later.
        if (!TextUtils.isEmpty(requiredText)) {
            Map noticeProperties = PropertyModel.b(Arrays.asList(NoticeItemProperties.ALL_KEYS));
            noticeProperties.put(NoticeItemProperties.TEXT, requiredText);
            Boolean disabled = Boolean.FALSE;
            noticeProperties.put(NoticeItemProperties.LINKS_ENABLED, disabled);
            noticeProperties.put(NoticeItemProperties.FOCUSABLE, disabled);
            noticeProperties.put(NoticeItemProperties.SHOW_BACKGROUND, disabled);
            noticeProperties.put(NoticeItemProperties.TEXT_APPEARANCE, 2132083966);
            TimedPropertyHolder requiredFieldsItem = new TimedPropertyHolder(4, new PropertyModel(noticeProperties), true);
            modelBinder.requiredFieldsItem = requiredFieldsItem;
            itemListModel.add(requiredFieldsItem);
        }
        // The second notice depends on entity.a. A value of 0 gives a fixed string. A value of 1
        // gives the account-based string only when a primary account exists and its b field is
        // non-null. Any other value gives no notice.
        int recordType = entity.a;
        boolean linkEnabled = entity.g;
        CharSequence notice = "";
        if (recordType == 0) {
            notice = context.getString(2132018277);
        } else if (recordType == 1) {
            CoreAccountInfo primaryAccountInfo = modelBinder.identityManager.getPrimaryAccountInfo();
            String accountEmail = primaryAccountInfo == null ? null : primaryAccountInfo.b;
            if (accountEmail != null) {
                String serviceName = context.getString(2132018424);
                // The same service name fills both $1 and $2, and the account value fills $3.
                // SpanFormatter then wraps the text between <link> and </link> in a TagSpan
                // carrying a WalletLinkHandler, which also receives entity.g.
                String text = context.getString(2132018271).replace("$1", serviceName).replace("$2", serviceName).replace("$3", accountEmail);
                SpannedText2[] spannedTextArr = new SpannedText2[1];
                WalletLinkHandler walletLinkHandler = new WalletLinkHandler();
                walletLinkHandler.binder = modelBinder;
                walletLinkHandler.enabled = linkEnabled;
                spannedTextArr[0] = new SpannedText2(new TagSpan(context, walletLinkHandler, null), "<link>", "</link>");
                notice = SpanFormatter.format(text, spannedTextArr);
            }
        }
        if (!TextUtils.isEmpty(notice)) {
            // When the binder reports the wallet as enabled, a funnel histogram sample is
            // recorded. The notice built by WalletNoticeFormatter from the pass attributes is then
            // appended after a blank line.
            if (modelBinder.isWalletEnabled()) {
                HistogramRecorder.recordEnumeration(3, 7, "Autofill.Ai.WalletNotice.Settings.Funnel");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(notice);
                spannableStringBuilder.append("\n\n");
                List passAttributes = modelBinder.attributes;
                EditorCallbackHandler walletCallback = new EditorCallbackHandler((byte) 2);
                walletCallback.binder = modelBinder;
                spannableStringBuilder.append(WalletNoticeFormatter.build(context, passAttributes, true, walletCallback));
                notice = spannableStringBuilder;
            }
            // Unlike the required-fields notice, this one turns on links, focus and background, so
            // the spans inside it can be reached.
            Map noticeProperties = PropertyModel.b(Arrays.asList(NoticeItemProperties.ALL_KEYS));
            noticeProperties.put(NoticeItemProperties.TEXT, notice);
            Boolean enabled = Boolean.TRUE;
            noticeProperties.put(NoticeItemProperties.LINKS_ENABLED, enabled);
            noticeProperties.put(NoticeItemProperties.FOCUSABLE, enabled);
            noticeProperties.put(NoticeItemProperties.SHOW_BACKGROUND, enabled);
            itemListModel.add(new TimedPropertyHolder(4, new PropertyModel(noticeProperties), true));
        }
        properties.put(AutofillAiProperties.ITEM_LIST, itemListModel);
        EditorCallbackHandler footerHandler = new EditorCallbackHandler((byte) 1);
        footerHandler.binder = modelBinder;
        properties.put(AutofillAiProperties.FOOTER_HANDLER, footerHandler);
        // The icon resource follows the same condition as showIcon; otherwise it is set to 0.
        Integer iconRes = showIcon ? 2131624079 : 0;
        properties.put(AutofillAiProperties.ICON_RES, iconRes);
        // The handlers created above hold the binder rather than the model, so they reach this
        // model through the binder once it is set here.
        modelBinder.model = new PropertyModel(properties);
        this.sharedState = modelBinder;
        FragmentManagerWrapper fragmentManager = (FragmentManagerWrapper) context.k0();
        this.footerCoordinator = new FooterCoordinator(context, fragmentManager);
    }
}
