/*
 * Supplies a shape's Path and keeps a cached copy that is rebuilt when marked dirty or when the
 * animation holds a cached value. setContents registers this object with trim-path items and
 * drawable adapters, and the rebuilt path passes through the trim paths.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements ShapeContent, ContentListener, KeyPathElement
{
	public PathTransformer trimPaths;

	public KeyframeAnimation contents;
	public ShapeContext drawable;
	public boolean isStatic;
	public Path path;
	public String name;
	public boolean pathValid;

	@Override
	public final void markDirty()
	{
		pathValid = false;
		drawable.invalidateSelf();
	}

	@Override
	public final void setContents(List contentsBefore, List contentsAfter)
	{
		ArrayList drawableAdapters = null;
		for (int i = 0; i < contentsBefore.size(); i++)
		{
			final Object content = contentsBefore.get(i);
			final CompositeListener listener;
			// Only composite listeners whose count is 1 are treated as trim paths; other composite
			// listeners are ignored.
			if (content instanceof CompositeListener && (listener = (CompositeListener) content).count == 1)
			{
				trimPaths.items.add(listener);
				listener.addListener(this);
			} else if (content instanceof DrawableCallbackAdapter)
			{
				if (drawableAdapters == null)
					drawableAdapters = new ArrayList();
				final DrawableCallbackAdapter adapter = (DrawableCallbackAdapter) content;
				adapter.listener.addUpdateListener(this);
				drawableAdapters.add(adapter);
			}
		}
		// The adapter list is replaced on every call, and it is null when none were found.
		contents.drawableAdapters = drawableAdapters;
	}

	@Override
	public final void resolveKeyPath(KeyPath parentKeyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath)
	{
		KeyPathUtils.resolve(parentKeyPath, depth, accumulator, currentPartialKeyPath, this);
	}

	@Override
	public final Path getPath()
	{
		final KeyframeBase keyframeAnimation = contents;
		final Path path = this.path;
		if (pathValid && keyframeAnimation.cachedValue == null)
		{
			return path;
		}
		// The reset happens before the static check, so a static shape returns an empty path that
		// is marked valid.
		path.reset();
		if (isStatic)
		{
			pathValid = true;
			return path;
		}
		final Path pathValue = (Path) keyframeAnimation.getValue();
		if (pathValue == null)
		{
			// A null animated value leaves the path empty and pathValid false, so the next call
			// tries again.
			return path;
		}
		path.set(pathValue);
		path.setFillType(Path.FillType.EVEN_ODD);
		trimPaths.apply(path);
		pathValid = true;
		return path;
	}

	@Override
	public final void addValueCallback(PropertyKey key, Object callback)
	{
		// Only the PATH marker, compared by identity, forwards the key to the animation.
		if (callback == PropertyKeys.PATH)
			contents.setPropertyKey(key);
	}

	@Override
	public final String getName()
	{
		return name;
	}
}
