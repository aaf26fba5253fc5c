/*
 * Process-wide registry that receives split-install session broadcasts and fans the session states
 * out to listeners. onReceive parses the session_state bundle. A status-3 state with a SplitLoader
 * present in SplitInstallState is passed to that loader, together with a SessionCallback holding
 * the state, intent, context and this registry. Any other state is dispatched right away.
 * dispatchState notifies a snapshot of the local listener set and then the base-class listeners.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SplitInstallRegistry extends BroadcastListenerRegistry {
   public static SplitInstallRegistry instance;
   public final LinkedHashSet listeners = new LinkedHashSet<>();
   public final Handler handler = new Handler(Looper.getMainLooper());

   public SplitInstallRegistry(Context context) {
      super(new TaggedLogger("SplitInstallListenerRegistry"), new IntentFilter("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService"), context);
   }

   /**
    * Synchronized lazy singleton: the Context from the first call is the one kept, and later
    * arguments are ignored.
    */
   public static synchronized SplitInstallRegistry getInstance(Context context) {
      SplitInstallRegistry registry = instance;
      if (registry == null) {
         SplitInstallState installState = SplitInstallState.INSTANCE;
         registry = new SplitInstallRegistry(context);
         instance = registry;
      }

      return registry;
   }

   public final synchronized void dispatchState(SessionState state) {
      // Iterating a copy lets a listener add or remove listeners during its callback without a
      // ConcurrentModificationException.
      LinkedHashSet snapshot = new LinkedHashSet<>(this.listeners);
      Iterator iterator = snapshot.iterator();

      while (iterator.hasNext()) {
         ((SessionListener)iterator.next()).onStateUpdate(state);
      }

      super.notifyListeners(state);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Bundle bundle = intent.getBundleExtra("session_state");
      // Broadcasts without the bundle are ignored.
      if (bundle != null) {
         SessionState state = SessionState.fromBundle(bundle);
         SplitLoader loader = (SplitLoader)SplitInstallState.callbackRef.get();
         if (state.status == 3 && loader != null) {
            ArrayList moduleNames = state.moduleNames;
            SessionCallback callback = new SessionCallback();
            callback.state = state;
            callback.intent = intent;
            callback.context = context;
            callback.registry = this;
            loader.load(moduleNames, callback);
         } else {
            this.dispatchState(state);
         }
      }
   }
}
