/*
 * Kotlin function adapter that passes its ResourceLoaderMonitor argument, together with the stored
 * resource name and gRPC Status, to WeakResourceLoaderDelegate.b, and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader.WeakResourceLoaderDelegate;

import io.grpc.Status;

import kotlin.jvm.functions.Function1;

public final class ResourceLoadCallback implements Function1 {
   public String resourceName;
   public Status loadStatus;

   @Override
   public final Object invoke(Object monitor) {
      WeakResourceLoaderDelegate.b(this.resourceName, this.loadStatus, (ResourceLoaderMonitor) monitor);
      return UnitValue.INSTANCE;
   }
}
