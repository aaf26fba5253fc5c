/*
 * Holds a measured width and height with alignment attributes, and on placement passes the owner's
 * bounds key to the stored callback.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BoundsProvider implements MeasureResult {
  public Function1 callback;
  public BoundsOwner owner;
  public int width;
  public int height;
  public Map attributes;

  @Override
  public final Function1 getRulers() {
    return null;
  }

  @Override
  public final Map getAlignmentLines() {
    return attributes;
  }

  @Override
  public final int b() {
    return width;
  }

  @Override
  public final int c() {
    return height;
  }

  @Override
  public final void placeChildren() {
    // Both callback and owner must be set before placement.
    callback.invoke(owner.boundsKey);
  }
}
