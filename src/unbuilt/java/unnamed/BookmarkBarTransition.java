/*
 * Builds the bookmark bar's transitions: a bounds change and a fade, collected into a read-only
 * set. When a transition is created, the base class builds it and DimensionUtils is then applied
 * to the view.
 */
package unnamed;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.chrome.browser.bookmarks.bar.BookmarkBarButton;

public final class BookmarkBarTransition extends TransitionBase {
	@Override
	public final Set getTransitions() {
		Object[] objs = new Object[2];
		Transition transition = new ChangeBounds();
		objs[0] = transition;
		Transition transition1 = new Fade();
		objs[1] = transition1;
		// Both transitions animate only BookmarkBarButton views, so other views in the scene are
		// not animated by them.
		transition.addTarget(BookmarkBarButton.class);
		transition1.addTarget(BookmarkBarButton.class);
		HashSet set = new HashSet(2);
		int len = objs.length;
		for (int i = 0; i < len; ++i) {
			Object obj = objs[i];
			Objects.requireNonNull(obj);
			// A repeated element fails instead of being dropped silently.
			if (!set.add(obj)) {
				Set set1 = null;
				Assertions.failWithValue("duplicate element: ", obj);
				return set1;
			}
		}
		// Callers get a read-only set, so adding or removing a transition throws
		// UnsupportedOperationException.
		return Collections.unmodifiableSet(set);
	}

	@Override
	public final Transition createTransition(SideUiSpecs specs, UiUpdateRequest request) {
		// The base transition is built first. DimensionUtils is then applied to the view before it
		// is returned.
		Transition transition = super.createTransition(specs, request);
		DimensionUtils.applyTo(view);
		return transition;
	}

	public BookmarkBarTransition(View view, boolean flag) {
		super(view, flag);
	}
}
