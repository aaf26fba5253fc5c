/*
 * Plain mutable bag of layout handles, views, index range and flags, with no behaviour of its own.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState
{
	public ScrollDelegate endHandle;
	public ScrollDelegate startHandle;
	public LoadingSpinner spinner;
	public ViewGroup container;
	public ButtonHolder2 style;
	public int endIndex;
	public int startIndex;
	public byte flags;
	public int count;
	public boolean enabled;
}
