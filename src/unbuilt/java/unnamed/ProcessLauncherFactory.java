/*
 * Builds a ChildConnection for a child service process. It fills in the lock, handler, callbacks,
 * service names and bundle, adds the browser package name to the bundle, and builds the bind
 * Intent. The Intent's target depends on the fallback flag, sandboxing and whether a fallback
 * exists. The binder type depends on the SDK level and the rebind flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import org.chromium.base.ApkInfo;

public final class ProcessLauncherFactory {
  public static ChildConnection createLauncher(
      Context context,
      ComponentName serviceName,
      ComponentName fallbackServiceName,
      Bundle serviceBundle,
      String packageName,
      boolean inSandbox,
      boolean bindToCallerCheck) {
    ChildConnection childProcessConnection = new ChildConnection();
    childProcessConnection.lock = new Object();
    // The no-argument Handler uses the calling thread's Looper, so this must run on a thread that
    // has one.
    childProcessConnection.handler = new Handler();
    ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks();
    connectionCallbacks.connection = childProcessConnection;
    childProcessConnection.connectionCallbacks = connectionCallbacks;
    childProcessConnection.serviceName = serviceName;
    childProcessConnection.fallbackServiceName = fallbackServiceName;
    childProcessConnection.serviceBundle = serviceBundle;
    // The caller's bundle is changed in place and then copied into the Intent extras, so it also
    // gains this entry.
    serviceBundle.putString(
        "org.chromium.base.process_launcher.extra.browser_package_name",
        ApkInfo.b().b.a0);
    childProcessConnection.inSandbox = inSandbox;
    childProcessConnection.bindToCallerCheck = bindToCallerCheck;
    LaunchRequestFactory requestFactory = new LaunchRequestFactory();
    requestFactory.context = context;
    requestFactory.source = childProcessConnection;
    ConnectionHolder connectionHolder = new ConnectionHolder();
    connectionHolder.connection = childProcessConnection;
    // The fallback is chosen only when useFallback is set, the process is not sandboxed and a
    // fallback name exists; for example, inSandbox true always targets serviceName.
    ComponentName resolvedComponent =
        (ChildConnection.useFallback && !inSandbox && fallbackServiceName != null)
            ? fallbackServiceName
            : serviceName;
    Intent intent = new Intent();
    intent.setComponent(resolvedComponent);
    intent.putExtras(serviceBundle);
    ConnectionCounter connectionCounter =
        new ConnectionCounter(connectionHolder, childProcessConnection.handler);
    // On SDK 37 or later with the rebind flag on, a ModernServiceBinder is used. Otherwise a
    // LegacyServiceBinder is used, which also keeps the connection holder and is prepared right
    // away. Both use packageName as the instance name.
    if (Build.VERSION.SDK_INT >= 37 && BindingFeatures.rebindFlag.isEnabled()) {
      ModernServiceBinder connectionRecoveryHandler = new ModernServiceBinder();
      connectionRecoveryHandler.lock = new Object();
      connectionRecoveryHandler.requestFactory = requestFactory;
      connectionRecoveryHandler.intent = intent;
      connectionRecoveryHandler.bindFlags = 1;
      connectionRecoveryHandler.callback = connectionCounter;
      connectionRecoveryHandler.instanceName = packageName;
      childProcessConnection.binder = connectionRecoveryHandler;
    } else {
      LegacyServiceBinder connectionManager = new LegacyServiceBinder();
      connectionManager.lock = new Object();
      connectionManager.requestFactory = requestFactory;
      connectionManager.intent = intent;
      connectionManager.bindFlags = 1;
      connectionManager.connectionHolder = connectionHolder;
      connectionManager.callback = connectionCounter;
      connectionManager.instanceName = packageName;
      connectionManager.prepare();
      childProcessConnection.binder = connectionManager;
    }
    return childProcessConnection;
  }
}
