/*
 * Builds an updated dynamic theme by writing Android color resources over the theme that
 * ThemeSource returns. getCurrentDynamicTheme returns empty early when the current theme already
 * matches. It passes on the source's empty result when no theme is present. Otherwise it copies
 * the stored colors into a builder and feeds each resolved resource color to a Consumer bound to
 * either that builder or a new palette builder. It then attaches the palette as an extension and
 * writes the colors into a copy of the theme. resolveColor turns a missing resource into an empty
 * value with a warning, and applyColor skips the setter for such a color, so the builder keeps
 * whatever value it already had.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.function.Consumer;

public final class ThemeColorHandler implements ThemeProvider {
	public static final Logger2 LOGGER = Logger2.create("com/google/chrome/elements/ClankDynamicThemeHandler");
	public Context context;
	public ThemeSource source;
	/**
	 * Color compared with the seed resource at the start of getCurrentDynamicTheme; zero turns
	 * that comparison off, so the theme is always rebuilt.
	 */
	public int currentTheme;

	@Override
	public final OptionalValue getCurrentDynamicTheme() {
		// Nothing to apply when the seed color is missing or already matches the current theme
		if (this.currentTheme != 0 && ((Integer) resolveColor(2131165998).orElse(Integer.valueOf(this.currentTheme))).intValue() == this.currentTheme) {
			// A missing seed resource resolves to currentTheme itself, so with a nonzero
			// currentTheme this branch is also taken when the resource cannot be found.
			return EmptyOptional.INSTANCE;
		}

		OptionalValue optionalTheme = this.source.getTheme();

		// The source has no theme, so its own empty value is returned after an info log.
		if (!optionalTheme.isPresent()) {
			((LogApi) ((LogApi) LOGGER.atInfo())
					.withInjectedLogSite("com/google/chrome/elements/ClankDynamicThemeHandler", 47, "getCurrentDynamicTheme",
					"java/com/google/chrome/elements/ClankDynamicThemeHandler.java")).log("Dynamic theme is not enabled");
			return optionalTheme;
		}

		ProtoMessage storedColors = ((DynamicTheme) optionalTheme.get()).colors;
		// With no stored colors the builder starts from the default instance, so the setters
		// always have a builder to write into.
		ThemeColorsBuilder colorsBuilder = (ThemeColorsBuilder) (storedColors == null ? ThemeColors.DEFAULT_INSTANCE : storedColors).toBuilder();

		ThemeColorSetter themeSetter;
		// All three theme setters share colorsBuilder and differ only in the byte given to their
		// constructor.
		themeSetter = new ThemeColorSetter((byte) 0);
		themeSetter.builder = colorsBuilder;
		applyColor(2131165997, themeSetter);

		themeSetter = new ThemeColorSetter((byte) 1);
		themeSetter.builder = colorsBuilder;
		// The same resource feeds a second setter, so one resolved color goes to two setters.
		applyColor(2131165997, themeSetter);

		themeSetter = new ThemeColorSetter((byte) 2);
		themeSetter.builder = colorsBuilder;
		// This third setter reads a different resource from the first two.
		applyColor(2131168644, themeSetter);

		ProtoExtension paletteExtension = ColorPalette.EXTENSION;
		ColorPalette defaultPalette = ColorPalette.DEFAULT_INSTANCE;
		// The palette starts from the default instance, not from any palette already held in
		// storedColors.
		ColorPaletteBuilder paletteBuilder = new ColorPaletteBuilder(defaultPalette);

		PaletteFieldSetter fieldSetter;
		PaletteValueSetter valueSetter;
		PaletteEntrySetter entrySetter;

		// Each palette setter gets its own byte and the shared paletteBuilder; applyColor calls it
		// only when the resource resolves.
		fieldSetter = new PaletteFieldSetter((byte) 16);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166045, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 20);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166046, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 22);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166048, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 23);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166049, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 24);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166050, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 25);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166051, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 26);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166052, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 27);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166053, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 28);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166054, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 29);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166055, fieldSetter);

		// The bytes are not in numeric order; each call stands alone, so the order only matters
		// where two setters write the same value.
		fieldSetter = new PaletteFieldSetter((byte) 17);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166056, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 18);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166058, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 19);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166047, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 2);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166059, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 6);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166060, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 7);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166062, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 8);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166063, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 9);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166064, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 11);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166065, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 12);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166066, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 13);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166067, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 14);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166068, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 15);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166069, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 3);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166070, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 4);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166072, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 5);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166061, fieldSetter);

		// A second kind of setter, also bound to paletteBuilder, takes the next group of
		// resources.
		valueSetter = new PaletteValueSetter((byte) 6);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166073, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 10);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166074, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 11);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166076, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 12);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166077, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 13);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166078, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 14);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166079, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 15);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166080, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 16);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166081, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 17);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166082, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 18);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166083, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 7);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166084, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 8);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166086, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 9);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166075, valueSetter);

		// This resource was already used by the two theme setters at the top; here the same color
		// is also written into the palette.
		valueSetter = new PaletteValueSetter((byte) 19);
		valueSetter.builder = paletteBuilder;
		applyColor(2131165997, valueSetter);

		// Unlike the other setters this one also receives the handler, and it reads the same seed
		// resource that the early return checks.
		SeedColorSetter seedSetter = new SeedColorSetter();
		seedSetter.handler = this;
		seedSetter.builder = paletteBuilder;
		applyColor(2131165998, seedSetter);

		valueSetter = new PaletteValueSetter((byte) 23);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166002, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 24);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166005, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 25);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166007, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 26);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166008, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 27);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166010, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 28);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166011, valueSetter);

		// Setters of the three kinds are interleaved below; each one only gets a color when its
		// resource resolves.
		fieldSetter = new PaletteFieldSetter((byte) 0);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166012, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 1);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166014, fieldSetter);

		valueSetter = new PaletteValueSetter((byte) 20);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166017, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 21);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166020, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 22);
		valueSetter.builder = paletteBuilder;
		applyColor(2131165999, valueSetter);

		// A third kind of setter, again writing into paletteBuilder.
		entrySetter = new PaletteEntrySetter((byte) 0);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166021, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 5);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166022, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 6);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166026, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 7);
		entrySetter.builder = paletteBuilder;
		applyColor(2131168645, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 8);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166031, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 9);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166032, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 10);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166034, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 11);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166035, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 12);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166036, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 14);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166038, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 1);
		entrySetter.builder = paletteBuilder;
		applyColor(2131168646, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 3);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166044, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 4);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166023, entrySetter);

		// A value setter placed between entry setters; it still writes into the same
		// paletteBuilder.
		valueSetter = new PaletteValueSetter((byte) 29);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166087, valueSetter);

		entrySetter = new PaletteEntrySetter((byte) 13);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166088, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 15);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166090, entrySetter);

		entrySetter = new PaletteEntrySetter((byte) 16);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166091, entrySetter);

		valueSetter = new PaletteValueSetter((byte) 0);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166092, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 1);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166093, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 2);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166094, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 3);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166095, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 4);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166096, valueSetter);

		valueSetter = new PaletteValueSetter((byte) 5);
		valueSetter.builder = paletteBuilder;
		applyColor(2131166097, valueSetter);

		// The last field setters; any resource that does not resolve leaves the default palette
		// value in place.
		fieldSetter = new PaletteFieldSetter((byte) 10);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166098, fieldSetter);

		fieldSetter = new PaletteFieldSetter((byte) 21);
		fieldSetter.builder = paletteBuilder;
		applyColor(2131166100, fieldSetter);

		entrySetter = new PaletteEntrySetter((byte) 2);
		entrySetter.builder = paletteBuilder;
		applyColor(2131166089, entrySetter);

		// The palette is built only after every setter has run, so setters applied after this line
		// would not reach the theme.
		colorsBuilder.setExtension(paletteExtension, (ColorPalette) paletteBuilder.build());

		ProtoBuilder themeBuilder = (DynamicThemeBuilder) ((DynamicTheme) optionalTheme.get()).toBuilder();
		// copyOnWrite runs before instance is written directly, so the changes go to the builder's
		// own copy of the source theme.
		themeBuilder.copyOnWrite();
		DynamicTheme theme = (DynamicTheme) themeBuilder.instance;
		ThemeColors colors = (ThemeColors) colorsBuilder.build();
		theme.colors = colors;
		// Bit 1 of bitField records that colors is set, which goes together with the assignment
		// above.
		theme.bitField |= 1;
		DynamicTheme updatedTheme = (DynamicTheme) themeBuilder.build();
		return new PresentOptional(updatedTheme);
	}

	/**
	 * Looks up a color resource and wraps it; a missing resource gives an empty value and a
	 * warning with the resource name instead of an exception.
	 */
	public final OptionalValue resolveColor(int colorResId) {
		Context context = this.context;
		OptionalValue optionalColor;

		try {
			Integer color = context.getColor(colorResId);
			optionalColor = new PresentOptional(color);
		} catch (Resources.NotFoundException e) {
			((LogApi) ((LogApi) LOGGER.atWarning())
					.withInjectedLogSite("com/google/chrome/elements/ClankDynamicThemeHandler", 194, "getColor",
					"java/com/google/chrome/elements/ClankDynamicThemeHandler.java"))
					.log("Failed to get %s value, will return empty", context.getResources().getResourceName(colorResId));
			optionalColor = EmptyOptional.INSTANCE;
		}

		return optionalColor;
	}

	/**
	 * Calls the consumer with the resolved color only if the resource exists, so a missing color
	 * leaves the builder's previous value.
	 */
	public final void applyColor(int colorResId, Consumer consumer) {
		OptionalValue color = resolveColor(colorResId);

		if (color.isPresent()) {
			consumer.accept((Integer) color.get());
		}
	}
}
