/*
 * Tab view that supplies its view, bookmark listener and toolbar sizing from held references, and
 * on destroy unregisters its window from the window registry. The surface view is reached through
 * a chain of fields on the compositor holder. Destroy looks up the task for this activity's window
 * id. Only when that task's window state has no activity does it remove the task, detach each
 * registry observer, notify native code for each window id and destroy the task. The superclass
 * teardown runs in every case.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.ui.browser_window.GlobalBrowserCollectionPlatformDelegate;

public final class CompositorTabView extends ProfileToken{public CardObserver compositorHolder;public CardObserver toolbarHolder;public CompositorTabView(Context context,ToolbarSizingHost host,boolean flag,TabNavigator navigator,InsetObserver insetObserver){super(context,host,flag,navigator,insetObserver);}@Override
public final BookmarkListener getBookmarkListener(){return (BookmarkListener)this.toolbarHolder.value;}@Override
public final View getView(){CompositorViewHolder holder=(CompositorViewHolder)this.compositorHolder.value;SurfaceView view=null;if(holder!=null){ScheduledItem item=holder.f0.W.W;if(item!=null){view=item.surfaceView;}}return view;}@Override
public final void destroy(){WindowRegistryProvider registry=WindowRegistryProvider.getInstance();int windowId=ApplicationStatus.c(((Activity)this.getActivityReference().get()));ArrayMap windows=registry.windows;AndroidBrowserTask task=(AndroidBrowserTask)windows.get(windowId);if(task!=null){WindowState state=WindowState.of(task);if((state==null?null:state.activity)==null){AndroidBrowserTask removed=(AndroidBrowserTask)windows.remove(Integer.valueOf(windowId));if(removed!=null){ObserverIterator iterator=new ObserverIterator(registry.observers);while(iterator.hasNext()){GlobalBrowserCollectionPlatformDelegate delegate=(GlobalBrowserCollectionPlatformDelegate)iterator.next();removed.platformState.observers.remove(delegate);if(delegate.a!=0L){ArrayList windowIds=removed.getWindowIds();int size=windowIds.size();int i=0;while(i<size){Object id=windowIds.get(i);i++;long nativeWindowId=(Long)id;N.VJJ(19,delegate.a,nativeWindowId);}}}removed.destroy();}}}super.destroy();}@Override
public final ToolbarSizing getToolbarSizing(){return (ToolbarSizingHost)this.host;}
}
