/*
 * Forwards scroll position to the popup positioner, using offset 0 whenever visible is false. The
 * size argument is ignored.
 */
package unnamed;

public final class PositionListener implements ScrollCallback{public PopupPositioner target;public PositionListener(){super();}@Override
public final void onPositionChanged(int offset,int size,boolean visible){this.target.setOffset((!visible ? 0 : offset));}
}
