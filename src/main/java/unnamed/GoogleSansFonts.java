/*
 * Holds constants for two font families: a string identifier and a NonEmptyName display name for
 * each, plus one EqualityMarker default, all assigned once in the static initializer.
 */
package unnamed;

public abstract class GoogleSansFonts {

  public static final EqualityMarker GOOGLE_SANS_DEFAULT;

  public static final String GOOGLE_SANS_FAMILY;

  public static final NonEmptyName GOOGLE_SANS;

  public static final String GOOGLE_SANS_TEXT_FAMILY;

  public static final NonEmptyName GOOGLE_SANS_TEXT;

  static {
    GOOGLE_SANS_FAMILY = "google-sans";
    GOOGLE_SANS_TEXT_FAMILY = "google-sans-text";
    GOOGLE_SANS_DEFAULT = new EqualityMarker();
    GOOGLE_SANS = new NonEmptyName("Google Sans");
    GOOGLE_SANS_TEXT = new NonEmptyName("Google Sans Text");
  }

}
