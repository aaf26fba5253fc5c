package unnamed;

import J.N;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.util.Arrays;

import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.ui.modelutil.PropertyModel;

public final class RichAnswerProcessor extends BaseSuggestionProcessor {
    @Override
    public final boolean supportsMatch(AutocompleteMatch match, int index) {
        return match.a == 19 || match.a == 26 || match.a == 27;
    }

    @Override
    public final int getViewType() {
        return 5;
    }

    @Override
    public final void bindView(AutocompleteInputState state, AutocompleteMatch match, PropertyModel model, int index) {
        super.bindView(state, match, model, index);
        OmniboxResources resources = host.resources;

        model.o(SuggestionViewKeys.IS_SEARCH_SUGGESTION, match.c);

        {
            AppearanceAwareSpannableString line1 = new AppearanceAwareSpannableString(match.h);
            BaseSuggestionProcessor.setTextColor(line1, resources.getTitleColor());
            model.s(SuggestionViewKeys.TEXT_LINE_1, line1);
        }

        bindSuggestionContent(match, model, false);
    }

    @Override
    public final PropertyModel createModel() {
        return buildModel(SuggestionViewKeys.ALL_KEYS);
    }

    @Override
    public final void onSelectMatch(AutocompleteMatch match, int index, int baseCharacterIndex) {
        AnswerSelectTask r;

        // When match.k has a non-empty a, the delegate is called directly with match.k. Otherwise
        // an AnswerSelectTask records the selection.
        if (!match.k.a.isEmpty()) {
            delegate.onMatchSelected(match, index, match.k, baseCharacterIndex);
        } else {
            r = new AnswerSelectTask();
            r.processor = this;
            r.match = match;
            r.index = index;
            r.baseCharacterIndex = baseCharacterIndex;

            // A zero x runs the task immediately; otherwise the task is handed to N.VJO together
            // with match.x.
            if (match.x == 0) {
                r.run();
            } else {
                N.VJO(171, match.x, r);
            }
        }
    }

    public final void bindSuggestionContent(AutocompleteMatch match, PropertyModel model, boolean showDetails) {
        SuggestionIcon suggestionIcon;

        boolean isSearchQuery = match.c;
        OmniboxResources resources = host.resources;
        String textStr = showDetails ? match.f : "";
        AppearanceAwareSpannableString line1 = new AppearanceAwareSpannableString(textStr);

        if (showDetails) {
            int textColor;
            // Non-search suggestions use the subtitle colour. Search suggestions use a fixed
            // colour from the lookup, read with getColor in the light theme and with resolveColor
            // in the dark theme.
            if (!isSearchQuery) {
                textColor = resources.getSubtitleColor();
            } else if (!resources.isDarkTheme()) {
                ResourceLookup r;
                r = resources.lookup;
                textColor = r.getColor(2131034575);
            } else {
                ResourceLookup r;
                r = resources.lookup;
                textColor = r.resolveColor(2131165599);
            }
            BaseSuggestionProcessor.setTextColor(line1, textColor);
        }

        model.s(SuggestionViewKeys.TEXT_LINE_2, line1);

        if (!showDetails) {
            suggestionIcon = getFallbackIcon(match);
            model.s(BaseSuggestionViewKeys.ICON, suggestionIcon);
        } else {
            // Only matches whose a is 27 decode their own image from match.u. A null, empty or
            // undecodable blob leaves the icon as it was.
            if (match.a == 27) {
                byte[] imageJpegBlob = match.u;
                int imageJpegBlobLength;
                if (imageJpegBlob != null) {
                    imageJpegBlobLength = match.u.length;
                    if (imageJpegBlobLength > 0) {
                        byte[] imageBytes = match.u;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, match.u.length);
                        if (bitmap != null) {
                            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                imageJpegBlobLength = bitmap.getWidth();
                                int maxSize = this.imageSize;
                                // Scale the image down so its larger side fits the icon size.
                                if (imageJpegBlobLength > maxSize || bitmap.getHeight() > maxSize) {
                                    float width = bitmap.getWidth();
                                    float height = bitmap.getHeight();
                                    // Scales the bitmap so its larger side equals imageSize. For
                                    // example, a 400x200 bitmap with imageSize 100 gets a scale of
                                    // 0.25 and becomes 100x50. Bitmaps within the limit keep their
                                    // own size.
                                    float scale = ((float) maxSize) / Math.max(width, height);
                                    float bitmapWidth = bitmap.getWidth();
                                    float bitmapHeight = bitmap.getHeight();
                                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmapWidth * scale), Math.round(bitmapHeight * scale), true);
                                }
                            }
                            Resources res = this.context.getResources();
                            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
                            suggestionIcon = new SuggestionIcon(drawable, true, 2, false);
                            model.s(BaseSuggestionViewKeys.ICON, suggestionIcon);
                        }
                    }
                }
            } else {
                // In the detailed form, other non-search matches take their image from match.k;
                // search matches keep the current icon.
                if (!isSearchQuery) {
                    setSuggestionImage(model, match.k);
                }
            }
        }

        // The icon, title and description resources all switch together with showDetails.
        int iconId;
        if (showDetails) {
            iconId = 2131297621;
        } else {
            iconId = 2131297620;
        }

        int titleId;
        if (showDetails) {
            titleId = 2132017763;
        } else {
            titleId = 2132017774;
        }

        ResourceLookup lookup = resources.lookup;
        String title = lookup.getString(titleId);

        int descriptionId;
        if (showDetails) {
            descriptionId = 2132017762;
        } else {
            descriptionId = 2132017773;
        }

        String description = resources.lookup.getString(descriptionId);

        AnswerActionHandler handler;
        // The handler's variant byte is 1 for the compact form and 0 for the detailed form. Both
        // variants capture this processor, the match and the model.
        if (!showDetails) {
            handler = new AnswerActionHandler((byte) 1);
            handler.processor = this;
            handler.match = match;
            handler.model = model;
        } else {
            handler = new AnswerActionHandler((byte) 0);
            handler.processor = this;
            handler.match = match;
            handler.model = model;
        }

        // The model gets one action button built from the chosen icon, title, description and
        // handler.
        BaseSuggestionProcessor.setActionButtons(
                model,
                Arrays.asList(
                        new ActionButton(
                                SuggestionIcon.fromResource(resources, iconId, true),
                                title,
                                description,
                                false,
                                handler)));
    }

    public RichAnswerProcessor(ServiceBundle3 bundle) {
        super(bundle);
    }
}
