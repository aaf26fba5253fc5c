/*
 * Once WebContents arrives, attaches tab-aware text selection handling to it. It builds a
 * TabSelectionDelegate holding the tab, a popup controller, the flag, the callback and three data
 * objects, and sets that delegate on the controller's Z field. It then installs a PopupMenuHelper
 * in the controller's B0 field.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

public final class SelectionPopupSetup implements Callback {
   public TabCallbackHolder owner;
   public Callback callback;
   public CardObserver dataC;
   public CardObserver dataA;
   public ActivityLifecycle2 dataB;
   public boolean flag;

   @Override
   public final void onResult(Object result) {
      TabCallbackHolder owner = this.owner;
      Callback callback = this.callback;
      boolean flag = this.flag;
      CardObserver dataA = this.dataA;
      ActivityLifecycle2 dataB = this.dataB;
      CardObserver dataC = this.dataC;
      // A result that is not a WebContents fails here with ClassCastException before anything is
      // installed.
      WebContents contents = (WebContents)result;
      Tab tab = owner.tab;
      TabReference tabReference = new TabReference();
      tabReference.tab = tab;
      SelectionPopupControllerImpl controller = SelectionPopupControllerImpl.fromWebContents(contents);
      // binding and menuBinding are separate TabBinding objects sharing one TabReference, so both
      // refer to the same tab.
      TabBinding binding = new TabBinding(tabReference);
      TabSelectionDelegate delegate = new TabSelectionDelegate();
      delegate.tab = tab;
      // delegate.controller comes from a separate K0 lookup with PopupControllerFactory.instance,
      // not from the controller fetched by fromWebContents above.
      SelectionPopupControllerImpl popupController = (SelectionPopupControllerImpl)contents.K0(SelectionPopupControllerImpl.class, PopupControllerFactory.instance);
      delegate.controller = popupController;
      delegate.flag = flag;
      delegate.callback = callback;
      delegate.dataA = dataA;
      delegate.dataB = dataB;
      delegate.dataC = dataC;
      delegate.tabBinding = binding;
      controller.Z = delegate;
      Context context = tab.getContext();
      TabBinding menuBinding = new TabBinding(tabReference);
      controller.B0 = new PopupMenuHelper(context, menuBinding);
   }
}
