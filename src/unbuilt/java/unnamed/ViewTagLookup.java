/*
 * A Function1 that finds a tag on a composition node's view or its nearest ancestor, keyed by
 * tagSource.getSize().
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewTagLookup implements Function1 {
  public Sized tagSource;

  @Override
  public final Object invoke(Object p0) {
    return a(p0);
  }

  public final Object a(Object p0) {
    Sized tagSource = this.tagSource;
    var applier = ((CompositionNode) p0);
    var adapter = (ViewHost) ContextHelper.readValue(applier, ComposeKeys.VIEW_KEY);
    var holder = adapter.view;
    Object tag = null;
    var parent = holder;
    // Walks up through getParentOrTaggedParent and stops at the first non-null tag or at a parent
    // that is not a View, returning null when nothing is found.
    while (parent != null && tag == null) {
      tag = parent.getTag(tagSource.getSize());
      if (tag == null) {
        ViewParent hp = ViewParentUtils.getParentOrTaggedParent(parent);
        parent = (hp instanceof View hv) ? hv : null;
      }
    }
    return tag;
  }
}
