/*
 * Factory whose create ignores the class and returns a new DefaultFragmentModel(true), and whose
 * get wraps the delegate in a new ProviderWrapper each time without calling it.
 */
package unnamed;

public final class ProviderFactory implements ViewModelFactoryInterface, Provider {
    @Override
    public final BaseDialogFragment create(Class modelClass) {
        return new DefaultFragmentModel(true);
    }

    public Provider delegate;

    @Override
  public final Object get() {
      Provider provider = this.delegate;
      ProviderWrapper wrapper = new ProviderWrapper();
      wrapper.value = provider;
      return wrapper;
   }
}
