/*
 * Fans each provider request out to the list in delegates and merges the answers per method.
 * Boolean checks need every delegate to agree, while attach, default indices and default title
 * take the first success, non-empty array or non-null string. Filters are chained and search
 * results are concatenated, so list order decides both priority and the order of results.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.chromium.content_public.browser.WebContents;

public final class CompositeDelegate implements PanelProvider {
  public ArrayList delegates;

  @Override
  public final boolean canHandle(int category) {
    // An empty delegate list returns true, since no delegate refuses.
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      if (!((PanelProvider) iterator.next()).canHandle(category)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean attachView(
      MenuItemModel2 item, WebContents webContents, FrameLayout container) {
    // Stops at the first delegate that attaches a view, so later delegates are never asked once
    // one succeeds.
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      if (((PanelProvider) iterator.next()).attachView(item, webContents, container)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int[] getDefaultIndices(int category) {
    int[] empty = {};
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      int[] result = ((PanelProvider) iterator.next()).getDefaultIndices(category);
      // Arrays.equals treats null as unequal to the empty array, so a delegate returning null has
      // that null returned as is.
      if (!Arrays.equals(result, empty)) {
        return result;
      }
    }
    return empty;
  }

  @Override
  public final List applyFilter(int category, List items) {
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      // Each delegate filters the previous one's output: with delegates A then B the result is
      // B.applyFilter(A.applyFilter(items)).
      items = ((PanelProvider) iterator.next()).applyFilter(category, items);
    }
    return items;
  }

  @Override
  public final List search(
      int category, String filter, boolean title, boolean iconUrl) {
    ArrayList all = new ArrayList();
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      // Results keep delegate order, with the first delegate's matches first.
      all.addAll(
          ((PanelProvider) iterator.next()).search(category, filter, title, iconUrl));
    }
    return all;
  }

  @Override
  public final String getDefaultTitle(Context context, String defaultTitle) {
    Iterator iterator = delegates.iterator();
    // Stays null when the list is empty or every delegate returns null.
    String result = null;
    while (iterator.hasNext()) {
      result = ((PanelProvider) iterator.next()).getDefaultTitle(context, defaultTitle);
      if (result != null) {
        break;
      }
    }
    return result;
  }
}
