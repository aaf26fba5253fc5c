/*
 * Computes per-row ViewStyle values that join settings rows into rounded groups. Both list
 * builders walk their input once and emit one style per element at the same index. Each style is
 * ViewStyle.DEFAULT, a hand-built category style, or a builder filled by applyBaseStyle, then
 * applyPreferenceStyle, then applyCorners. Whether a row opens or closes a group depends on its
 * neighbours, and in buildPreferenceStyles also on the section keys in settings. All sizes and the
 * separator color are read once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.chrome.browser.settings.MainSettings;

public final class PreferenceStyleCalculator {
    public final float topRadius;
    public final float bottomRadius;
    /**
     * The only non-final size; it starts equal to groupColor and is the background for category
     * styles and for every builder.
     */
    public int defaultBackground;
    public final int groupColor;
    public final int innerMargin;
    public final int startMargin;
    public final int largeRadius;
    public final int smallRadius;
    public final int separatorColor;
    public MainSettings settings;

    /**
     * groupColor is read as a dimension pixel size; it seeds defaultBackground and becomes the
     * dividerMargin of category styles.
     */
    public PreferenceStyleCalculator(Context context) {
        topRadius = context.getResources().getDimensionPixelSize(2131234314);
        bottomRadius = context.getResources().getDimensionPixelSize(2131234315);
        startMargin = context.getResources().getDimensionPixelSize(2131234311);
        groupColor = context.getResources().getDimensionPixelSize(2131234313);
        defaultBackground = groupColor;
        innerMargin = context.getResources().getDimensionPixelSize(2131234330);
        largeRadius = context.getResources().getDimensionPixelSize(2131234312);
        smallRadius = context.getResources().getDimensionPixelSize(2131234316);
        separatorColor = m6g.b(2131034615, context, "SemanticColorUtils");
    }

    /** Applies the styles specified by the given {@link Sized} preference. */
    public final void applyPreferenceStyle(
            ViewStyleBuilder viewStyleBuilder, Sized sized) {
        // A getEnd of -1 falls back to separatorColor, and a getStart of -1 leaves dividerInset
        // unchanged. This must run after applyBaseStyle so that an explicit end color replaces the
        // base bottomColor.
        int bottomColor = sized.getEnd();
        if (bottomColor == -1) {
            bottomColor = separatorColor;
        }
        viewStyleBuilder.bottomColor = bottomColor;
        int dividerInset = sized.getStart();
        if (dividerInset != -1) {
            viewStyleBuilder.dividerInset = dividerInset;
        }
    }

    /** Sets the divider margin and the corner radii based on the location of the item. */
    public final void applyCorners(
            ViewStyleBuilder viewStyleBuilder, boolean isFirst, boolean isLast) {
        // The final writes cross over, so topRadius lands on group edges and bottomRadius on inner
        // joins. A first-only row gets topRadius above and bottomRadius below, a last-only row the
        // reverse, a first-and-last row topRadius on both, and a middle row bottomRadius on both.
        // dividerMargin gains innerMargin whenever the row is last.
        float topCornerRadius = topRadius;
        float bottomCornerRadius = bottomRadius;
        int margin = startMargin;
        if (isFirst) {
            if (isLast) {
                bottomCornerRadius = topCornerRadius;
                margin += innerMargin;
            } else {
                float tmp = topCornerRadius;
                topCornerRadius = bottomCornerRadius;
                bottomCornerRadius = tmp;
            }
        } else if (isLast) {
            margin += innerMargin;
        } else {
            topCornerRadius = bottomCornerRadius;
        }
        viewStyleBuilder.dividerMargin = margin;
        viewStyleBuilder.topCornerRadius = bottomCornerRadius;
        viewStyleBuilder.bottomCornerRadius = topCornerRadius;
    }

    /** Applies the base view styles. */
    public final void applyBaseStyle(ViewStyleBuilder viewStyleBuilder, boolean isTwoPane) {
        // Writes only fields that applyCorners never touches, so those two can run in either
        // order, but applyPreferenceStyle must come after because both write bottomColor.
        viewStyleBuilder.dividerPadding = startMargin;
        viewStyleBuilder.backgroundColor = defaultBackground;
        viewStyleBuilder.dividerCornerRadius = isTwoPane ? largeRadius : smallRadius;
        viewStyleBuilder.bottomColor = separatorColor;
    }

    public final ViewStyleBuilder buildStyle(boolean isFirst, boolean isLast, boolean isTwoPane) {
        ViewStyleBuilder viewStyleBuilder = new ViewStyleBuilder();

        applyBaseStyle(viewStyleBuilder, isTwoPane);
        applyCorners(viewStyleBuilder, isFirst, isLast);

        return viewStyleBuilder;
    }

    public final ArrayList buildPreferenceStyles(
            ArrayList preferences) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < preferences.size(); i++) {
            Preference preference = (Preference) preferences.get(i);
            ViewStyle viewStyle;
            if (preference instanceof PreferenceCategory) {
                int background = this.defaultBackground;
                viewStyle = new ViewStyle();
                viewStyle.topCornerRadius = -1.0F;
                viewStyle.bottomCornerRadius = -1.0F;
                viewStyle.dividerPadding = -1;
                viewStyle.dividerMargin = groupColor;
                viewStyle.backgroundColor = background;
                viewStyle.dividerCornerRadius = -1;
                viewStyle.dividerInset = -1;
                viewStyle.bottomColor = 0;
                list.add(viewStyle);
            } else if (preference instanceof Sized
                    && ((Sized) preference).size() == 2) {
                list.add(ViewStyle.DEFAULT);
            } else {
                ViewStyleBuilder viewStyleBuilder = new ViewStyleBuilder();
                // Example with settings null and entries [category, A, B, category]: A has a
                // category before it and plain B after, so it is first but not last. B is last but
                // not first, so A gets topRadius above and B gets topRadius below plus
                // innerMargin.
                Preference previous = null;
                if (i > 0) {
                    previous = (Preference) preferences.get(i - 1);
                }
                Preference next = null;
                if (i < preferences.size() - 1) {
                    next = (Preference) preferences.get(i + 1);
                }

                boolean isFirst;
                boolean isLast;

                // A neighbour continues the group unless it belongs to another section.
                if (previous != null
                        && (previous instanceof Sized
                        ? ((Sized) previous).size() == 0
                        : !(previous instanceof PreferenceCategory))) {
                    // Here the previous entry is a Sized of size 0 or any non-category preference.
                    // With settings null the row always continues the group. Otherwise it opens a
                    // new group when the two g0 keys map to different section keys, and two
                    // missing keys count as equal.
                    isFirst = !(settings == null
                            || Objects.equals(settings.sectionKeys.get(preference.g0), settings.sectionKeys.get(previous.g0)));
                } else {
                    isFirst = true;
                }

                if (next != null
                        && (next instanceof Sized
                        ? ((Sized) next).size() == 0
                        : !(next instanceof PreferenceCategory))) {
                    isLast = !(settings == null
                            || Objects.equals(settings.sectionKeys.get(preference.g0), settings.sectionKeys.get(next.g0)));
                } else {
                    isLast = true;
                }

                // Whether u() returns null is passed as the isTwoPane flag, which chooses
                // largeRadius for the divider corners when it does.
                boolean hasFragment = preference.u() == null;
                applyBaseStyle(viewStyleBuilder, hasFragment);
                if (preference instanceof Sized) {
                    Sized sized = (Sized) preference;
                    // A Sized of size 1 is always its own one-row group, whatever its neighbours
                    // are.
                    if (sized.size() == 1) {
                        isFirst = true;
                        isLast = true;
                    }
                    applyPreferenceStyle(viewStyleBuilder, sized);
                }
                applyCorners(viewStyleBuilder, isFirst, isLast);
                viewStyle = viewStyleBuilder.build();
                list.add(viewStyle);
            }
        }
        return list;
    }

    public final ArrayList buildViewStyles(ArrayList views) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            ViewStyle viewStyle;
            if (!(view instanceof Sized)
                    || ((Sized) view).size() == 2) {
                viewStyle = ViewStyle.DEFAULT;
            } else {
                boolean isFirst;
                boolean isLast;
                if (i != 0) {
                    View previous = (View) views.get(i - 1);
                    // Views have no categories or section keys, so a neighbour continues the group
                    // only when it is Sized with size 0. For [X, Y, Z] with X and Y of size 0 and
                    // Z unsized, X is first only and Y is last only.
                    isFirst = (!(previous instanceof Sized)
                            || ((Sized) previous).size() != 0);
                } else {
                    isFirst = true;
                }
                if (i != views.size() - 1) {
                    View next = (View) views.get(i + 1);
                    isLast = (!(next instanceof Sized)
                            || ((Sized) next).size() != 0);
                } else {
                    isLast = true;
                }

                ViewStyleBuilder viewStyleBuilder = new ViewStyleBuilder();
                // Views always pass true, so their divider corners use largeRadius.
                applyBaseStyle(viewStyleBuilder, true);
                Sized sized = (Sized) view;
                boolean flag1 = isFirst;
                boolean flag2 = isLast;
                if (sized.size() == 1) {
                    flag1 = true;
                    flag2 = true;
                }
                applyPreferenceStyle(viewStyleBuilder, sized);
                applyCorners(viewStyleBuilder, flag1, flag2);
                viewStyle = viewStyleBuilder.build();
            }
            list.add(viewStyle);
        }
        return list;
    }
}
