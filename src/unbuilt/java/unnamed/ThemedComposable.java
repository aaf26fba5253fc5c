/*
 * Callback whose q treats its first argument as the composer and unboxes the second without using
 * it. It renders a badge from labelResId and handler, passing changedFlags with bit 1 set through
 * BitSpreader, and returns UnitValue.value.
 */
package unnamed;

public final class ThemedComposable implements mbb {

	public ActionHandler3 handler;
	public int changedFlags;
	public Integer labelResId;

	@Override
	public final Object q(Object p0, Object p1) {
		Integer labelResId = this.labelResId;
		ActionHandler3 themeComposable = this.handler;
		int changedFlags = this.changedFlags;
		ehb $composer = (ehb) p0 ;
		((Integer)p1).intValue();
		ComposeHelper.renderBadge(labelResId, themeComposable, $composer, BitSpreader.spreadBits(changedFlags | 1));
		return UnitValue.value;
	}
}
