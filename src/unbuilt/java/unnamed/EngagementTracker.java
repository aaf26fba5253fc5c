/*
 * Tracks user engagement on a custom tab and reports it through the session's callback. The tab
 * observer callbacks attach the tracker to a tab's WebContents, which registers a gesture listener
 * and a navigation observer and takes a per-tab ThrottledCounter, and detach it again when a load
 * finishes, the window changes, or the tab is removed or destroyed. The interacted flag gathers
 * results from recordInteraction and is sent and then cleared when the tab is removed or the
 * tracker is destroyed. Both send methods either post a task to taskRunner or call the callback
 * directly, depending on a feature flag, and add their elapsed time to ipcTimeNanos.
 */
package unnamed;

import J.N;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.customtabs.features.TabInteractionRecorder;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.solvitra.JniRawPtr;

public final class EngagementTracker extends TabObserverAdapter7 {
   /**
    * Sticky OR of interaction results; onDestroy and onTabRemoved reset it to false after sending
    * it.
    */
   public boolean interacted;
   public SessionHandle connectionSession;
   public EngagementCallbackHolder callbackHolder;
   public AccessibilityFlag taskRunner;
   /**
    * Nanoseconds spent in send calls; sendSignal only adds to it, and sendEngagement adds, reports
    * in milliseconds, then resets it.
    */
   public long ipcTimeNanos;
   /**
    * When set, the next sendEngagement call clears it and sends nothing.
    */
   public boolean skipNext;
   public WebContents webContents;
   public EngagementGestureListener tabListener;
   public EngagementWebContentsObserver navigationObserver;
   public boolean attached;
   public ThrottledCounter counter;
   public EngagementSignalSink signalSink;
   /**
    * Set by attachTab from whether a collection reached through the WebContents is non-empty;
    * while it is true, sendSignal sends nothing.
    */
   public boolean hasContent;

   /**
    * A null tab returns false before any call is made on it; the policy check runs last.
    */
   public static boolean isEligible(Tab tab) {
      return tab != null && !tab.isDestroyed() && tab.getWebContents() != null && !tab.isIncognito() && EngagementSignalsPolicy.getInstance().isEnabled();
   }

   /**
    * A destroyed tab fails isEligible, so attachTab only clears counter and attached.
    */
   @Override
   public final void onTabDestroyed2(Tab tab) {
      this.attachTab(tab);
   }

   @Override
   public final void onTabLoadingChanged(TabImpl tab, boolean loaded) {
      // The tab's interaction state is collected before the listeners are detached, so it is still
      // readable.
      if (loaded) {
         this.recordInteraction(tab);
         this.detachWebContents(this.webContents);
      }
   }

   @Override
   public final void onDestroy() {
      // Sends the gathered flag and resets it, then calls the connection with this session and
      // null before detaching.
      boolean interacted = this.interacted;
      this.sendEngagement(interacted);
      this.interacted = false;
      CustomTabsConnection.h().G(this.connectionSession, null);
      this.detachWebContents(this.webContents);
   }

   @Override
   public final void onTabWindowChanged(TabImpl tab, WindowAndroid window) {
      // Detaches before the superclass handles the window change.
      this.detachWebContents(tab.j);
      super.onTabWindowChanged(tab, window);
   }

   @Override
   public final void onTabShown(Tab tab) {
      CustomTabsConnection connection = CustomTabsConnection.h();
      SessionHandle session = this.connectionSession;
      // Showing hands the connection a mode-0 supplier for this tab; onTabHidden hands it a mode-1
      // supplier.
      byte mode = 0;
      TabBooleanSupplier supplier = new TabBooleanSupplier(mode);
      supplier.tab = tab;
      connection.G(session, supplier);
      this.attachTab(tab);
   }

   @Override
   public final void onTabIndexChanged(TabImpl tab, int index) {
      // At index 0 the tab's counter is reset to zero and unsuspended, and a new counter is
      // created first when the lookup returns null.
      if (index == 0) {
         ThrottledCounter counter = (ThrottledCounter)tab.getUserDataHost().b(ThrottledCounter.class);
         if (counter == null) {
            counter = new ThrottledCounter();
            tab.getUserDataHost().d(ThrottledCounter.class, counter);
         }

         counter.count = 0;
         counter.lastReportedCount = 0;
         counter.suspended = false;
      }
   }

   @Override
   public final void onTabHidden(Tab tab) {
      CustomTabsConnection connection = CustomTabsConnection.h();
      SessionHandle session = this.connectionSession;
      byte mode = 1;
      TabBooleanSupplier supplier = new TabBooleanSupplier(mode);
      supplier.tab = tab;
      connection.G(session, supplier);
      // Detaches from the stored WebContents, then attaches again so the listeners and counter are
      // rebuilt for this tab.
      this.detachWebContents(this.webContents);
      this.attachTab(tab);
   }

   /**
    * An ineligible tab, a missing recorder or a null native pointer leaves interacted unchanged;
    * otherwise the native result is ORed in, so once true it stays true until a send clears it.
    */
   public final void recordInteraction(Tab tab) {
      if (isEligible(tab)) {
         TabInteractionRecorder recorder = (TabInteractionRecorder)N.OO(22, tab);
         if (recorder != null) {
            boolean interacted = this.interacted;
            JniRawPtr nativePtr = recorder.a;
            this.interacted = interacted | (nativePtr == null ? false : N.ZJ(25, JniPointers.address(nativePtr)));
         }
      }
   }

   /**
    * For an eligible tab this detaches any earlier WebContents, takes the tab's counter (creating
    * one when absent) and registers fresh listeners; for an ineligible tab it only clears counter
    * and attached.
    */
   public final void attachTab(Tab tab) {
      if (!isEligible(tab)) {
         this.counter = null;
         this.attached = false;
      } else {
         if (this.webContents != null) {
            this.detachWebContents(this.webContents);
         }

         this.webContents = tab.getWebContents();
         ThrottledCounter throttledCounter = (ThrottledCounter)tab.getUserDataHost().b(ThrottledCounter.class);
         if (throttledCounter == null) {
            throttledCounter = new ThrottledCounter();
            tab.getUserDataHost().d(ThrottledCounter.class, throttledCounter);
         }

         this.counter = throttledCounter;
         if (this.webContents != null) {
            this.hasContent = !this.webContents.v().i().isEmpty();
         }

         EngagementGestureListener gestureListener = new EngagementGestureListener();
         gestureListener.tab = tab;
         gestureListener.tracker = this;
         this.tabListener = gestureListener;
         EngagementWebContentsObserver observer = new EngagementWebContentsObserver();
         observer.tracker = this;
         this.navigationObserver = observer;
         GestureListenerManagerImpl manager = GestureListenerManagerImpl.d(this.webContents);
         EngagementGestureListener listener = this.tabListener;
         if (!manager.V.b(listener)) {
            manager.b(this.tabListener, 1);
         }

         this.navigationObserver.observe(this.webContents);
      }
   }

   public final void sendEngagement(boolean interacted) {
      // A set skipNext swallows exactly one send.
      if (this.skipNext) {
         this.skipNext = false;
      } else {
         try {
            long ipcStartNanos = SystemClock.elapsedRealtimeNanos();
            if (FeatureFlags17.asyncEngagementSignals.isEnabled()) {
               var task = new EngagementSignalsTask(this, interacted, (byte)1);
               task.postTo(this.taskRunner);
            } else {
               this.callbackHolder.sendSessionEnd(interacted);
            }

            // Only the call or the post itself is timed, so on the async path the time counts
            // posting, not delivery.
            this.ipcTimeNanos += SystemClock.elapsedRealtimeNanos() - ipcStartNanos;
            // Integer division truncates: 3,999,999 ns in total reports as 3 ms.
            HistogramRecorder.recordTimes(this.ipcTimeNanos / 1000000L, "CustomTabs.TimeSpentInEngagementEventIpc");
            this.ipcTimeNanos = 0L;
         } catch (Exception e) {
         }
      }
   }

   /**
    * Reports a single signal and adds its time to ipcTimeNanos without reporting it. A
    * RemoteException from the direct callback is logged, and any other exception is caught and
    * dropped.
    */
   public final void sendSignal(boolean isInteraction) {
      if (!this.hasContent) {
         try {
            long ipcStartNanos = SystemClock.elapsedRealtimeNanos();
            if (FeatureFlags17.asyncEngagementSignals.isEnabled()) {
               var task = new EngagementSignalsTask(this, isInteraction, (byte)0);
               task.postTo(this.taskRunner);
            } else {
               EngagementCallbackHolder callback = this.callbackHolder;
               // Throws NullPointerException when no callback holder is set, which the outer catch
               // absorbs.
               callback.getClass();

               try {
                  ((EngagementSignalsCallbackRemote)callback.remote).notifySignal(isInteraction);
               } catch (RemoteException e) {
                  Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction");
               }
            }

            this.ipcTimeNanos += SystemClock.elapsedRealtimeNanos() - ipcStartNanos;
         } catch (Exception e) {
         }
      }
   }

   /**
    * A null argument falls back to the stored WebContents. When one is found, the gesture listener
    * is handed to that WebContents' gesture manager and the navigation observer is pointed at
    * null. All four fields are cleared in every case, so a second detach does nothing to any
    * WebContents.
    */
   public final void detachWebContents(WebContents webContents) {
      var wc = webContents;
      if (webContents == null) {
         wc = this.webContents;
      }

      if (wc != null) {
         if (this.tabListener != null) {
            LongSparseArray managers = GestureListenerManagerImpl.h0;
            GestureListenerManagerImpl manager = (GestureListenerManagerImpl)wc.K0(GestureListenerManagerImpl.class, GestureListenerManagers.FACTORY);
            if (manager != null) {
               manager.i(this.tabListener);
            }
         }

         if (this.navigationObserver != null) {
            this.navigationObserver.observe(null);
         }
      }

      this.tabListener = null;
      this.navigationObserver = null;
      this.counter = null;
      this.webContents = null;
   }

   @Override
   public final void onTabRemoved(TabImpl tab) {
      // Collects the tab's final interaction state before sending, so an interaction just before
      // removal is included.
      this.recordInteraction(tab);
      boolean interacted = this.interacted;
      this.sendEngagement(interacted);
      this.interacted = false;
      CustomTabsConnection.h().G(this.connectionSession, null);
      this.detachWebContents(tab.j);
   }
}
