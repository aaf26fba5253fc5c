package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Lets the ViewPager apply window insets, then, unless they were consumed, dispatches the same
 * insets to every child and returns them with each system inset side set to the smallest value
 * across the incoming insets and all children's results.
 */
public final class ViewPagerInsetsListener implements InsetsListener {
	public Rect padding;
	public ViewPager viewPager;

	@Override
	public final WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
		ViewGroup group = this.viewPager;
		WindowInsetsCompat2 insets = Accessibility.onApplyWindowInsets(view, windowInsetsCompat2);
		if (!insets.impl.isConsumed()) {
			Rect rect = this.padding;
			rect.left = insets.getSystemWindowInsetLeft();
			rect.top = insets.getSystemWindowInsetTop();
			rect.right = insets.getSystemWindowInsetRight();
			rect.bottom = insets.getSystemWindowInsetBottom();
			int childCount = group.getChildCount();
			// Each child gets the original insets, not ones reduced by earlier siblings; with no
			// children the rect keeps the incoming values.
			for (int i = 0; i < childCount; i++) {
				View child = group.getChildAt(i);
				WindowInsetsCompat2 childInsets = Accessibility.dispatchApplyWindowInsets(child, insets);
				// Example: with an incoming top of 50, child A returning 0 and child B returning
				// 50, rect.top ends at 0.
				rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
				rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
				rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
				rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
			}
			InsetsBuilder builder = new InsetsBuilder(insets);
			Insets2 systemInsets = Insets2.of(rect.left, rect.top, rect.right, rect.bottom);
			builder.impl.platformBuilder.setSystemWindowInsets(systemInsets.toPlatformInsets());
			insets = builder.build();
		}
		return insets;
	}
}
