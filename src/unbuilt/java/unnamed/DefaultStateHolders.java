package unnamed;

/**
 * Default configuration and remembered list state for form fields.
 */
public abstract class DefaultStateHolders {

	/**
	 * Default {@link FormField} used when none is supplied by the caller.
	 */
	public static final FormField defaultConfig;

	static {
		DefaultFieldHandler handler = new DefaultFieldHandler();
		RunnerScope scope = CoroutineRunner.create(Dispatcher3.DEFAULT);
		FieldStyle style = FieldStyles.defaultStyle();
		long packed = PackedValues.pack(0, 0, 15);
		defaultConfig = new FormField(null, 0, false, 0.0F, handler, 0.0F, false, scope, style, packed, 0, null, null, FieldMode.DEFAULT, 0, 0, 0, 1, 0, 0);
	}

	/**
	 * Remembers a {@link ScrollListState} that survives recompositions and state restoration.
	 */
	public static final ScrollListState rememberDefaultState(SlotComposer composer) {
		Object[] args = {};

		LFU saver = ScrollListState.saver;

		boolean changed = composer.changedInt(0) | composer.changedInt(0);
		Object rememberedValue = composer.rememberedValue();
		if ((changed) || rememberedValue == SharedObjectHolder.sharedObject) {

			rememberedValue = new DefaultListStateFactory();
			composer.updateRememberedValue(rememberedValue);
		}

		return (ScrollListState) SaveableRemember.remember(args, saver, (Supplier2) rememberedValue, composer, 0);
	}
}
