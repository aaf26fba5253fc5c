/*
 * Handles route and session messages on a Handler thread. Each message first updates the shared
 * RouteRegistry, then fans out to every listener of every still-live router. Routes added with
 * code 264 are held in pendingMessages until a 262 message selects an enabled route while a
 * session exists; then they are all removed from the registry. dispatchQueue is a reusable scratch
 * list that is emptied after every message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class EventHandler5 extends Handler {
	public final SessionController2 owner;
	public final ArrayList dispatchQueue;
	public final ArrayList pendingMessages;

	public EventHandler5(SessionController2 sessionCtrl) {
		this.owner = sessionCtrl;
		this.dispatchQueue = new ArrayList();
		this.pendingMessages = new ArrayList();
	}

	public final void post(int type, Object obj) {
		this.obtainMessage(type, obj).sendToTarget();
	}

	/**
	 * Registry changes happen before any listener is notified, so listeners always observe the
	 * updated registry.
	 */
	@Override
	public final void handleMessage(Message message) {
		ArrayList dispatchQueue = this.dispatchQueue;
		SessionController2 sessionCtrl = this.owner;
		ArrayList targetQueue = sessionCtrl.routers;
		RouteRegistry routeRegistry = sessionCtrl.routes;
		int whatIn = message.what;
		Object obj = message.obj;
		int arg1 = message.arg1;
		// A 259 change to the route whose id equals the current session's id marks the session
		// active.
		if (whatIn == 259 && sessionCtrl.getSession().id.equals(((RouteItem)obj).id)) {
			sessionCtrl.setActive(true);
		}
		ArrayList removeQueue = this.pendingMessages;
		if (whatIn != 262) {
			// For 264, the route is remembered as pending, added, and selected when the pair's
			// flag is set.
			if (whatIn == 264) {
				ResourcePairConfig pair = (ResourcePairConfig) obj;
				RouteItem routesIn = pair.second;
				removeQueue.add(routesIn);
				routeRegistry.addRoute(routesIn);
				if (pair.flag) {
					routeRegistry.selectRoute(routesIn);
				}
			}
		} else {
			ResourcePairConfig pair = (ResourcePairConfig) obj;
			RouteItem selectedRoute = pair.second;
			if (pair.flag) {
				routeRegistry.selectRoute(selectedRoute);
			}
			// Pending routes are dropped only if a session exists and the selected route is
			// enabled; otherwise they stay queued for a later 262.
			if (sessionCtrl.session != null && selectedRoute.isEnabled()) {
				int size = removeQueue.size();
				for (int index = 0; index < size; index++) {
					routeRegistry.removeRoute((RouteItem)removeQueue.get(index));
				}
				removeQueue.clear();
			}
		}
		// 257 adds a route, 258 removes it, and 259 refreshes its registry record if the registry
		// has one (index >= 0).
		switch (whatIn) {
			case 257: {
				routeRegistry.addRoute((RouteItem)obj);
				break;
			}
			case 258: {
				routeRegistry.removeRoute((RouteItem)obj);
				break;
			}
			case 259: {
				RouteItem route = (RouteItem)obj;
				// Routes owned by the registry itself are left untouched.
				if (route.getProvider() != routeRegistry) {
					int recordIndex = routeRegistry.findRouteIndex(route);
					if (recordIndex >= 0) {
						RouteRegistry.updateRecord((RouteRecord)routeRegistry.records.get(recordIndex));
					}
				}
				break;
			}
		}
		try {
			int dataSize = targetQueue.size();
			// Walking from the end lets dead weak references be removed by index without skipping
			// the following entry.
			while (--dataSize >= 0) {
				WeakReference reference = (WeakReference)targetQueue.get(dataSize);
				img controller = (img)reference.get();
				if (controller == null) {
					targetQueue.remove(dataSize);
				} else {
					dispatchQueue.addAll(controller.listeners);
				}
			}
			int count = dispatchQueue.size();
			for (int index = 0; index < count; index++) {
				ListenerEntry entry = (ListenerEntry)dispatchQueue.get(index);
				EventHandler5.dispatch(entry, whatIn, obj, arg1);
			}
		}
		finally {
			// Clearing in finally keeps stale listeners from leaking into the next message, even
			// if a listener throws.
			dispatchQueue.clear();
		}
	}

	/**
	 * Routes one message to one listener entry. The high byte of the code picks a group.
	 */
	public static void dispatch(ListenerEntry entry, int routerAction, Object obj, int extraData) {
		img router = entry.router;
		RouteObserver observer = entry.observer;
		// For example, 264 & 65280 = 256, which is the route group. Codes 512–767 and 769 return
		// without notifying.
		int actionGroup = routerAction & 65280;
		if (actionGroup != 256) {
			if (actionGroup == 512) {
				SessionConfig sessionConfig = (SessionConfig) obj;
				return;
			}
			if (actionGroup == 768 && routerAction == 769) {
				pmg routerParams = (pmg) obj;
				return;
			}
		} else {
			RouteItem routeInfo2;
			RouteItem routeInfo;
			ResourceConfig selectedSession2;
			// 262 and 264 carry a pair: second is the affected route, first is the other route,
			// and config supplies the route id. 265 and 266 call Casting.cast() and return; other
			// codes carry a bare route.
			if (routerAction != 264 && routerAction != 262) {
				if (routerAction == 265 || routerAction == 266) {
					Casting.cast();
					return;
				}
				routeInfo2 = (RouteItem)obj;
				routeInfo = null;
				selectedSession2 = null;
			} else {
				ResourcePairConfig selectedSession = (ResourcePairConfig) obj;
				routeInfo2 = selectedSession.second;
				routeInfo = selectedSession.first;
				selectedSession2 = selectedSession.config;
			}
			if (routeInfo2 != null) {
				boolean notify = true;
				// Entries without flag bit 2 hear only about routes matching their key. The
				// exception is a 262 with extraData 3, when params are enabled, the new route is
				// enabled, and the previous route exists but is disabled.
				if ((entry.flags & 2) == 0 && !routeInfo2.matchesKey(entry.key)) {
					pmg routerParams = img.c().params;
					notify = (routerParams == null ? false : routerParams.enabled) && routeInfo2.isEnabled() && routerAction == 262 && extraData == 3 && routeInfo != null ? !routeInfo.isEnabled() : false;
				}
				if (notify) {
					switch (routerAction) {
						case 257: {
							observer.notifyAdded(router, routeInfo2);
							break;
						}
						case 258: {
							observer.notifyRemoved(router, routeInfo2);
							break;
						}
						case 259: {
							observer.notifyChanged(router, routeInfo2);
							break;
						}
						case 260: {
							observer.notifySelected(routeInfo2);
							break;
						}
						case 262: {
							// 262 passes the new route as both arguments, while 264 passes the
							// previous route last.
							observer.notifyMoved(router, routeInfo2, selectedSession2.routeId, routeInfo2);
							break;
						}
						case 263: {
							observer.notifyUpdated(router, routeInfo2, extraData);
							break;
						}
						case 264: {
							observer.notifyMoved(router, routeInfo2, selectedSession2.routeId, routeInfo);
							break;
						}
						case 265: {
							observer.notifyReplaced(routeInfo, routeInfo2);
							break;
						}
						case 266: {
							observer.notifyReplacedWithFlags(routeInfo, routeInfo2, extraData);
							break;
						}
						default: {
							break;
						}
					}
				}
			}
		}
	}
}
