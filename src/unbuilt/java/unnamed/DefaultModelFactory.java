/*
 * Ignores the requested model class and returns a new HomeViewModel constructed with true on every
 * call.
 */
package unnamed;

/**
 * Factory for {@link HomeViewModel}.
 */
public final class DefaultModelFactory implements ModelProviderFactory {

  @Override
  public final BaseViewModel create(Class modelClass) {
    return new HomeViewModel(true);
  }
}
