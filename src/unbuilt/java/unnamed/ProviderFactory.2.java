package unnamed;

public final class ProviderFactory implements Provider {
    public Provider delegate;

    @Override
  public final Object get() {
      // Every get() wraps the same delegate in a new wrapper without calling the delegate.
      Provider provider = this.delegate;
      ProviderWrapper wrapper = new ProviderWrapper();
      wrapper.value = provider;
      return wrapper;
   }
}
