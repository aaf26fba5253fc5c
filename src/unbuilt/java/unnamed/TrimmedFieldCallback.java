/*
 * Stores edited text for one search engine field and checks it. The text is trimmed into the
 * controller's engineData, then validated with a TextValidationCallback bound to the same
 * controller. The result goes into that field's validation slot, and then the button state is
 * refreshed. Kind 0 handles the name, kind 1 the keyword, and every other value the url.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TrimmedFieldCallback implements Callback {

    /**
     * Assigned after construction, and each path dereferences it, so it must be set before
     * onResult is called.
     */
    public SearchEngineController target;

    public final byte kind;

    public TrimmedFieldCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        if (this.kind == 0) {
            String str = (String) obj;
            SearchEngineController searchEngineController = this.target;
            // Surrounding whitespace is dropped before storing, so "  Foo " is saved as "Foo".
            searchEngineController.engineData.name = str.trim();
            EngineFields fields = searchEngineController.engineData;
            // Validation reads the trimmed value back from engineData, so the stored text and the
            // validated text match.
            String name = fields.name;
            // Validation callback kinds differ from this class's: 0 is name, 1 is url, 2 is
            // keyword.
            TextValidationCallback textValidationCallback = new TextValidationCallback((byte) 0);
            textValidationCallback.controller = searchEngineController;
            fields.nameValidation = searchEngineController.validate(name, textValidationCallback, MetricKeys.nameKey);
            // Runs only after the new validation result has been stored in engineData.
            searchEngineController.updateButtonState();
        } else {
            // Kind 1 skips this block and falls to the keyword path below. Any value other than 0
            // and 1, including negative bytes, reaches the url path.
            if (this.kind != 1) {
                String newUrl = (String) obj;
                SearchEngineController searchEngineController2 = this.target;
                searchEngineController2.engineData.url = newUrl.trim();
                EngineFields fields2 = searchEngineController2.engineData;
                String url = fields2.url;
                TextValidationCallback textValidationCallback2 = new TextValidationCallback((byte) 1);
                textValidationCallback2.controller = searchEngineController2;
                fields2.urlValidation = searchEngineController2.validate(url, textValidationCallback2, MetricKeys.urlKey);
                searchEngineController2.updateButtonState();
                // Without this return, the url path would fall through and also overwrite the
                // keyword.
                return;
            }
            String newKeyword = (String) obj;
            SearchEngineController searchEngineController3 = this.target;
            searchEngineController3.engineData.keyword = newKeyword.trim();
            EngineFields fields3 = searchEngineController3.engineData;
            String keyword = fields3.keyword;
            TextValidationCallback textValidationCallback3 = new TextValidationCallback((byte) 2);
            textValidationCallback3.controller = searchEngineController3;
            fields3.keywordValidation = searchEngineController3.validate(keyword, textValidationCallback3, MetricKeys.keywordKey);
            searchEngineController3.updateButtonState();
        }
    }

}
