/*
 * Immutable element holding a style and an alpha. It creates a StyleNodeImpl carrying both values
 * and, on validation, copies them onto an existing node; equals and hashCode use the same two
 * fields.
 */
package unnamed;

final class StyleNodeElement extends StateModelBase {

  @Override
  public final boolean equals(Object o) {
    boolean ret = true;
    if (this != o) {
      if (o instanceof StyleNodeElement) {
        StyleNodeElement other = (StyleNodeElement) o;
        int style = other.mStyle;
        if (mStyle == style) {
          float alpha = other.mAlpha;
          if (this.mAlpha == alpha) {
          } else {
            ret = false;
          }
        } else {
          ret = false;
        }
      } else {
        ret = false;
      }
    }
    return ret;
  }

  @Override
  public final int hashCode() {
    // Combines the style's hash and the alpha's Float hash with a factor of 31.
    int hash = BehaviorUtils.hash(this.mStyle);
    hash *= 31;
    float alpha = this.mAlpha;
    int alphaHash = Float.hashCode(alpha);
    return hash + alphaHash;
  }

  @Override
  public final ModifierNode createModel() {
    StyleNodeImpl node = new StyleNodeImpl();
    int style = this.mStyle;
    node.style = style;
    float alpha = mAlpha;
    node.alpha = alpha;
    return node;
  }

  @Override
  public final void validateModel(ModifierNode node) {
    // Overwrites the given node's values in place; the cast assumes the node is a StyleNodeImpl,
    // as createModel returns.
    StyleNodeImpl styleNode = (StyleNodeImpl) node;
    int style = this.mStyle;
    styleNode.style = style;
    float alpha = mAlpha;
    styleNode.alpha = alpha;
  }

  public final int mStyle;
  public final float mAlpha;

  public StyleNodeElement(int style, float alpha) {
    this.mStyle = style;
    mAlpha = alpha;
  }
}
