/*
 * Defines fifteen shared text styles, each built once at class load by copying the experiment
 * config style with a font size, font variation, font, tracking and line height taken from
 * TypeScale.
 */
package unnamed;

public abstract class Typography {
   public static final TextStyleSpec displayLarge;
   public static final TextStyleSpec displayMedium;
   public static final TextStyleSpec displaySmall;
   public static final TextStyleSpec headlineLarge;
   public static final TextStyleSpec headlineMedium;
   public static final TextStyleSpec headlineSmall;
   public static final TextStyleSpec titleLarge;
   public static final TextStyleSpec titleMedium;
   public static final TextStyleSpec titleSmall;
   public static final TextStyleSpec bodyLarge;
   public static final TextStyleSpec bodyMedium;
   public static final TextStyleSpec bodySmall;
   public static final TextStyleSpec labelLarge;
   public static final TextStyleSpec labelMedium;
   public static final TextStyleSpec labelSmall;

   static {
      // Every copy reads the same CONFIG and passes the same trailing int and null arguments, so
      // the styles differ only in their TypeScale metrics.
      TextStyleSpec CONFIG = ExperimentConfigHolder.CONFIG;
      // Each group takes its metrics from a differently named TypeScale group. The display styles
      // use the body metrics: displayLarge takes bodyLargeFontSize, bodyLargeTracking and
      // bodyLargeLineHeight with variationOpsz16Wght500 and fontOpsz16Wght500, so editing a body
      // metric in TypeScale changes a display style here.
      displayLarge = TextStyleSpec.copy(CONFIG, TypeScale.bodyLargeFontSize, TypeScale.variationOpsz16Wght500, null, TypeScale.fontOpsz16Wght500, TypeScale.bodyLargeTracking, TypeScale.bodyLargeLineHeight, null, null, 16645977);
      displayMedium = TextStyleSpec.copy(CONFIG, TypeScale.bodyMediumFontSize, TypeScale.variationOpsz14Wght500, null, TypeScale.fontOpsz14Wght500, TypeScale.bodyMediumTracking, TypeScale.bodyMediumLineHeight, null, null, 16645977);
      displaySmall = TextStyleSpec.copy(CONFIG, TypeScale.bodySmallFontSize, TypeScale.variationOpsz12Wght500, null, TypeScale.fontOpsz12Wght500, TypeScale.bodySmallTracking, TypeScale.bodySmallLineHeight, null, null, 16645977);
      // Headline styles take the display metrics; for example, headlineLarge uses
      // displayLargeFontSize with the Opsz57Wght500 variation and font.
      headlineLarge = TextStyleSpec.copy(CONFIG, TypeScale.displayLargeFontSize, TypeScale.variationOpsz57Wght500, null, TypeScale.fontOpsz57Wght500, TypeScale.displayLargeTracking, TypeScale.displayLargeLineHeight, null, null, 16645977);
      headlineMedium = TextStyleSpec.copy(CONFIG, TypeScale.displayMediumFontSize, TypeScale.variationOpsz45Wght500, null, TypeScale.fontOpsz45Wght500, TypeScale.displayMediumTracking, TypeScale.displayMediumLineHeight, null, null, 16645977);
      headlineSmall = TextStyleSpec.copy(CONFIG, TypeScale.displaySmallFontSize, TypeScale.variationOpsz36Wght500, null, TypeScale.fontOpsz36Wght500, TypeScale.displaySmallTracking, TypeScale.displaySmallLineHeight, null, null, 16645977);
      // Title styles take the headline metrics, all at Wght500.
      titleLarge = TextStyleSpec.copy(CONFIG, TypeScale.headlineLargeFontSize, TypeScale.variationOpsz32Wght500, null, TypeScale.fontOpsz32Wght500, TypeScale.headlineLargeTracking, TypeScale.headlineLargeLineHeight, null, null, 16645977);
      titleMedium = TextStyleSpec.copy(CONFIG, TypeScale.headlineMediumFontSize, TypeScale.variationOpsz28Wght500, null, TypeScale.fontOpsz28Wght500, TypeScale.headlineMediumTracking, TypeScale.headlineMediumLineHeight, null, null, 16645977);
      titleSmall = TextStyleSpec.copy(CONFIG, TypeScale.headlineSmallFontSize, TypeScale.variationOpsz24Wght500, null, TypeScale.fontOpsz24Wght500, TypeScale.headlineSmallTracking, TypeScale.headlineSmallLineHeight, null, null, 16645977);
      // Body styles take the label metrics and switch to the Wght600 variation and font.
      bodyLarge = TextStyleSpec.copy(CONFIG, TypeScale.labelLargeFontSize, TypeScale.variationOpsz14Wght600, null, TypeScale.fontOpsz14Wght600, TypeScale.labelLargeTracking, TypeScale.labelLargeLineHeight, null, null, 16645977);
      bodyMedium = TextStyleSpec.copy(CONFIG, TypeScale.labelMediumFontSize, TypeScale.variationOpsz12Wght600, null, TypeScale.fontOpsz12Wght600, TypeScale.labelMediumTracking, TypeScale.labelMediumLineHeight, null, null, 16645977);
      bodySmall = TextStyleSpec.copy(CONFIG, TypeScale.labelSmallFontSize, TypeScale.variationOpsz11Wght600, null, TypeScale.fontOpsz11Wght600, TypeScale.labelSmallTracking, TypeScale.labelSmallLineHeight, null, null, 16645977);
      // Label styles take the title metrics: labelLarge stays at Wght500, while labelMedium and
      // labelSmall use Wght600, so editing titleLargeFontSize changes labelLarge.
      labelLarge = TextStyleSpec.copy(CONFIG, TypeScale.titleLargeFontSize, TypeScale.variationOpsz22Wght500, null, TypeScale.fontOpsz22Wght500, TypeScale.titleLargeTracking, TypeScale.titleLargeLineHeight, null, null, 16645977);
      labelMedium = TextStyleSpec.copy(CONFIG, TypeScale.titleMediumFontSize, TypeScale.variationOpsz16Wght600, null, TypeScale.fontOpsz16Wght600, TypeScale.titleMediumTracking, TypeScale.titleMediumLineHeight, null, null, 16645977);
      // labelSmall uses the Alt variants of Opsz14Wght600, not the ones bodyLarge uses.
      labelSmall = TextStyleSpec.copy(CONFIG, TypeScale.titleSmallFontSize, TypeScale.variationOpsz14Wght600Alt, null, TypeScale.fontOpsz14Wght600Alt, TypeScale.titleSmallTracking, TypeScale.titleSmallLineHeight, null, null, 16645977);
   }
}
