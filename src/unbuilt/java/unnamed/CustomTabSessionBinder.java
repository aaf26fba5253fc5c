/*
 * Binds and unbinds a service named by a custom tab session's intent and keeps the binding on that
 * session's registry entry. Both methods hold the registry lock, so binding changes and record
 * lookups do not interleave. bindSession reuses the entry's existing binding or, when there is
 * none, creates one only if the intent's package belongs to the session's uid. unbindSession
 * unbinds only a bound binding and leaves the object attached for reuse.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class CustomTabSessionBinder implements SessionLifecycle {
   public CustomTabSessionSource session;

   @Override
   public final void bindSession() {
      CustomTabsConnection connection = CustomTabsConnection.h();
      SessionHolder holder = session.getSessionHolder();
      Intent intent = session.getIntent();
      CustomTabSessionRegistry sessions = connection.c;
      synchronized(sessions) {
         // Without an intent that names an explicit component, nothing is bound.
         if (intent != null && intent.getComponent() != null) {
            BindRequest2 request = (BindRequest2)sessions.sessions.get(holder);
            // A session with no registry entry is ignored.
            if (request == null) {
               return;
            }

            ServiceBinding3 binding = request.binding;
            if (binding == null) {
               String packageName = intent.getComponent().getPackageName();
               List packagesForUid = Arrays.asList(AppContextHolder.context.getPackageManager().getPackagesForUid(request.uid));
               // The target package must be one of the packages of the client's uid; otherwise no
               // binding is created.
               if (!packagesForUid.contains(packageName)) {
                  return;
               }

               Intent newIntent = (new Intent()).setComponent(intent.getComponent());
               Context contextHolder = AppContextHolder.context;
               binding = new ServiceBinding3();
               binding.context = contextHolder;
               binding.intent = newIntent;
            }

            // An already bound binding counts as success without a second bindService call.
            boolean success = binding.bound;
            boolean bound = true;
            if (!success) {
               boolean result;
               // A binding marked failed is not retried.
               if (binding.failed) {
                  result = false;
               } else {
                  boolean bindResult;
                  try {
                     bindResult = binding.context.bindService(binding.intent, binding, Context.BIND_AUTO_CREATE);
                  } catch (SecurityException e) {
                     return;
                  }

                  result = bindResult;
               }

               binding.bound = result;
               bound = result;
            }

            // A new binding is stored only if binding succeeded. After a failed attempt, an
            // existing binding stays on the request with bound set to false.
            if (bound) {
               request.binding = binding;
            }
         }
      }
   }

   @Override
   public final void unbindSession() {
      CustomTabsConnection connection = CustomTabsConnection.h();
      SessionHolder holder = this.session.getSessionHolder();
      CustomTabSessionRegistry sessions = connection.c;
      synchronized(sessions) {
         BindRequest2 request = (BindRequest2)sessions.sessions.get(holder);
         if (request == null) {
            return;
         }

         ServiceBinding3 binding = request.binding;
         if (binding != null && binding.bound) {
            // The binding is marked unbound but stays on the request, so a later bindSession can
            // rebind it.
            binding.context.unbindService(binding);
            binding.bound = false;
         }

      }
   }
}
