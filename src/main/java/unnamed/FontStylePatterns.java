/*
 * Holds precompiled regular expressions, one per font weight or slant word, each wrapped in word
 * boundaries so it matches that word only as a whole token.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class FontStylePatterns {

	/**
	 * No case-insensitive flag is given, so every pattern here matches lowercase text only;
	 * "ExtraBold" does not match this one.
	 */
	public static final Pattern extraBoldPattern = Pattern.compile("\\bextrabold\\b");
	public static final Pattern ultraBoldPattern = Pattern.compile("\\bultrabold\\b");
	public static final Pattern blackPattern = Pattern.compile("\\bblack\\b");
	public static final Pattern heavyPattern = Pattern.compile("\\bheavy\\b");
	/**
	 * The boundaries keep this from matching inside "semibold" or "extrabold", but it does match
	 * in "semi-bold" because the hyphen counts as a boundary.
	 */
	public static final Pattern boldPattern = Pattern.compile("\\bbold\\b");
	public static final Pattern semiBoldPattern = Pattern.compile("\\bsemibold\\b");
	public static final Pattern demiBoldPattern = Pattern.compile("\\bdemibold\\b");
	public static final Pattern mediumPattern = Pattern.compile("\\bmedium\\b");
	public static final Pattern extraLightPattern = Pattern.compile("\\bextralight\\b");
	public static final Pattern ultraLightPattern = Pattern.compile("\\bultralight\\b");
	public static final Pattern lightPattern = Pattern.compile("\\blight\\b");
	public static final Pattern thinPattern = Pattern.compile("\\bthin\\b");
	public static final Pattern italicPattern = Pattern.compile("\\bitalic\\b");
	public static final Pattern obliquePattern = Pattern.compile("\\boblique\\b");
}
