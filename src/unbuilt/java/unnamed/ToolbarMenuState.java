/*
 * Holds only when the mediator and the menu button both exist and the mediator reports that it can
 * show.
 */
package unnamed;

public final class ToolbarMenuState extends BooleanCondition
{
	public ToolbarMenuCoordinator toolbar;

	@Override
	public final boolean evaluate()
	{
		final ToolbarMenuCoordinator t = toolbar;
		return t.mediator != null && t.menuButton != null && t.mediator.canShow(t.menuButton.U, false);
	}
}
