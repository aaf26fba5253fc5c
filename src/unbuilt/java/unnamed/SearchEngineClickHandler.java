/*
 * Dispatches on the title id stored in the model. Two ids send engine.d() together with service.c
 * through N methods, a third passes the engine to the module's callback, and any other id does
 * nothing.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.modelutil.PropertyModel;

public final class SearchEngineClickHandler implements ViewBinder4 {
    public SearchEngineModule host;
    public TemplateUrl engine;

    @Override
    public final void bind(View view, PropertyModel model) {
        SearchEngineModule module = host;
        TemplateUrl engine = this.engine;
        int action = model.e(TypeRegistry3.TITLE_ID);
        TemplateUrlService service = module.templateUrlService;

        String s;
        // The ids are resource constants compared by value; the view argument is never used.
        if (2132022392 == action) {
            s = engine.d();
            N.VJO(186, service.c, s);
        } else if (2132022396 == action) {
            s = engine.d();
            N.VIJO(36, 0, service.c, s);
        } else {
            if (2132022394 == action) {
                // The cast requires module.callback to be a SearchEngineDialogCallback whenever
                // this id arrives.
                SearchEngineDialogCallback callback = (SearchEngineDialogCallback)module.callback;
                callback.onResult(engine);
            }
        }

    }
}
