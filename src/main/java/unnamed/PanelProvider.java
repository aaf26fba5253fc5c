/*
 * Describes a source of panel content keyed by an integer category. Callers check canHandle, then
 * ask the provider to attach a view, filter a list or search.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import org.chromium.content_public.browser.WebContents;

public interface PanelProvider {
  /**
   * By default no indices are preselected, which is shown by an empty array rather than null.
   */
  default int[] getDefaultIndices(int category) {
    return new int[]{};
  }

  /**
   * The default ignores the supplied title and returns null, so callers must handle a missing
   * title.
   */
  default String getDefaultTitle(Context context, String defaultTitle) {
    return null;
  }

  boolean canHandle(int category);

  boolean attachView(MenuItemModel2 model, WebContents webContents, FrameLayout frameLayout);

  List applyFilter(int category, List items);

  List search(int category, String filter, boolean z, boolean z2);
}
