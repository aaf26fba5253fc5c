package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSelectorObserver2 implements ValueChangeObserver {
   public TabMultiSelectCoordinator owner;

   @Override
   public final void onValueChanged(Object newObject, Object useless) {
      TabMultiSelectCoordinator thiz = this.owner;
      TabModelWatcher editorStateListener = thiz.editorStateListener;
      if (useless != null) {
         TabModel oldTabModel = (TabModel)useless;
         oldTabModel.Z(editorStateListener);
      }

      if (newObject != null) {
         TabModel tabModel = (TabModel)newObject;
         thiz.updateColors(tabModel.isIncognito());
         tabModel.m2(editorStateListener);
      }
   }
}
