/*
 * Keeps a binding to a service in another package, reached through BIND_INTENT. The current
 * connection state lives in one cul object, which the binding callbacks complete, fail or replace
 * with a fresh one. queryEngines makes sure a bind exists, chains result mapping and retry
 * handling onto that state, and returns a separate cul to the caller. Each binding event is
 * recorded through OsDefaultsChoiceMetrics. rebindAllowed is cleared after a failed bind or a null
 * binding, and that stops later rebinding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import org.chromium.base.ThreadUtils;

public final class DseServiceConnection implements ServiceConnection {
   public static final Intent BIND_INTENT;
   public cul connection;
   public boolean rebindAllowed;

   /**
    * An existing connection is reused unless its a field is 2. In that case a new bind is tried
    * only while rebindAllowed is true. A null connection always leads to a bind.
    */
   public final void ensureConnected2() {
      ThreadUtils.a();
      cul current = this.connection;
      if (current != null) {
         if (current.a != 2) {
            return;
         }

         if (!this.rebindAllowed) {
            Log.w("cr_SearchEnginesSvcMgr", "ensureConnected() aborting, reconnection not allowed");
            return;
         }
      }

      // The new cul is installed before bindService, because the binding callbacks act on
      // this.connection.
      this.connection = new cul();

      boolean bound;
      try {
         // Flag 1 is Context.BIND_AUTO_CREATE. A false result or a SecurityException fails the new
         // cul with null or with the exception.
         bound = AppContextHolder.applicationContext.bindService(BIND_INTENT, this, 1);
         if (!bound) {
            Log.w("cr_SearchEnginesSvcMgr", "Failure while trying to bind to DseService");
            this.connection.g(null);
         }
      } catch (SecurityException e) {
         Log.w("cr_SearchEnginesSvcMgr", "SecurityException while trying to bind to DseService", e);
         this.connection.g(e);
         bound = false;
      }

      // After any failed bind, event 0 is recorded, later rebinds are refused, and this connection
      // is unbound.
      if (!bound) {
         OsDefaultsChoiceMetrics.recordServiceConnectionEvent(0);
         this.rebindAllowed = false;
         AppContextHolder.applicationContext.unbindService(this);
      }

   }

   /**
    * A PromiseCallback holding a ResultMapper over the request and a PromiseErrorCallback are both
    * registered on the current connection. Both target the intermediate cul mapped. j then
    * attaches a DseSearchCallback and a RetryCallback to mapped, and together these carry the
    * attempt number, the request, this object and the caller's result.
    */
   public final void fetchEnginesAsync(EngineRequest request, cul result, int attempt) {
      this.ensureConnected2();
      cul connection = this.connection;
      ResultMapper mapper = new ResultMapper();
      mapper.delegate = request;
      cul mapped = new cul();
      PromiseCallback onFulfilled = new PromiseCallback((byte)1);
      onFulfilled.mapper = mapper;
      onFulfilled.target = mapped;
      connection.k(onFulfilled);
      PromiseErrorCallback onRejected = new PromiseErrorCallback((byte)0);
      onRejected.target = mapped;
      connection.a(onRejected);
      DseSearchCallback searchCallback = new DseSearchCallback();
      searchCallback.requestId = attempt;
      searchCallback.consumer = result;
      RetryCallback retryCallback = new RetryCallback();
      retryCallback.retryer = this;
      retryCallback.attempt = attempt;
      retryCallback.request = request;
      retryCallback.callback = result;
      mapped.j(searchCallback, retryCallback);
   }

   /**
    * Starts at attempt 0 and returns the caller's cul. That cul is created before any binding work
    * begins.
    */
   public final cul queryEngines(EngineRequest request) {
      ThreadUtils.a();
      cul result = new cul();
      this.fetchEnginesAsync(request, result, 0);
      return result;
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      ThreadUtils.a();
      OsDefaultsChoiceMetrics.recordServiceConnectionEvent(3);
      cul current = this.connection;
      // Unless a is 2, the connection is failed with null and the service is unbound. When d() is
      // true, a fresh cul is put in first, so the fresh one is the one failed.
      if (current.a != 2) {
         if (current.d()) {
            this.connection = new cul();
         }

         this.connection.g(null);
         AppContextHolder.applicationContext.unbindService(this);
      }

   }

   @Override
   public final void onNullBinding(ComponentName name) {
      ThreadUtils.a();
      OsDefaultsChoiceMetrics.recordServiceConnectionEvent(1);
      // Same handling as onBindingDied, but it also forbids any later rebind.
      this.rebindAllowed = false;
      cul current = this.connection;
      if (current.a != 2) {
         if (current.d()) {
            this.connection = new cul();
         }

         this.connection.g(null);
         AppContextHolder.applicationContext.unbindService(this);
      }

   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      ThreadUtils.a();
      boolean assertionsOff = BaseRootNode.assertionsDisabled;
      RemoteServiceInterface3 service;
      if (binder == null) {
         service = null;
      } else {
         // A local interface in the same process is used directly. Otherwise the binder is wrapped
         // in a proxy under the same descriptor.
         IInterface localInterface = binder.queryLocalInterface("com.android.vending.setup.IDseService");
         if (localInterface instanceof RemoteServiceInterface3) {
            service = (RemoteServiceInterface3)localInterface;
         } else {
            service = new RemoteServiceProxy3(binder, "com.android.vending.setup.IDseService");
         }
      }

      int event;
      // When e() is true the existing cul is kept and event 4 is recorded. Otherwise the cul is
      // replaced: event 8 is recorded when a is 2, and 6 when the service differs from current.b.
      // If the service equals current.b, only event 7 is recorded and nothing changes.
      if (this.connection.e()) {
         event = 4;
      } else {
         cul current = this.connection;
         if (current.a == 2) {
            event = 8;
         } else {
            if (service == current.b) {
               OsDefaultsChoiceMetrics.recordServiceConnectionEvent(7);
               return;
            }

            event = 6;
         }

         this.connection = new cul();
      }

      OsDefaultsChoiceMetrics.recordServiceConnectionEvent(event);
      // b(service) is called on whichever cul is current at this point.
      this.connection.b(service);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ThreadUtils.a();
      OsDefaultsChoiceMetrics.recordServiceConnectionEvent(2);
      // Only records the event and, when d() is true, swaps in a fresh cul; it does not unbind.
      if (this.connection.d()) {
         this.connection = new cul();
      }

   }

   static {
      // The intent names both a package and an action, so binding resolves only within that
      // package.
      BIND_INTENT = (new Intent()).setPackage("com.android.vending").setAction("com.android.vending.setup.IDseService.BIND");
   }
}
