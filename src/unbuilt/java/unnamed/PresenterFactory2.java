/*
 * Returns a new Presenter on each call and ignores the arguments.
 */
package unnamed;

public final class PresenterFactory2 implements PresenterFactoryBase {

	@Override
	public final ResourceLoader2 createPresenter(PresenterArgs args) {
		return new Presenter();
	}

}
