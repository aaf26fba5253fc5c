/*
 * Creates view models from a class through ViewModelCreator. Both create and createFromParams end
 * in createInstance, and extras is ignored, so overriding createInstance changes every path.
 */
package unnamed;

public class DefaultViewModelFactory implements ViewModelFactoryInterface {
  public static DefaultViewModelFactory instance;

  public DefaultViewModelFactory() {
  }

  @Override
  public BaseContainer2 create(Class modelClass, pqh extras) {
    return this.createInstance(modelClass);
  }

  @Override
  public final BaseContainer2 createFromParams(ClassReference c, pqh extras) {
    return this.create(c.jClass, extras);
  }

  @Override
  public BaseContainer2 createInstance(Class modelClass) {
    return ViewModelCreator.create(modelClass);
  }
}
