/*
 * Maps an integer style to one of six entries of the motion scheme, which is taken from the theme
 * values the composer provides.
 */
package unnamed;

public abstract class ThemeSelector {
	public static final CompositeListener3 selectShape(int style, ehb aComposer) {
		ShapeSet set = ((ThemeValues) aComposer.j(LocalTheme.KEY)).motionScheme;
		CompositeListener3 shape;
		if (style == 0) {
			shape = set.standard();
		} else if (style == 1) {
			shape = set.fast();
		} else if (style == 2) {
			shape = set.slow();
		} else if (style == 3) {
			shape = set.standardEffects();
		} else if (style == 4) {
			shape = set.fastEffects();
		} else if (style == 5) {
			shape = set.slowEffects();
		} else {
			shape = set.standard();
		}
		return shape;
	}
}
