/*
 * Key that wraps a ColorValue, with equality and hashing based only on that value. A ShapeTracker
 * is created and fed the value only when VectorFactory reports it as not uniform. getBounds copies
 * the value's four edges into a new FloatRect.
 */
package unnamed;

public final class ImageSourceKey extends ShapeResult {
  public final ColorValue info;
  public final ShapeTracker tracker;

  public ImageSourceKey(ColorValue info) {
      this.info = info;
      ShapeTracker tracker;
      // Uniform values leave tracker null, so any reader of tracker must handle null.
      if (!VectorFactory.isUniform(info)) {
          tracker = ShapeTrackerFactory.create();
          ShapeTracker.track(tracker, info);
      } else {
          tracker = null;
      }

      this.tracker = tracker;
    }

  @Override
  public final FloatRect getBounds() {
      ColorValue info = this.info;
      return new FloatRect(info.left, info.top, info.right, info.bottom);
  }

  @Override
  public final boolean equals(Object other) {
      boolean result = false;
      if (other != this) {
          if (other instanceof ImageSourceKey) {
              ImageSourceKey key = (ImageSourceKey) other;
              ColorValue info = this.info;
              ColorValue otherInfo = key.info;
              // The tracker is left out, so two keys with equal info are equal whether or not
              // either one tracked it.
              result = info.equals(otherInfo);
          }

          return result;
      } else {
          return true;
      }
  }

  @Override
  public final int hashCode() {
      ColorValue info = this.info;
      // This matches equals, since keys with equal info get the same hash.
      return info.hashCode();
  }
}
