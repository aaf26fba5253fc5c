/*
 * On every edit, hides the clear button for empty text, tells the presenter whether text exists,
 * then submits the whole text as the query.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class SearchTextWatcher implements TextWatcherApi {

    public ToolbarViews holder;

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        final ToolbarViews views = holder;
        views.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        views.presenter.set(!TextUtils.isEmpty(s));
        views.controller.submitQuery(s.toString());
    }
}
