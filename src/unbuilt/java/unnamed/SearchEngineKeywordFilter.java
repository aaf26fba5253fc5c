/*
 * Predicate over keyword strings, whose answer comes from a native call made with the controller's
 * TemplateUrlService handle. type selects which native check runs. Type 0 always makes a call with
 * the keyword alone. Type 1 and any other type each make a keyword-only call when engineData.text
 * is empty, and otherwise make a call that also passes that text.
 */
package unnamed;

import J.N;

import java.util.function.Predicate;

import org.chromium.components.search_engines.TemplateUrlService;

public final class SearchEngineKeywordFilter implements Predicate {
    public SearchEngineController model;
    public final byte type;

    public SearchEngineKeywordFilter(byte type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        byte b = this.type;
        SearchEngineController searchEngineController = this.model;
        // Type 0 ignores engineData.text entirely.
        if (b == 0) {
            String str = (String) obj;
            return N.ZJO(42, searchEngineController.templateUrlService.c, str);
        }
        String keyword = (String) obj;
        // Any type other than 0 and 1 takes this branch, for example 2.
        if (b != 1) {
            // Empty text selects the keyword-only variant, and non-empty text is passed as a
            // second string.
            if (searchEngineController.engineData.text.isEmpty()) {
                TemplateUrlService templateUrlService = searchEngineController.templateUrlService;
                return N.ZJO(41, templateUrlService.c, keyword);
            }
            TemplateUrlService templateUrlService2 = searchEngineController.templateUrlService;
            String text = searchEngineController.engineData.text;
            return N.ZJOO(5, templateUrlService2.c, keyword, text);
        }
        if (searchEngineController.engineData.text.isEmpty()) {
            TemplateUrlService templateUrlService3 = searchEngineController.templateUrlService;
            return N.ZJO(43, templateUrlService3.c, keyword);
        }
        TemplateUrlService templateUrlService4 = searchEngineController.templateUrlService;
        String text = searchEngineController.engineData.text;
        return N.ZJOO(6, templateUrlService4.c, keyword, text);
    }
}
