/*
 * Responds to an action provider's visibility change by marking the owner's menu anchor as pending
 * and refreshing it.
 */
package unnamed;

import android.view.ActionProvider;

/**
 * The visible argument is ignored, so the anchor is always updated with true. Nothing happens
 * while owner is null.
 */
public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener{public ActionProvider provider;public MenuOwner owner;public ActionProviderVisibilityListener(){super();}@Override
public final void onActionProviderVisibilityChanged(boolean visible){MenuOwner owner=this.owner;if(owner!=null){MenuAnchor anchor=owner.host.anchor;anchor.pendingVisible=true;anchor.updateVisibility(true);}}
}
