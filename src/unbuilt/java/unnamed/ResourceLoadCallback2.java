/*
 * Kotlin function that passes the captured name, validation result and gRPC status, together with
 * the monitor given at call time, to WeakResourceLoaderDelegate.d.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ValidationResult;
import com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader.WeakResourceLoaderDelegate;

import io.grpc.Status;

import kotlin.jvm.functions.Function1;

public final class ResourceLoadCallback2 implements Function1 {
  public String name;
  public ValidationResult validation;
  public Status status;

   @Override
   public final Object invoke(Object monitor) {
      WeakResourceLoaderDelegate.d(this.name, this.validation, this.status, (ResourceLoaderMonitor) monitor);
      // The function has no meaningful result, so it returns UnitValue.INSTANCE.
      return UnitValue.INSTANCE;
   }
}
