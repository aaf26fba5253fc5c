/*
 * Forwards its stored fields and the given composer to RendererUi.render, then returns the unit
 * value; the second invoke argument is not read.
 */
package unnamed;

public final class ComposeRenderer implements ComposableBlock {

  public boolean enabled;

  public ContentPadding typography;

  public Supplier2 state;

  public ComposableBlock delegate;

  public int changedFlags;

  public ViewModifier modifier;

  public ColorSet colors;

  @Override
  public final Object invoke(Object composerObj, Object intFlags) {
    ComposerScope composer = (ComposerScope) composerObj;
    RendererUi.render(
            delegate,
            state,
            modifier,
            enabled,
            colors,
            typography,
            composer,
            BitSpreader.spreadBits(changedFlags | 1));
    return UnitValue.INSTANCE;
  }
}
