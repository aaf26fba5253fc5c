package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import org.chromium.content_public.browser.WebContents;

public interface PanelProvider {
  default int[] getDefaultIndices(int i) {
    return new int[]{};
  }

  default String getDefaultTitle(Context context, String str) {
    return null;
  }

  boolean canHandle(int i);

  boolean attachView(MenuItemModel2 model, WebContents webContents, FrameLayout frameLayout);

  List applyFilter(int i, List list);

  List search(int i, String str, boolean z, boolean z2);
}
