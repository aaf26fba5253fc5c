package unnamed;

/**
 * Routes both bottom-bar callbacks to one action, which must be a HairlineLayoutUpdater or the
 * cast fails; every callback argument is ignored.
 */
public final class RunnableAdapter3 implements BottomBarListener {

    public Runnable action;

    @Override // unnamed.BottomBarListener
    public final void onLayoutChange(int defaultTextColorId, int defaultTextColor, int arg2, int arg3, boolean selected, boolean pressed, boolean hovered, boolean hasCustomIcons) {
        ((HairlineLayoutUpdater) action).run();
    }

    @Override // unnamed.BottomBarListener
    public final void onTick(int arg) {
        ((HairlineLayoutUpdater) action).run();
    }
}
