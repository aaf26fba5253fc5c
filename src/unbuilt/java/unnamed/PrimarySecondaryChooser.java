package unnamed;

/**
 * Returns {@link #primary} when the flag is set and {@link #secondary} otherwise.
 */
public final class PrimarySecondaryChooser implements SessionFactory5 {
	public TabLoadRecorder primary;

	public TabLoadRecorder secondary;

	@Override
	public final TabLauncher3 create(boolean shouldGetState) {
		TabLoadRecorder primaryRecorder = this.primary;
		TabLoadRecorder chosen = primaryRecorder;
		if (!shouldGetState) {
			chosen = this.secondary;
		}
		return chosen;
	}
}
