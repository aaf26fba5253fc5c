/*
 * A single Callback class that routes results to a ScreenController; type chooses what the result
 * means and which controller steps run. Each case casts the result to the type it expects, so a
 * result of the wrong type throws ClassCastException, and a null unboxed to a primitive throws
 * NullPointerException. controller must be set before onResult runs. Types 0 to 20 have their own
 * cases, and any other value goes to the forceFocus toggle.
 */
package unnamed;

import J.N;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.geo.GeolocationHeader;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.components.search_engines.AiModeButtonUiConfig;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.url.GURL;

public final class OmniboxResultCallback2 implements Callback {
    public final byte type;
    public ScreenController controller;

    public OmniboxResultCallback2(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        ScreenController scc = this.controller;
        switch (this.type) {
            // Unlike type 1, type 0 also calls a(scc) on the service, and it reads the profile
            // from profileSupplier before doing so.
            case 0:
                TemplateUrlService t0 = (TemplateUrlService) result;
                Profile profile = (Profile) scc.profileSupplier.get();
                t0.a(scc);
                GeolocationHeader.e(profile, t0);
                break;
            case 1:
                GeolocationHeader.e((Profile) scc.profileSupplier.get(), (TemplateUrlService) result);
                break;
            case 2:
                scc.setProfile((Profile) result);
                break;
            case 3:
                // Suggestions are cleared only when the controller was waiting and the result is
                // false. waitingForProfile is cleared in every outcome, so a later false result no
                // longer clears them.
                boolean of = (boolean) result;
                if (scc.waitingForProfile && !of) {
                    scc.clearSuggestions();
                }
                scc.waitingForProfile = false;
                break;
            case 4:
                scc.onUrlFocusChanged((boolean) result);
                break;
            case 5:
                scc.onSearchEnabledChanged((Boolean) result);
                break;
            case 6:
                scc.onFocusChanged((boolean) result);
                break;
            case 7:
                int of2 = (int) result;
                // Read before resetInputState, so setSearchState gets the mode as it was before
                // the reset; it is false when inputState is null.
                final boolean nonEmpty = scc.inputState != null && !scc.inputState.isInputModeDefault();

                // pendingCallback must be a BooleanCallback, and it gets true for any non-zero
                // result, e.g. 2 gives true and 0 gives false.
                if (scc.pendingCallback != null) {
                    ((BooleanCallback) scc.pendingCallback).onResult(of2 != 0);
                }

                scc.resetInputState();
                scc.views.setSearchState(nonEmpty);
                scc.refreshSuggestions();
                scc.popupState.reset();
                SearchSessionRecord r = scc.searchSession;
                // The back button shows only when a search session exists and holds at least one
                // suggestion.
                scc.setBackButtonVisible(r != null && r.suggestions.getCount() != 0);
                return;
            case 8:
                scc.onUrlBarFocusChanged((boolean) result);
                return;
            case 9:
                scc.onSearchFocusChanged((boolean) result);
                return;
            case 10:
                int of5 = (int) result;
                if (scc.inputState != null) {
                    // A result of 2 also sets the cursor index to 3 when inputState exists;
                    // notifyInputEnded and setVisibleState run for every value.
                    if (of5 == 2) {
                        scc.inputState.setCursorIndex(3);
                    }
                }
                scc.notifyInputEnded();
                scc.views.setVisibleState(of5);
                return;
            case 11:
                ((Boolean) result).booleanValue();
                scc.notifyInputEnded();
                return;
            case 12:
                boolean equals = ((boolean) result);
                if (scc.inputState != null) {
                    // Acts only when the source type is 3. true switches to source type 2 with
                    // byteFlag 2 and moves focus from the text to the settings edit text; false
                    // calls cancelEdit.
                    if (scc.inputState.getSourceType() == 3) {
                        if (equals) {
                            scc.inputState.setSourceType(2);
                            scc.inputState.byteFlag = 2;
                            scc.setTextFocus(false);
                            scc.settingsState.editText.requestFocus();
                        } else {
                            scc.cancelEdit();
                        }
                    }
                }
                return;
            case 13:
                CharSequence seq = (CharSequence) result;
                scc.settingsState.textModel.propertyModel.set(PropertyKeys.TEXT_KEY, seq);
                return;
            case 14:
                int of6 = (int) result;
                PopupState popupState = scc.popupState;
                // Result 3 sets popup mode 2; any other value sets mode 0 and resets the popup.
                // The AI mode button is then selected when the mode matches lastMode or the
                // controller is in state 3.
                if (of6 == 3) {
                    popupState.setMode(2);
                } else {
                    popupState.setMode(0);
                    scc.popupState.reset();
                }

                boolean equals2 = (scc.popupState.getMode() == scc.lastMode || scc.isInState(3));

                scc.views.aiModeButton.setSelected(equals2);
                scc.updateOmniboxLayout();
                scc.updateKeyboardState();
                scc.resetInputState();
                return;
            case 15:
                // The presentation and text are cleared only when all of these hold: result true,
                // inputState present, state 3, search enabled, non-empty edit text and
                // settingsState non-null.
                if ((boolean) result && scc.inputState != null) {
                    if (scc.isInState(3)) {
                        if (scc.isSearchEnabled() && !TextUtils.isEmpty(scc.settingsState.editText.getInputText())) {
                            if (scc.inputState != null) {
                                SettingsStateHolder settingsState = scc.settingsState;
                                if (settingsState != null) {
                                    settingsState.setPresentation(
                                            TabPresentation.create("", null),
                                            0,
                                            OmniboxAction2.DEFAULT
                                    );
                                    scc.inputState.setText("");
                                }
                            }
                        }
                    }
                }
                return;
            case 16:
                AiModeButtonUiConfig config = (AiModeButtonUiConfig) result;
                // Both the feature config and N.ZO(47, profile) must be true; the second is
                // skipped when the first is false.
                scc.aiModeEnabled = scc.featureHost.featureConfig.isEnabled()
                        && N.ZO(47, (Profile) scc.profileSupplier.get());
                scc.aiModeConfig = config;

                ChipView chipView = scc.views.chipView;
                // A null config gives empty chip text and a null content description and tooltip,
                // which clears values left from an earlier config.
                String text = (config != null) ? config.a : "";
                chipView.V.setText(text);

                chipView.setContentDescription(config != null ? config.c : null);

                chipView.setTooltipText(config != null ? config.b : null);

                scc.updateChipState();
                scc.refreshSuggestions();

                return;
            case 17:
                ChipIconSpec iconSpec = (ChipIconSpec) result;
                ChipView chipView2 = scc.views.chipView;
                Drawable drawable = iconSpec.createDrawable(scc.context);
                // A null resId counts as 0, so the second argument to c is true only for a
                // non-null, non-zero id.
                int iconResId = iconSpec.resId != null ? iconSpec.resId : 0;

                chipView2.c(drawable, iconResId != 0);
                return;
            case 18:
                SuggestionEntry entry = (SuggestionEntry) result;
                // Types 18 and 19 cast the payload to check its type and then only refresh the
                // chip state.
                scc.updateChipState();
                return;
            case 19:
                GURL url = (GURL) result;
                scc.updateChipState();
                return;
            case 20:
                boolean refresh = (boolean) result;
                scc.updateOmniboxLayout();
                scc.updateChipState();
                // Focus is cleared after the layout and chip updates, and only for true.
                if (refresh) {
                    scc.clearInputFocus();
                }
                return;
            default:
                // Reached for any type outside 0 to 20. An unchanged value returns early, so
                // onHeightChanged runs only on a real change; turning force focus on also resets
                // the popup when its mode differs from lastMode.
                boolean isForceFocus = (boolean) result;
                if (scc.forceFocus == isForceFocus) {
                    return;
                }
                scc.forceFocus = isForceFocus;

                if (isForceFocus && scc.popupState.getMode() != scc.lastMode) {
                    scc.popupState.reset();
                }
                scc.onHeightChanged();
        }
    }

}
