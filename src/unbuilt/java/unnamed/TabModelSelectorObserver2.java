/*
 * Reacts to a change of the current tab model: it passes the coordinator's listener to Z on the
 * old model and, after updating colors from the new model's incognito state, to m2 on the new one.
 */
package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSelectorObserver2 implements ValueChangeObserver {
   public TabMultiSelectCoordinator owner;

   @Override
   public final void onValueChanged(Object newObject, Object oldValue) {
      TabMultiSelectCoordinator thiz = this.owner;
      TabModelWatcher editorStateListener = thiz.editorStateListener;
      // Either value may be null, and each side is skipped when it is.
      if (oldValue != null) {
         TabModel oldTabModel = (TabModel)oldValue;
         oldTabModel.Z(editorStateListener);
      }

      if (newObject != null) {
         TabModel tabModel = (TabModel)newObject;
         thiz.updateColors(tabModel.isIncognito());
         tabModel.m2(editorStateListener);
      }
   }
}
