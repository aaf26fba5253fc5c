/*
 * When called, builds a topic subscription manager wired to a process-wide preference store, an
 * RPC helper, and the captured context, executor and providers. The store is found through a weak
 * reference under the class lock. It is recreated from private shared preferences when it is
 * absent or has been collected. The returned manager starts inactive, with an empty task map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RegistrationTask implements Callable {
   public Context context;
   public ScheduledThreadPoolExecutor executor;
   public SinkProvider sinkProvider;
   public RegistrationStore registrationStore;
   public FirebaseMessaging messaging;
   public ClockProvider clock;

   @Override
   public final Object call() {
      Context context = this.context;
      ScheduledThreadPoolExecutor executor = this.executor;
      SinkProvider sinkProvider = this.sinkProvider;
      RegistrationStore registrationStore = this.registrationStore;
      FirebaseMessaging messaging = this.messaging;
      ClockProvider clock = this.clock;
      TopicsPreferenceStore store;
      // The store is shared process-wide through a weak reference.
      synchronized (TopicsPreferenceStore.class) {
         // The reference is null before the first call in the process.
         Reference instanceRef = TopicsPreferenceStore.instance;
         if (instanceRef != null) {
            store = (TopicsPreferenceStore)instanceRef.get();
         } else {
            store = null;
         }

         // store is null both when no store was ever created and when the weakly held store has
         // been garbage collected.
         if (store == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            store = new TopicsPreferenceStore();
            synchronized (store) {
               // The storage queue is backed by the app's private preferences and runs on the
               // given executor.
               store.storage = PreferenceQueue.create(sharedPreferences, executor);
            }

            // Only a weak reference is published. Once nothing else holds the store it can be
            // collected, and a later call builds a new one.
            TopicsPreferenceStore.instance = new WeakReference<>(store);
         }
      }

      // A new RPC helper and a new manager are made on every call; only the store is shared
      // between calls.
      SubscriptionRpc rpc = new SubscriptionRpc();
      rpc.clock = clock;
      rpc.registrationStore = registrationStore;
      rpc.messaging = messaging;
      TopicSubscriptionManager manager = new TopicSubscriptionManager();
      manager.tasks = new ArrayMapBase(0);
      manager.active = false;
      manager.sinkProvider = sinkProvider;
      manager.store = store;
      manager.rpc = rpc;
      manager.context = context;
      manager.executor = executor;
      return manager;
   }
}
