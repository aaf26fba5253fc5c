/*
 * Ignores its Void input and submits a ProviderPair of the owner and the stored request to the
 * owner's executor, returning that future.
 */
package unnamed;

public final class DataLoaderStep implements ApplyFunction {

  public StorageData request;

  public StorageLoader owner;

  @Override
  public final FutureResult apply(Object obj) {
    final StorageLoader that = owner;
    Void v = (Void) obj;
    return ((SerialRunner) that.executorSupplier.get()).submit(new ProviderPair(that, request));
  }
}
