/*
 * Binder proxy for the phenotype service, built from a binder and its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy6 extends BinderBase implements PhenotypeServiceInterface {
  public RemoteServiceProxy6(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}
