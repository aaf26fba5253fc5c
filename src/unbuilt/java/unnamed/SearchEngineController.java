/*
 * Holds the editable data for one search engine and backs a dialog that edits it. bind stores the
 * model and listener and fills engineData from a TemplateUrl with all three validity flags true,
 * or uses new EngineData("") when none is given. validate writes or clears a field's error text in
 * model. notifyButtonStateChanges disables the dialog button unless name, keyword and url are all
 * valid, and onDialogAction reports the triple to the listener before dismissing.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.function.Predicate;

import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.modelutil.PropertyModel;

public final class SearchEngineController implements ModelChangeListener {
    public TemplateUrlService templateUrlService;
    public Context context;
    public EngineData engineData;
    public PropertyModel model;
    public PropertyModel dialogModel;
    public StringTripleListener listener;
    public ControllerHandle callback;

    public final void bind(
        PropertyModel model, StringTripleListener listener, TemplateUrl searchEngine) {
        this.model = model;
        this.listener = listener;
        if (searchEngine != null) {
            String iconUrl = getFaviconUrl(searchEngine);
            EngineData data = new EngineData(searchEngine.d());
            data.name = searchEngine.e();
            data.keyword = searchEngine.d();
            data.iconUrl = iconUrl;
            data.nameValid = true;
            data.keywordValid = true;
            data.urlValid = true;
            engineData = data;
        } else {
            engineData = new EngineData("");
        }
    }

    private String getFaviconUrl(TemplateUrl templateUrl) {
        return (String) N.OJJ(1,
                templateUrlService.c,
                templateUrl.a);
    }

    public final void notifyButtonStateChanges() {
        if (dialogModel != null) {
            boolean isValid = engineData.nameValid && engineData.keywordValid && engineData.urlValid;
            dialogModel.o(FieldDescriptors.BUTTON_DISABLED, !isValid);
        }
    }

    public final boolean validate(String text, Predicate validator, fwl errorKey) {
        boolean test = false;
        if (model != null) {
            // Empty text clears the error but returns false, so an empty field shows no error yet
            // still counts as invalid to the caller. Without a model, no check runs and the result
            // is false.
            if (text.isEmpty()) {
                model.s(errorKey, null);
            } else {
                test = validator.test(text);
                model.s(errorKey, !test ? context.getString(2132022381) : null);
            }
        }
        return test;
    }

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {
        // With dialogModel cleared, notifyButtonStateChanges does nothing until a new dialog model
        // is assigned.
        dialogModel = null;
    }

    @Override
    public final void onDialogAction(PropertyModel model, int action) {
        ControllerHandle callback = this.callback;
        // Action 0 reports name, keyword and iconUrl, then dismisses with cause 1. Every other
        // action dismisses with cause 2 and reports nothing.
        if (action == 0) {
            listener.onTriple(
                  engineData.name, engineData.keyword, engineData.iconUrl);
            callback.dismissDialog(model, 1);
        } else {
            callback.dismissDialog(model, 2);
        }
    }

}
