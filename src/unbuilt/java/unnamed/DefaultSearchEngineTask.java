/*
 * Answers a query about the TemplateUrlService's default search engine and hands the resulting
 * Bundle to callback. The taskType byte fixed at construction picks the query. Both branches take
 * a TemplateUrl from service.b() and send an error bundle tagged "noTemplateUrl" when it is null.
 * Every path calls callback.onResult exactly once. service and callback must be set before run,
 * since neither is null-checked.
 */
package unnamed;

import J.N;

import android.os.Bundle;

import java.util.regex.Pattern;

import org.chromium.base.Callback;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

public final class DefaultSearchEngineTask implements Runnable {
    // 0 reports the default search provider, otherwise whether it is Google.
    public final byte taskType;

    // The callback which to notify.
    public Callback callback;

    // The parent TemplateUrlService.
    public TemplateUrlService service;

    /**
     * Task for getting information on the default search engine.
     *
     * @param b The kind of task to run.
     */
    public DefaultSearchEngineTask(byte b) {
        taskType = b;
    }

    @Override
    public final void run() {
        // Only 0 selects this branch; every other byte value falls to the default branch.
        switch (taskType) {
            case 0:
                {
                    TemplateUrlService service = this.service;
                    Callback notify = this.callback;
                    Bundle bundle = null;
                    TemplateUrl templateUrl = service.b();
                    if (templateUrl == null) {
                        // A null TemplateUrl ends this case before any of its members are read.
                        SearchEngineBundles.recordResult(3);
                        bundle = SearchEngineBundles.createErrorBundle("noTemplateUrl");
                    } else if (!N.ZJ(79, templateUrl.a)) {
                        // Here the TemplateUrl exists but N.ZJ returned false for its a field,
                        // which gets its own error tag, distinct from the null case.
                        SearchEngineBundles.recordResult(4);
                        bundle = SearchEngineBundles.createErrorBundle("notPrepopulated");
                    } else {
                        // On success the bundle carries only the defaultSearchProvider string
                        // taken from templateUrl.d().
                        SearchEngineBundles.recordResult(0);
                        bundle = new Bundle();
                        String url = templateUrl.d();
                        bundle.putString("defaultSearchProvider", url);
                    }
                    notify.onResult(bundle);
                    break;
                }
            default:
                {
                    TemplateUrlService service = this.service;
                    Callback notify = this.callback;
                    Bundle bundle = null;
                    TemplateUrl templateUrl = service.b();
                    if (templateUrl == null) {
                        // Unlike case 0, this branch records nothing through SearchEngineBundles.
                        bundle = SearchEngineBundles.createErrorBundle("noTemplateUrl");
                    } else {
                        String url = templateUrl.d();
                        // The string stored as the boolean's input is the one N.OJO returns for
                        // the service's c field and the URL, not the raw URL.
                        String searchUrl = (String) N.OJO(39, service.c, url);
                        Pattern googlePattern = UrlPatterns.urlPattern;
                        boolean value = N.ZO(81, searchUrl);
                        bundle = new Bundle();
                        bundle.putBoolean("isGoogleDefaultSearchEngine", value);
                    }
                    notify.onResult(bundle);
                    break;
                }
        }
    }
}
