/*
 * Builds a regular expression for BCP 47 style language tags and converts between Locale and tag
 * strings. Each optional subtag becomes a hyphen-led optional group, and the static block compiles
 * the joined pattern when the class loads, so a malformed fragment fails at that point.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class LanguageTags {

	private static final String SPACING = " *";

	private static final String LANGUAGE = "([A-Za-z]{2,3})";

	private static final String SCRIPT = optionalSubtag("([A-Za-z]{4})");

	private static final String REGION = optionalSubtag("([A-Za-z]{2}|[0-9]{3})");

	private static final String VARIANT = optionalSubtag("((?:[A-Za-z0-9]{5,8}|[0-9][A-Za-z0-9]{3})(?:-(?:[A-Za-z0-9]{5,8}|[0-9][A-Za-z0-9]{3}))*)");

	private static final String EXTENSION = optionalSubtag("(?:[0-9A-WY-Za-wy-z](?:-[A-Za-z0-9]{2,8})+)");

	private static final String PRIVATEUSE = optionalSubtag("(?:x(?:-[A-Za-z0-9]{1,8})+)");

	/**
	 * The pattern reads as optional spaces, language, script, region, variant, extension, private
	 * use, then optional spaces. For example, "en-Latn-US" matches language "en", script "Latn"
	 * and region "US".
	 */
	private static final String REGEX = StringConcatenator.newBuilder(SPACING + LANGUAGE, SCRIPT, REGION, VARIANT, EXTENSION).append(PRIVATEUSE).append(SPACING).toString();

	static {
		Pattern.compile(REGEX);
	}

	/**
	 * For example, optionalSubtag("(ab)") returns "(?:-(ab))?".
	 */
	public static String optionalSubtag(String regex) {
		return StringConcatenator.concat("(?:-", regex, ")?");
	}

	public static String toTag(Locale locale) {
		String languageTag = locale.toLanguageTag();
		return languageTag == null ? "und" : languageTag;
	}

	public static Locale fromTag(String languageTag) {
		Locale forLanguageTag = Locale.forLanguageTag(languageTag);
		return forLanguageTag == null ? Locale.ROOT : forLanguageTag;
	}
}
