/*
 * Fills the PropertyModel and chooses the icon for basic omnibox suggestions; it accepts every
 * match and reports view type 0. populateModel runs the base class first, then builds a
 * highlighted, colored title and an optional description. It may merge these into one line, stores
 * them with flags and a TabSharingMessageSupplier, and adds actions last. getSuggestionIcon tries
 * a cached vector bitmap first, then type-based resource icons, then the base class icon, and
 * suggestionFilter's verdict steers both the URL action and the icon choice.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.chromium.base.DeviceInfo;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.components.omnibox.action.OmniboxAction;
import org.chromium.ui.modelutil.PropertyModel;

/** Builds the property model and the icon of a basic omnibox suggestion. */
public class OmniboxSuggestionModelBuilder extends BaseSuggestionProcessor {

    /**
     * Read from bundle.clock. Its matches result decides whether a URL action is added, which icon
     * name the vector path uses, and whether the preset default icon is kept.
     */
    public final UrlPredicate suggestionFilter;

    public OmniboxSuggestionModelBuilder(ServiceBundle3 bundle) {
        super(bundle);
        suggestionFilter = bundle.clock;
    }

    @Override
    public boolean doesProcessSuggestion(AutocompleteMatch suggestion, int allMatchIndex) {
        return true;
    }

    @Override
    public int getViewTypeId() {
        return 0;
    }

    @Override
    public final void populateModel(AutocompleteInputState inputState, AutocompleteMatch suggestion, PropertyModel model, int position) {
        OmniboxResources omnibox = bundle.settings;
        // The base fields are filled first, and the keys below are then set on the same model.
        super.populateModel(inputState, suggestion, model, position);
        OmniboxActionInfo actionInfo = suggestion.G;
        ArrayList matchedRanges = suggestion.g;
        boolean isExpandedSearch = suggestion.c;
        int suggestionType = suggestion.a;
        boolean isDataType = suggestionType == 24;
        boolean isIncognito = inputState.getPageClass() == 40;
        int color;
        boolean isDescriptionHighlighted;
        AppearanceAwareSpannableString description;

        // Plain matches, meaning neither expanded search nor isDataType, may get a URL
        // description. All other matches get createDescription's text in a theme color and are
        // never highlighted.
        if (!isExpandedSearch && !isDataType) {
            // The URL line needs a non-empty suggestion.k.a, a type other than 33, and approval
            // from TabPresentation.isDisplayable. Failing any of these leaves description null
            // with color 0.
            if (!suggestion.k.a.isEmpty() && suggestionType != 33 && TabPresentation.isDisplayable(suggestion.k, false)) {
                description = new AppearanceAwareSpannableString(suggestion.f);
                color = omnibox.getUrlColor();
                // When the description receives highlights, the title is left unhighlighted below,
                // so match regions are marked on one line only.
                isDescriptionHighlighted = BaseSuggestionProcessor.applyHighlightToMatchRegions(description, matchedRanges);
            } else {
                color = 0;
                isDescriptionHighlighted = false;
                description = null;
            }
        } else {
            description = createDescription(suggestion);
            boolean useDarkTheme = omnibox.isDarkTheme();
            ResourceResolver resolver = omnibox.resolver;
            // Dark theme goes through resolveColor and light theme through getColor, each with its
            // own resource id.
            color = useDarkTheme ? resolver.resolveColor(2131165599) : resolver.getColor(2131034575);
            isDescriptionHighlighted = false;
        }

        boolean isPlainSuggestion = !isExpandedSearch && !isDataType;

        AppearanceAwareSpannableString title;
        // A non-null suggestion.z gives an unhighlighted title that joins text and formatted
        // content with " - ", ordered by suggestion.t. Text T and content C give "T - C" when it
        // is true and "C - T" when it is false.
        if (suggestion.z != null) {
            String content = SearchEngineHelper.getInstance().formatUrl(suggestion.f);
            String text = suggestion.h;
            // Empty or null text leaves just the formatted content.
            if (TextUtils.isEmpty(text)) {
                title = new AppearanceAwareSpannableString(content);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                boolean isDefaultAndNonSubpageLabel = suggestion.t;
                ssb.append(isDefaultAndNonSubpageLabel ? text : content);
                ssb.append(" - ");
                ssb.append(!isDefaultAndNonSubpageLabel ? text : content);
                title = new AppearanceAwareSpannableString(ssb);
            }
        } else {
            String text;
            // Plain matches with a non-empty suggestion.k.a and suggestion.h use that text with
            // the ranges from suggestion.i. All other matches use suggestion.f with the ranges
            // read at the top.
            if (isPlainSuggestion && !suggestion.k.a.isEmpty() && !TextUtils.isEmpty(suggestion.h)) {
                text = suggestion.h;
                matchedRanges = suggestion.i;
            } else {
                text = suggestion.f;
            }

            // A null title becomes an empty string with a single MatchClassification(0, 0) range,
            // so the highlight step still receives a list.
            if (text == null) {
                matchedRanges = new ArrayList<>();
                matchedRanges.add(new MatchClassification(0, 0));
                text = "";
            }

            title = new AppearanceAwareSpannableString(text);

            if (!isDescriptionHighlighted) {
                BaseSuggestionProcessor.applyHighlightToMatchRegions(title, matchedRanges);
            }
        }

        // Colors are set before the optional merge below, which appends the already-colored title
        // and description.
        BaseSuggestionProcessor.applyTextColor(title, omnibox.getTextColor());
        BaseSuggestionProcessor.applyTextColor(description, color);

        // On some devices the description is appended to the title on a single line.
        if (!isIncognito && DeviceInfo.e() && !TextUtils.isEmpty(description)) {
            String separator = omnibox.resolver.getString(2132018243);

            title = new AppearanceAwareSpannableString(
                    new SpannableStringBuilder()
                            .append(title)
                            .append(separator)
                            .append(description));
            description = null;
        }

        model.o(SuggestionViewKeys.IS_SEARCH, isExpandedSearch);
        // EXPANDED_FLAG takes actionInfo.expandedOverride only when actionInfo exists with bit
        // 0x400 set, and otherwise uses isExpandedSearch. EXTRA_FLAG is true only when bit 0x200
        // is set and extraFlag is true.
        model.o(SuggestionViewKeys.EXPANDED_FLAG, actionInfo != null && (actionInfo.bitField0 & 0x400) != 0 ? actionInfo.expandedOverride : isExpandedSearch);
        model.o(SuggestionViewKeys.EXTRA_FLAG, actionInfo != null && (actionInfo.bitField0 & 0x200) != 0 && actionInfo.extraFlag);
        model.s(SuggestionViewKeys.TEXT_LINE_1, title);
        model.s(SuggestionViewKeys.TEXT_LINE_2, description);

        String defaultSearchEngineText = (String) model.h(SuggestionModelKeys.DEFAULT_TEXT);
        // Adding 1 to INDEX gives the position stored in the supplier; for example, INDEX 2 with
        // MATCH_COUNT 5 stores 3 and 5.
        int displayPosition = model.e(SuggestionModelKeys.INDEX) + 1;
        int totalMatchCount = model.e(SuggestionModelKeys.MATCH_COUNT);

        // When MATCH_COUNT is zero or less, DESCRIPTION_PROVIDER is not written.
        if (totalMatchCount > 0) {
            int type = suggestion.d;
            ViewModelKey x = SuggestionViewKeys.DESCRIPTION_PROVIDER;
            // The supplier holds this processor, the final title and description (description is
            // null after a merge), suggestion.d, the position, the count and the default search
            // text.
            TabSharingMessageSupplier value = new TabSharingMessageSupplier();

            value.holder = this;
            value.first = title;
            value.second = description;
            value.mode = type;
            value.firstCount = displayPosition;
            value.secondCount = totalMatchCount;
            value.suffix = defaultSearchEngineText;
            model.s(x, value);
        }

        // A URL action is added only for plain matches that suggestionFilter rejects.
        if (!isExpandedSearch && !suggestionFilter.matches(suggestion.k) && !isDataType) {
            setUrlAction(model, suggestion.k);
        }

        // Actions are applied last, after every text and flag key has been set.
        applyActions(model, inputState, suggestion);
    }

    @Override
    public PropertyModel createModel() {
        return buildModel(SuggestionViewKeys.ALL_KEYS);
    }

    @Override
    public SuggestionIcon getSuggestionIcon(AutocompleteMatch suggestion) {
        ServiceBundle3 app = bundle;
        OmniboxResources omnibox = app.settings;
        boolean vectorIconsEnabled = FeatureFlags3.VECTOR_ICONS.isEnabled();
        boolean tintable = true;
        int fallbackIcon = 0;
        SuggestionIcon result = null;

        // Tries to draw a vector icon for the match, caching the drawable state by name and size.
        if (vectorIconsEnabled) {
            IconCache cache = app.cache;
            // Type 24, the type that populateModel treats as isDataType, never uses the vector
            // path, and neither does a null cache.
            if (cache != null && suggestion.a != 24) {
                boolean isUrlRewriteCandidate = suggestionFilter.matches(suggestion.k);
                float density = omnibox.context.getResources().getDisplayMetrics().density;
                // getIconSize(1) is divided by screen density and rounded; for example, 72 at
                // density 3.0 gives 24. This size forms part of the cache key and is passed to
                // N.OFIJZ, and a result of 0 skips the vector path.
                int size = Math.round(omnibox.getIconSize(1) / density);
                HashMap drawableCache = cache.drawableCache;
                Context context = cache.context;
                Drawable base;
                if (cache.enabled && size > 0) {
                    String iconName;
                    // Suggestions matched by the filter take their icon name from suggestion.K and
                    // the rest from suggestion.J. An empty name means no vector icon.
                    if (isUrlRewriteCandidate) {
                        iconName = suggestion.K;
                    } else {
                        iconName = suggestion.J;
                    }
                    if (!TextUtils.isEmpty(iconName)) {
                        Resources resources = context.getResources();
                        // Name "x" at size 24 gives the key "vector:x@24", so each name and size
                        // pair is cached separately.
                        String key = "vector:" + iconName + "@" + size;
                        Drawable.ConstantState state = (Drawable.ConstantState) drawableCache.get(key);
                        if (state != null) {
                            // A cached ConstantState yields a new Drawable on each call rather
                            // than one shared instance.
                            base = state.newDrawable(resources);
                        } else {
                            float bitmapDensity = resources.getDisplayMetrics().density;
                            long nativeMatch = suggestion.x;
                            Bitmap bitmap;
                            // A zero suggestion.x skips N.OFIJZ and leaves base null.
                            if (nativeMatch == 0L) {
                                bitmap = null;
                            } else {
                                bitmap = (Bitmap) N.OFIJZ(bitmapDensity, size, nativeMatch, isUrlRewriteCandidate);
                            }
                            if (bitmap != null) {
                                Resources bitmapResources = context.getResources();
                                bitmap.setDensity(bitmapResources.getDisplayMetrics().densityDpi);
                                base = new BitmapDrawable(bitmapResources, bitmap);
                                Drawable.ConstantState constantState = base.getConstantState();
                                // Drawables without a ConstantState are returned uncached and
                                // rebuilt on the next call.
                                if (constantState != null) {
                                    drawableCache.put(key, constantState);
                                }
                            } else {
                                base = null;
                            }
                        }
                    } else {
                        base = null;
                    }
                } else {
                    base = null;
                }
                if (base != null) {
                    // Any null base along the way leaves result null, so the resource icons below
                    // are used instead.
                    result = new SuggestionIcon(base, false, 1, true);
                }
            }
        }

        if (result == null) {
            int suggestionType = suggestion.a;
            int defaultIcon = 2131297590;
            int icon;
            // Type 24 picks an untinted icon from suggestion.H, with one default icon for values
            // outside 1..8.
            if (suggestionType == 24) {
                switch (suggestion.H) {
                    case 1:
                        icon = 2131297240;
                        break;
                    case 2:
                        icon = 2131297244;
                        break;
                    case 3:
                        icon = 2131297248;
                        break;
                    case 4:
                        icon = 2131297249;
                        break;
                    case 5:
                        icon = 2131297246;
                        break;
                    case 6:
                        icon = 2131297155;
                        break;
                    case 7:
                        icon = 2131297250;
                        break;
                    case 8:
                        icon = 2131297243;
                        break;
                    default:
                        icon = 2131297247;
                        break;
                }
                tintable = false;
            } else if (suggestionType == 33) {
                // Type 33 maps suggestion.p values 1..4 to icons, and any other value leaves icon
                // at 0.
                int entityIcon = suggestion.p;
                if (entityIcon == 1) {
                    icon = 2131297590;
                } else if (entityIcon == 2) {
                    icon = 2131297307;
                } else if (entityIcon == 3) {
                    icon = 2131298424;
                } else if (entityIcon == 4) {
                    icon = 2131297582;
                } else {
                    icon = 0;
                }
            } else {
                OmniboxAction action = suggestion.z;
                // Other types use the action's icon and tint flag when suggestion.z is set, and
                // get icon 0 otherwise.
                if (action != null) {
                    ActionIconInfo iconInfo = action.c;
                    icon = iconInfo.iconRes;
                    tintable = iconInfo.tintable;
                } else {
                    icon = 0;
                }
            }

            // Only when no icon has been found and suggestion.c is true does suggestion.e choose
            // one. Values 2 and 5 share an icon, and values outside 1..19 give 0.
            if (icon == 0 && suggestion.c) {
                switch (suggestion.e) {
                    case 1:
                        icon = 2131297307;
                        break;
                    case 2:
                    case 5:
                        icon = 2131297596;
                        break;
                    case 3:
                        icon = 2131298292;
                        break;
                    case 4:
                        icon = 2131298537;
                        break;
                    case 6:
                        icon = 2131298534;
                        break;
                    case 7:
                        icon = 2131296791;
                        break;
                    case 8:
                        icon = 2131297292;
                        break;
                    case 9:
                        icon = 2131297946;
                        break;
                    case 10:
                        icon = 2131296844;
                        break;
                    case 11:
                        icon = 2131297332;
                        break;
                    case 12:
                        icon = 2131297153;
                        break;
                    case 13:
                        icon = 2131297555;
                        break;
                    case 14:
                        icon = 2131297320;
                        break;
                    case 15:
                        icon = 2131298427;
                        break;
                    case 16:
                        icon = 2131297530;
                        break;
                    case 17:
                        icon = 2131296604;
                        break;
                    case 18:
                        icon = 2131297644;
                        break;
                    case 19:
                        icon = 2131297541;
                        break;
                    default:
                        icon = 0;
                        break;
                }

                // If icon is still 0, types 7 and 11 share one fallback and type 20 has another.
                // Any other type gets one only when suggestion.b contains 143; otherwise icon
                // stays 0.
                if (icon == 0) {
                    Set searchHistoryTopicMatches = suggestion.b;
                    if (suggestionType != 7 && suggestionType != 11) {
                        if (suggestionType != 20) {
                            if (searchHistoryTopicMatches.contains(143)) {
                                fallbackIcon = 2131298537;
                            }
                        } else {
                            fallbackIcon = 2131297352;
                        }
                    } else {
                        fallbackIcon = 2131297307;
                    }
                    icon = fallbackIcon;
                }
            }

            // Without any other icon, matches accepted by the filter keep the default icon.
            if (icon != 0 || !suggestionFilter.matches(suggestion.k)) {
                defaultIcon = icon;
            }

            if (defaultIcon == 0) {
                result = super.getSuggestionIcon(suggestion);
            } else {
                // tintable is false only after the type 24 branch or when an action's
                // ActionIconInfo marked the icon as untinted.
                result = SuggestionIcon.fromResource(omnibox, defaultIcon, tintable);
            }
        }

        return result;
    }

    /**
     * Returns the description of the given suggestion, or null if it has none.
     *
     * @param suggestion The AutocompleteMatch to read the description from.
     * @return The description of the AutocompleteMatch.
     */
    public AppearanceAwareSpannableString createDescription(AutocompleteMatch suggestion) {
        // An empty suggestion.h still yields a non-null, empty description; only a null
        // suggestion.h gives null.
        return suggestion.h != null ? new AppearanceAwareSpannableString(suggestion.h) : null;
    }
}
