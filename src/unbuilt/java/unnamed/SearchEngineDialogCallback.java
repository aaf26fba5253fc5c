/*
 * Handles a chosen TemplateUrl in one of two modes, using the owner helper for context, services
 * and dialog hosts. With a non-zero mode, a true result from N.ZJ shows a confirmation dialog
 * built from a PropertyModel. A false result passes the keyword straight to N.ZJO. Mode 0 opens an
 * edit dialog: its model is filled from the engine, the layout is inflated and bound to it, and
 * the dialog is shown through the controller's callback.
 */
package unnamed;

import J.N;

import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.modelutil.PropertyModel;

public final class SearchEngineDialogCallback implements Callback {
    public final byte mode;
    public SearchEngineDialogHelper owner;

    public SearchEngineDialogCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object obj) {
        TemplateUrl templateUrl = (TemplateUrl) obj;

        if (this.mode != 0) {
            boolean needsConfirmation = N.ZJ(80, templateUrl.a);
            SearchEngineDialogHelper searchEngineDialogHelper = owner;
            // If N.ZJ returned false, the string from templateUrl.d() goes to N.ZJO with
            // templateUrlService.c, and no dialog is shown.
            if (!needsConfirmation) {
                TemplateUrlService templateUrlService = searchEngineDialogHelper.templateUrlService;
                String keyword = templateUrl.d();
                N.ZJO(45, templateUrlService.c, keyword);
                return;
            }
            SearchEngineDialogHandler searchEngineDialogHandler = new SearchEngineDialogHandler();

            searchEngineDialogHandler.templateUrl = templateUrl;
            searchEngineDialogHandler.helper = searchEngineDialogHelper;
            // Starts from a map over every key in FieldDescriptors.ALL_KEYS. It then fills the
            // controller, the title, a message formatted with templateUrl.e(), both button labels
            // and a button-style value of 0, before wrapping it in a PropertyModel.
            Map b = PropertyModel.b(Arrays.asList(FieldDescriptors.ALL_KEYS));
            b.put(FieldDescriptors.CONTROLLER, searchEngineDialogHandler);
            String string = searchEngineDialogHelper.context.getString(2132019198);
            b.put(FieldDescriptors.TITLE, string);
            String string2 = searchEngineDialogHelper.context.getString(2132019197, templateUrl.e());
            b.put(FieldDescriptors.MESSAGE, string2);
            String string3 = searchEngineDialogHelper.context.getString(2132019196);
            b.put(FieldDescriptors.POSITIVE_BUTTON_TEXT, string3);
            String string4 = searchEngineDialogHelper.context.getString(2132019195);
            b.put(FieldDescriptors.NEGATIVE_BUTTON_TEXT, string4);
            b.put(FieldDescriptors.BUTTON_STYLES, 0);
            PropertyModel propertyModel = new PropertyModel(b);
            int i = 1;
            searchEngineDialogHelper.dialogHost.m(i, propertyModel, false);
        } else {
            SearchEngineEditHandler searchEngineEditHandler = new SearchEngineEditHandler();

            searchEngineEditHandler.helper = owner;
            searchEngineEditHandler.templateUrl = templateUrl;
            SearchEngineController searchEngineController = owner.searchEngineController;
            // The edit model gets the engine's name, keyword and a URL string read through N.OJJ.
            // EDITABLE is true only when N.IJ(21, ...) returns 0 or less.
            PropertyModel a = SearchEngineDialogHelper.createEditModel(searchEngineController);
            String e = templateUrl.e();
            a.s(MetricKeys.NAME, e);
            String d = templateUrl.d();
            a.s(MetricKeys.KEYWORD, d);
            SearchEngineDialogHelper searchEngineDialogHelper2 = owner;
            TemplateUrlService templateUrlService = searchEngineDialogHelper2.templateUrlService;
            String urlToCheck = (String) N.OJJ(1, templateUrlService.c, templateUrl.a);

            a.s(MetricKeys.URL, urlToCheck);
            boolean onlyOrCheckboxCondition = N.IJ(21, templateUrl.a) <= 0;
            a.o(MetricKeys.EDITABLE, onlyOrCheckboxCondition);
            // Order matters: the controller is bound to the filled model first, then the view is
            // inflated and bound. Next the dialog model is created and stored on the controller,
            // the dialog is shown, and updateButtonState runs last, after dialogModel is set.
            searchEngineController.bind(a, searchEngineEditHandler, templateUrl);
            // Inflated with a null parent, so the layout's root params are not applied at
            // inflation time.
            View view = LayoutInflater.from(searchEngineDialogHelper2.context).inflate(2131624982, null);
            SearchEngineViewBinder viewBinder = new SearchEngineViewBinder();
            PropertyBinding.bind(a, view, viewBinder, true);
            PropertyModel propertyModel2 = searchEngineDialogHelper2.createDialogModel(view, searchEngineController, 2132022384, 2132022382);
            searchEngineController.dialogModel = propertyModel2;
            searchEngineController.callback.m(1, propertyModel2, false);
            searchEngineController.updateButtonState();
        }
    }
}
