/*
 * Maps view state sets to kvo shape models, with optional per-corner size lists that override the
 * chosen model's corners for the current states. inflate parses a selector XML resource into a
 * ColorStateListBuilder through parseStates, one entry per direct item child. withColors resolves
 * a model for a given state set, getDefaultModel does the same using default sizes, and toBuilder
 * copies the entries back into a builder for editing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateColorList implements TextureSpec {
    public int stateCount;
    public int[][] stateSets;
    public kvo defaultDrawable;
    public kvo[] drawables;
    public ShowableSizeStateList defaultTint;
    public ShowableSizeStateList focusTint;
    public ShowableSizeStateList pressedTint;
    public ShowableSizeStateList disabledTint;

    public static StateColorList inflate(Context context, TypedArray a, int index) {
        int resId = a.getResourceId(index, 0);
        // Returns null when the attribute is absent (id 0) or names a resource whose type isn't
        // xml.
        if (resId == 0 || !Objects.equals(context.getResources()
                        .getResourceTypeName(resId), "xml"))
            return null;

        ColorStateListBuilder builder = new ColorStateListBuilder();
        builder.reset();
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);

            int type;
            // Skips prolog events up to the root element; an empty document stops at END_DOCUMENT
            // instead.
            while ((type = parser.next()) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                // Skip to the first start tag.
            }

            if (type != XmlPullParser.START_TAG) {
                // Throwing here lands in the catch below, so a document without elements builds
                // from a reset builder.
                throw new XmlPullParserException("No start tag found");
            }

            if (parser.getName().equals("selector")) {
                parseStates(builder, context, parser, attrs, context.getTheme());
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException ignored) {
            // Any parse, IO or missing-resource failure drops partly added entries, and the method
            // still builds from the reset builder rather than propagating the exception.
            builder.reset();
        }
        return builder.build();
    }

    public static void parseStates(ColorStateListBuilder builder, Context context,
            XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int savedId;
        int stateId;
        int depth;

        savedId = parser.getDepth() + 1;

        while (true) {
            stateId = parser.next();
            if (stateId == XmlPullParser.END_DOCUMENT)
                break;
            depth = parser.getDepth();
            // END_TAG reports the depth of its start tag. With the selector at depth 1, its own
            // end tag arrives at 1 < 2 and ends the loop, while an item's end tag at depth 2 does
            // not.
            if (depth < savedId && stateId == XmlPullParser.END_TAG)
                break;
            // Only item tags directly under the selector are read; text, end tags, deeper nested
            // tags and other names are skipped.
            if (stateId != XmlPullParser.START_TAG || depth > savedId || !parser.getName()
                        .equals("item"))
                continue;

            TypedArray a;
            // With a theme, theme attribute references in the item resolve against it; without
            // one, only plain resource values are read.
            if (theme == null) {
                a = context.getResources()
                        .obtainAttributes(attrs, StyleableIds.stateItemAttrs);
            } else {
                a = theme.obtainStyledAttributes(attrs, StyleableIds.stateItemAttrs, 0, 0);
            }

            // One of these ids becomes the base theme of a wrapper context. The other, when
            // non-zero, is applied on top with force set, so its values override the base.
            int styleResId = a.getResourceId(0, 0);
            int themeResId = a.getResourceId(1, 0);

            kvo model;
            ChromeShapeProvider shapeProvider = new ChromeShapeProvider(0.0f);
            Context themedContext = new ContextThemeWrapper(context, styleResId);
            if (themeResId != 0) {
                themedContext.getTheme().applyStyle(themeResId, true);
            }
            TypedArray styledAttrs = themedContext.obtainStyledAttributes(StyleableIds.shapeAttrs);
            ShapeAppearanceBuilder modelBuilder = kvo.fromTypedArray(styledAttrs, shapeProvider);
            model = modelBuilder.build();
            a.recycle();


            int numAttrs = attrs.getAttributeCount();
            int[] tempArray2 = new int[numAttrs];
            int savedCount = 0;

            for (int i = 0; i < numAttrs; i++) {
                int id = attrs.getAttributeNameResource(i);
                // Every attribute except these two is taken as a state flag.
                if (id != 2131035750 && id != 2131035761) {
                    int savedCount2 = savedCount + 1;
                    if (!attrs.getAttributeBooleanValue(i, false)) {
                        // A false value is stored negated, which StateSet matching reads as "this
                        // state must be absent"; for example, a pressed attribute set to false
                        // adds minus the pressed id.
                        id = -id;
                    }
                    tempArray2[savedCount] = id;
                    savedCount = savedCount2;
                }
            }

            // trimStateSet keeps only the savedCount filled slots; an item with no state
            // attributes gives an empty set, which matches every state set.
            int[] finalArray = StateSet.trimStateSet(tempArray2, savedCount);
            // withColors takes the lowest matching index, so the order entries end up in decides
            // which of several matching items wins.
            builder.addState(finalArray, model);
        }
    }

    @Override
    public kvo withAlpha(float alpha) {
        // Alpha is applied to the default model, corner overrides included, not to a state-matched
        // entry.
        kvo model = getDefaultModel();
        return model.withAlpha(alpha);
    }

    @Override
    public kvo withColors(int[] stateSet) {
        int stateCount = this.stateCount;
        int[][] stateSets = this.stateSets;
        kvo[] drawables = this.drawables;
        ShowableSizeStateList defaultTint = this.defaultTint;
        ShowableSizeStateList focusTint = this.focusTint;
        ShowableSizeStateList pressedTint = this.pressedTint;
        ShowableSizeStateList disabledTint = this.disabledTint;
        int bestIndex = -1;

        for (int i = 0; i < stateCount; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                bestIndex = i;
                break;
            }
        }
        if (bestIndex < 0) {
            // The fallback picks the first entry that matches an empty state set, meaning one with
            // only negated states. For example, entries {focused} and {-pressed} with states
            // {pressed} both fail above; here {-pressed} matches, so index 1 is used.
            for (int i = 0; i < stateCount; i++) {
                if (StateSet.stateSetMatches(stateSets[i], StateSet.WILD_CARD)) {
                    bestIndex = i;
                    break;
                }
            }
        }

        // With no corner size lists the stored model is returned unchanged; otherwise its builder
        // gets each present list's size for the same states.
        if (defaultTint == null && focusTint == null && pressedTint == null && disabledTint == null) {
            return drawables[bestIndex];
        }

        ShapeAppearanceBuilder shapeBuilder = drawables[bestIndex].j();

        if (defaultTint != null) {
            // The four lists map to corners in a fixed order: defaultTint top-left, focusTint
            // top-right, pressedTint bottom-left, disabledTint bottom-right.
            shapeBuilder.topLeftCornerSize = defaultTint.getSize(stateSet);
        }
        if (focusTint != null) {
            shapeBuilder.topRightCornerSize = focusTint.getSize(stateSet);
        }
        if (pressedTint != null) {
            shapeBuilder.bottomLeftCornerSize = pressedTint.getSize(stateSet);
        }
        if (disabledTint != null) {
            shapeBuilder.bottomRightCornerSize = disabledTint.getSize(stateSet);
        }

        return shapeBuilder.build();
    }

    @Override
    public kvo[] getLayers() {
        return drawables;
    }

    @Override
    public kvo getFallback() {
        return getDefaultModel();
    }

    @Override
    public boolean isEnabled() {
        ShowableSizeStateList defaultTint = this.defaultTint;
        // True when more than one entry exists or any corner list has more than one state, so the
        // resolved model can change with the view state; a single entry with single-state lists
        // gives false.
        if (stateCount <= 1) {
            if (defaultTint == null || defaultTint.stateCount <= 1) {
                defaultTint = this.focusTint;
                if (defaultTint == null || defaultTint.stateCount <= 1) {
                    defaultTint = this.pressedTint;
                    if (defaultTint == null || defaultTint.stateCount <= 1) {
                        defaultTint = this.disabledTint;
                        if (defaultTint == null || defaultTint.stateCount <= 1) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public kvo getDefaultModel() {
        kvo model = defaultDrawable;
        ShowableSizeStateList defaultTint = this.defaultTint;
        ShowableSizeStateList focusTint = this.focusTint;
        ShowableSizeStateList pressedTint = this.pressedTint;
        ShowableSizeStateList disabledTint = this.disabledTint;
        // Works like withColors, but starts from defaultDrawable and takes each list's defaultSize
        // instead of a state lookup.
        if (defaultTint == null && focusTint == null && pressedTint == null && disabledTint == null) {
            return model;
        }

        ShapeAppearanceBuilder shapeBuilder = model.j();

        if (defaultTint != null) {
            shapeBuilder.topLeftCornerSize = defaultTint.defaultSize;
        }
        if (focusTint != null) {
            shapeBuilder.topRightCornerSize = focusTint.defaultSize;
        }
        if (pressedTint != null) {
            shapeBuilder.bottomLeftCornerSize = pressedTint.defaultSize;
        }
        if (disabledTint != null) {
            shapeBuilder.bottomRightCornerSize = disabledTint.defaultSize;
        }

        return shapeBuilder.build();
    }

    public ColorStateListBuilder toBuilder() {
        ColorStateListBuilder builder = new ColorStateListBuilder();
        int count = stateCount;
        builder.stateCount = count;
        builder.defaultDrawable = defaultDrawable;
        // The new arrays keep the originals' full lengths, but only the first stateCount slots are
        // copied, leaving any later slots null. The inner state arrays, models and size lists are
        // shared, not duplicated.
        builder.stateSets = new int[stateSets.length][];
        builder.drawables = new kvo[drawables.length];
        System.arraycopy(stateSets, 0, builder.stateSets, 0, count);
        System.arraycopy(drawables, 0, builder.drawables, 0, builder.stateCount);
        builder.defaultTint = defaultTint;
        builder.focusTint = focusTint;
        builder.pressedTint = pressedTint;
        builder.disabledTint = disabledTint;
        return builder;

    }
}
