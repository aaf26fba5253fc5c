/*
 * After each edit, shows the layout's empty-text error while the field is empty and clears it once
 * text is present.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import org.chromium.chrome.browser.bookmarks.BookmarkTextInputLayout;

public final class BookmarkTitleWatcher implements TextWatcherApi {
  public BookmarkTextInputLayout layout;

  @Override
  public final void afterTextChanged(Editable s) {
      BookmarkTextInputLayout layout = this.layout;
      boolean empty = TextUtils.isEmpty(layout.I());
      String emptyError = layout.x1;
      // When no error message is configured, the watcher changes nothing.
      if (emptyError != null) {
          // p gets the message when the text from I() is empty and null otherwise, and q gets the
          // same emptiness flag.
          layout.p(!empty ? null : emptyError);
          layout.q(empty);
      }
    }
}
