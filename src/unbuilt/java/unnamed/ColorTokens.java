/*
 * Re-exports the typography font tokens and the font weight set as constants under this class.
 */
package unnamed;

public abstract class ColorTokens {

  public static final FontToken PRIMARY_FONT = TypographyTokens.PRIMARY_FONT;
  public static final FontToken SECONDARY_FONT = TypographyTokens.SECONDARY_FONT;
  public static final FontToken TERTIARY_FONT = TypographyTokens.TERTIARY_FONT;
  public static final FontToken HEADLINE_FONT = TypographyTokens.HEADLINE_FONT;
  public static final FontToken BODY_FONT = TypographyTokens.BODY_FONT;
  public static final FontToken LABEL_FONT = TypographyTokens.LABEL_FONT;
  public static final FontToken CAPTION_FONT = TypographyTokens.CAPTION_FONT;
  public static final FontToken OVERLINE_FONT = TypographyTokens.OVERLINE_FONT;
  public static final FontWeightSet FONT_WEIGHT_SET = TypographyTokens.FONT_WEIGHT_SET;

  static {
    // Runs once, when the class is first initialised, after the constant fields above are assigned
    // in textual order.
    TypographyDefaults.configure(100);
  }
}
