/*
 * Mutable holder grouping a ready flag with an animator delegate and a presenter.
 */
package unnamed;

public final class AnimationHolder2 {
	public boolean ready;
	public TipsDelegate animator;
	public AnimationPresenter presenter;
}
