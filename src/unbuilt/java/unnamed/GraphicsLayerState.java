/*
 * Mutable bag of layer drawing properties with fixed defaults. Each setter compares the new value
 * with the current one and, only on a real change, ORs that property's own bit into dirtyFlags. A
 * consumer can therefore tell which properties changed since the flags were last cleared. reset
 * restores every default and then zeroes the flags. Density and font scale are forwarded to the
 * wrapped density object.
 */
package unnamed;

public final class GraphicsLayerState implements ScreenDensity {
  public ScreenDensity density;
  public float alpha;
  public float scaleX;
  public float scaleY;
  public ProcessFactory shape;
  /**
   * Bit set of changed properties, for example alpha 1, scaleX 2, scaleY 4, rotationZ 32, shape
   * 8192, clip 16384.
   */
  public int dirtyFlags;
  public boolean clip;
  public float rotationZ;
  public long ambientShadowColor;
  public long spotShadowColor;
  public long transformOrigin;
  public float cameraDistance;
  public long size;
  public ShapeResult renderEffect;
  public byte blendMode;
  public LayerOutsets compositingStrategy;
  public WritingDirection layoutDirection;

  public GraphicsLayerState() {
    ScreenDensity density = DensityDefaults.defaultDensity();
    // The same packed constant is written to size again in reset, so the constructor and reset
    // agree on the initial size.
    long unspecified = 9205357640488583168L;
    this.alpha = 1.0f;
    this.scaleX = 1.0f;
    this.scaleY = 1.0f;
    this.ambientShadowColor = -72057594037927936L;
    this.spotShadowColor = -72057594037927936L;
    this.cameraDistance = 8.0f;
    this.transformOrigin = OffsetFactory.of(0.5f, 0.5f);
    this.shape = RoundedShape.INSTANCE;
    this.size = unspecified;
    this.compositingStrategy = LayerOutsets.INSTANCE;
    this.density = density;
    this.layoutDirection = WritingDirection.Ltr;
    this.blendMode = 3;
  }

  public final void reset() {
    setAlpha(1.0f);
    setScaleX(1.0f);
    setScaleY(1.0f);
    // rotationZ, both shadow colors, cameraDistance, blendMode and compositingStrategy are
    // compared and flagged inline here rather than through a setter. They still use their own bits
    // (32, 64, 128, 2048, 524288, 1048576).
    if (this.rotationZ != 0.0f) {
      this.dirtyFlags |= 32;
      this.rotationZ = 0.0f;
    }
    if (!PackedColors.areEqual(this.ambientShadowColor, -72057594037927936L)) {
      this.dirtyFlags |= 64;
      this.ambientShadowColor = -72057594037927936L;
    }
    if (!PackedColors.areEqual(this.spotShadowColor, -72057594037927936L)) {
      this.dirtyFlags |= 128;
      this.spotShadowColor = -72057594037927936L;
    }
    if (this.cameraDistance != 8.0f) {
      this.dirtyFlags |= 2048;
      this.cameraDistance = 8.0f;
    }
    setTransformOrigin(OffsetFactory.of(0.5f, 0.5f));
    setShape(RoundedShape.INSTANCE);
    setClip(false);
    if (this.blendMode != 3) {
      this.dirtyFlags |= 524288;
      this.blendMode = 3;
    }
    LayerOutsets layerOutsets = LayerOutsets.INSTANCE;
    if (!RuntimeUtils.equalsNullSafe(this.compositingStrategy, layerOutsets)) {
      this.dirtyFlags |= 1048576;
      this.compositingStrategy = layerOutsets;
    }
    // size and renderEffect are overwritten without touching any dirty bit.
    this.size = 9205357640488583168L;
    this.renderEffect = null;
    // This runs last, so every bit set by the steps above is discarded and a freshly reset state
    // reports no changes.
    this.dirtyFlags = 0;
  }

  /**
   * Delegates to the density supplied at construction, which is the default density unless the
   * field is replaced.
   */
  @Override
  public final float getDensity() {
    return this.density.getDensity();
  }

  @Override
  public final float getFontScale() {
    return this.density.getFontScale();
  }

  public final void setAlpha(float alpha) {
    // Example: alpha is 1.0 and setAlpha(0.5f) is called, so bit 1 is ORed in and alpha becomes
    // 0.5. A second setAlpha(0.5f) leaves dirtyFlags untouched.
    if (this.alpha != alpha) {
      this.dirtyFlags |= 1;
      this.alpha = alpha;
    }
  }

  public final void setClip(boolean clip) {
    if (this.clip != clip) {
      this.dirtyFlags |= 16384;
      this.clip = clip;
    }
  }

  public final void setScaleX(float scaleX) {
    if (this.scaleX != scaleX) {
      this.dirtyFlags |= 2;
      this.scaleX = scaleX;
    }
  }

  public final void setScaleY(float scaleY) {
    if (this.scaleY != scaleY) {
      this.dirtyFlags |= 4;
      this.scaleY = scaleY;
    }
  }

  public final void setShape(ProcessFactory processFactory) {
    // A change is flagged only when RuntimeUtils.equalsNullSafe reports the two shapes differ, so
    // passing the current shape again sets no bit.
    if (!RuntimeUtils.equalsNullSafe(this.shape, processFactory)) {
      this.dirtyFlags |= 8192;
      this.shape = processFactory;
    }
  }

  public final void setTransformOrigin(long transformOrigin) {
    // Origins are packed longs compared with SizeValue.equalsPacked rather than ==.
    if (!SizeValue.equalsPacked(this.transformOrigin, transformOrigin)) {
      this.dirtyFlags |= 4096;
      this.transformOrigin = transformOrigin;
    }
  }
}
