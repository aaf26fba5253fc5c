/*
 * Uses one function class for two behaviours, picked by mode: a nonzero mode builds a new session
 * and tracker for the given tab options, and zero only stores the options as pending.
 */
package unnamed;

public final class ByteModeFunction implements ObjectFunction {

	public ByteModeFunction(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object apply(Object obj) {
		// holder is a public field, so it must be set before apply runs or the branches below
		// throw a NullPointerException.
		ReadAloudPlaybackImpl holder = this.holder;
		byte mode = this.mode;
		TabOptions tabOptions = (TabOptions)obj;
		if(mode != 0)
		{
			ReadAloudComponentFactory factory = holder.componentFactory;
			TranslationOptions options = holder.options;
			holder.session = factory.createSession(options, tabOptions);
			holder.setTracker(factory.createTracker(options, tabOptions));
		} else
		{
			holder.pendingTabOptions = tabOptions;
		}
		// Both branches return the input unchanged, so this can sit inside a chain of transforms.
		return tabOptions;
	}

	public ReadAloudPlaybackImpl holder;
	public final byte mode;
}
