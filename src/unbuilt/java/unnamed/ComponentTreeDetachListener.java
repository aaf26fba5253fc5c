/*
 * One-shot size listener. When a size is set, it notifies the controller about its render target
 * and then removes itself from the listener list of the holder's current component tree.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

import java.util.ArrayList;

public final class ComponentTreeDetachListener implements TreeSizeListener {
  public TreeHolder holder;
  public TreeController controller;
  public RenderTarget component;

  @Override
  public final void onSizeSet(int action, int service, int topMargin, boolean othersCount) {
    this.controller.notifyTarget(this.component);
    TreeHolder holder3 = this.holder;
    // The holder is locked while its tree is read, then the tree is locked while its list is
    // edited. A null tree or a null list means there is nothing to remove.
    synchronized(holder3) {
      ComponentTree componentTree0 = holder3.componentTree;
      if(componentTree0 != null) {
        // Unregister this listener from the tree once it has fired.
        synchronized(componentTree0) {
          ArrayList listeners = componentTree0.m;
          if(listeners != null) {
            listeners.remove(this);
          }
        }
      }
    }
  }
}
