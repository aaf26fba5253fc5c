/*
 * Supplies the application context stored in AppContextHolder each time get is called.
 */
package unnamed;

import java.util.function.Supplier;

public final class ActivityContextSupplier implements Supplier {

  @Override
  public final Object get() {
    return AppContextHolder.applicationContext;
  }
}
