/*
 * Expands each ancestor's bounds to enclose a merged child's bounds and passes the dirty flag
 * upward. mergeInto widens the target's rect one side at a time, saves its pre-change bounds once
 * through ensureOriginalBounds, and recurses to the target's parent only when some side moved.
 */
package unnamed;

import android.graphics.Rect;

public final class LayoutNode {
	public LayoutNode parent;
	public Rect bounds;
	public Rect originalBounds;
	public int level;
	public boolean dirty;
	
	/**
	 * A null target stops the walk. A dirty child marks higher ancestors dirty only if the bounds
	 * also grew. Example: a child top of 5 against a parent top of 10 sets the parent top to 5 and
	 * recurses.
	 */
	public static void mergeInto(LayoutNode from, LayoutNode to) {
		if (to != null) {
			Rect childBounds = from.bounds;
			Rect parentBounds = to.bounds;
			boolean modified = false;
			if (from.dirty) {
				to.dirty = true;
			}

			if (childBounds.top < parentBounds.top) {
				ensureOriginalBounds(to);
				parentBounds.top = childBounds.top;
				modified = true;
			}

			if (childBounds.bottom > parentBounds.bottom) {
				ensureOriginalBounds(to);
				parentBounds.bottom = childBounds.bottom;
				modified = true;
			}

			if (childBounds.left < parentBounds.left) {
				ensureOriginalBounds(to);
				parentBounds.left = childBounds.left;
				modified = true;
			}

			if (childBounds.right > parentBounds.right) {
				ensureOriginalBounds(to);
				parentBounds.right = childBounds.right;
				modified = true;
			}

			if (modified) {
				mergeInto(to, to.parent);
			}
		}

	}

	// Keeps a copy of the bounds as they were before the first change.
	public static void ensureOriginalBounds(LayoutNode node) {
		if (node.originalBounds == null) {
			node.originalBounds = new Rect(node.bounds);
		}
	}
}
