/*
 * Holds the state of a text-input session for autocomplete. Text, cursor index, source type,
 * focus, input mode, suggestion and overlay live in CardObserver flows created by Flows, while
 * URLs, title, page class, inline completion and selection are plain fields. reset restores the
 * defaults of both groups. setTextWithSelection is the one path here that writes new text and
 * derives textChanged and the source type from it. getDisplayText prefers a pending inline
 * completion over the typed text.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

import org.chromium.url.GURL;

public final class AutocompleteInputState implements Destroyable {
    public String pageTitle;
    public boolean keywordMode;
    public GURL autocompleteUrl;
    public boolean preventInlineAutocomplete;
    public OmniboxAction2 selection;
    public long lastInputTime;
    public String inlineCompletion;
    public final CardObserver cursorIndex;
    public int pageClass;
    public String previousText;
    public byte byteFlag;
    public final CardObserver text;
    public GURL currentUrl;
    public int lastEventType;
    public int cursorPosition;
    public final CardObserver suggestion;
    public final CardObserver inputMode;
    public boolean textChanged;
    public final CardObserver sourceType;
    public final CardObserver focused;
    public final CardObserver overlay;

    public AutocompleteInputState(int flag) {
        this.sourceType = Flows.create(2);
        this.cursorIndex = Flows.create(0);
        String empty = "";
        this.text = Flows.create(empty);
        this.previousText = empty;
        this.focused = Flows.create(true);
        this.inputMode = Flows.create(0);
        this.suggestion = Flows.createEmpty();
        this.overlay = Flows.createEmpty();
        // reset writes into every flow, so it must follow their creation; byteFlag is assigned
        // afterwards because reset zeroes it.
        this.reset();
        this.byteFlag = (byte) flag;
    }

    /** Returns whether the text ends with a space that is its only space. */
    public static boolean isTrailingSingleSpace(String value) {
        boolean isEmpty = TextUtils.isEmpty((CharSequence) value);
        boolean result = false;
        // Character code 32 is a space. Examples: "ab " is true, "a b " has two spaces and is
        // false, a lone " " fails the length check, and "ab" has no trailing space.
        if (!isEmpty && value.length() > 1 && value.endsWith(" ") && value.indexOf(32) == value.lastIndexOf(32)) {
            result = true;
        }
        return result;
    }

    public final void commitInlineCompletion() {
        if (this.inlineCompletion != null) {
            // With text "goo" and completion "google" the selection is built from (3, 6); the
            // completion then becomes the text, and setTextWithSelection clears inlineCompletion.
            OmniboxAction2 omniboxAction2 = new OmniboxAction2(((String) this.text.value).length(), this.inlineCompletion.length());
            this.setTextWithSelection(this.inlineCompletion, omniboxAction2);
        }
    }

    public final int getSourceType() {
        return (Integer) this.sourceType.value;
    }

    public final int getCursorIndex() {
        return (Integer) this.cursorIndex.value;
    }

    public final int getPageClassification() {
        boolean active = PlaybackStateMapper.isActiveState((Integer) this.inputMode.value);
        int pageClass = this.pageClass;
        int classification = pageClass;
        // When the input mode counts as active, page classes 4, 7 and 9 map to 35, 33 and 34 and
        // every other class maps to 35; otherwise pageClass is returned as stored.
        if (active) {
            if (pageClass == 4) {
                classification = 35;
            } else if (pageClass == 7) {
                classification = 33;
            } else if (pageClass == 9) {
                classification = 34;
            } else {
                classification = 35;
            }
        }
        return classification;
    }

    public final String getDisplayText() {
        String displayText = this.inlineCompletion;
        // A pending inline completion takes precedence over the typed text.
        if (displayText == null) {
            displayText = (String) this.text.value;
        }
        return displayText;
    }

    public final int getInputMode() {
        return (Integer) this.inputMode.value;
    }

    public final SuggestionEntry getSuggestion() {
        return (SuggestionEntry) this.suggestion.value;
    }

    public final String getText() {
        return (String) this.text.value;
    }

    public final boolean hasInlineCompletion() {
        return this.inlineCompletion != null;
    }

    public final boolean isInputModeDefault() {
        int mode = (Integer) this.inputMode.value;
        boolean isDefault = mode == 0;
        return isDefault;
    }

    public final boolean isTriggerEligible() {
        // True only with the trigger feature enabled, no suggestion, unchanged or empty text, and
        // page class 16 or 19.
        if (!FeatureFlags3.triggerFeature.isEnabled() || !this.isTextUnchangedOrEmpty()) {
            return false;
        }
        int pageClass = this.pageClass;
        boolean eligible = pageClass == 16 || pageClass == 19;
        return eligible;
    }

    public final boolean isTextUnchangedOrEmpty() {
        boolean unchanged;
        CardObserver flow = this.text;
        // Empty text or text equal to previousText counts, but only while no suggestion is set.
        if (this.getSuggestion() == null && (TextUtils.isEmpty((CharSequence) flow.value) || TextUtils.equals((CharSequence) flow.value, this.previousText))) {
            unchanged = true;
        } else {
            unchanged = false;
        }
        return unchanged;
    }

    public final boolean hasTypedSource() {
        int source = this.getSourceType();
        // Only source types 1 and 3 qualify.
        if (source != 1 && source != 3) {
            return false;
        }
        return true;
    }

    /**
     * Leaves previousText and lastEventType untouched; afterwards getSourceType is 2, getInputMode
     * is 0 and the text is empty.
     */
    public final void reset() {
        this.textChanged = false;
        this.currentUrl = EmptyUrl.emptyUrl;
        this.pageTitle = "";
        this.keywordMode = false;
        this.selection = OmniboxAction2.NONE;
        this.cursorPosition = 0;
        this.pageClass = 2;
        Integer zero = 0;
        this.byteFlag = (byte) 0;
        this.text.set("");
        this.inlineCompletion = null;
        CardObserver flow = this.focused;
        Boolean isFocused = true;
        flow.set(isFocused);
        this.inputMode.set(zero);
        this.suggestion.set(null);
        this.overlay.set(null);
        this.autocompleteUrl = null;
        this.lastInputTime = 0L;
        this.preventInlineAutocomplete = false;
        this.sourceType.set(2);
        this.cursorIndex.set(zero);
    }

    public final void setSourceType(int type) {
        this.sourceType.set(type);
    }

    public final void setCursorIndex(int index) {
        this.cursorIndex.set(index);
    }

    public final void setInlineCompletion(String completion) {
        // A null completion, or one identical to the current text, clears inlineCompletion, so a
        // completion equal to the text at call time is not stored.
        if (completion != null) {
            String currentText = (String) this.text.value;
            boolean same = TextUtils.equals((CharSequence) currentText, completion);
            if (!same) {
                this.inlineCompletion = completion;
                return;
            }
        }
        this.inlineCompletion = null;
    }

    public final void setInputMode(int mode) {
        this.inputMode.set(mode);
    }

    public final void setSuggestion(SuggestionEntry suggestionEntry) {
        CardObserver flow = this.suggestion;
        Object current = flow.value;
        // Objects.equals also handles null, so an equal entry, or null over null, never reaches
        // set.
        if (!Objects.equals(suggestionEntry, current)) {
            flow.set(suggestionEntry);
        }
    }

    public final void setText(String newText) {
        this.setTextWithSelection(newText, OmniboxAction2.NONE);
    }

    public final void setTextWithSelection(String newText, OmniboxAction2 omniboxAction2) {
        if (newText == null) {
            newText = "";
        }
        // Any pending inline completion is dropped on every call, even when the text is unchanged.
        this.inlineCompletion = null;
        CardObserver omniboxTextFlow = this.text;
        String oldText = (String) omniboxTextFlow.value;
        boolean same = TextUtils.equals((CharSequence) newText, (CharSequence) oldText);
        // Unchanged text only updates the selection; textChanged and the source type keep their
        // values.
        if (same) {
            this.selection = omniboxAction2;
            return;
        }
        this.selection = omniboxAction2;
        boolean oldTrailing = AutocompleteInputState.isTrailingSingleSpace(oldText);
        boolean newTrailing = AutocompleteInputState.isTrailingSingleSpace(newText);
        // textChanged turns true when the text gains a trailing single space, turns false when it
        // loses one, and otherwise keeps its value: "ab" to "ab " sets it, "ab " to "ab" clears
        // it, "ab" to "abc" leaves it.
        this.textChanged = (this.textChanged || (!oldTrailing && newTrailing)) && (!oldTrailing || newTrailing);
        omniboxTextFlow.set(newText);
        // Source types 1 and 3 fall back to source type 2 once the new text differs from
        // previousText.
        if (this.hasTypedSource() && !TextUtils.equals((CharSequence) newText, (CharSequence) this.previousText)) {
            this.setSourceType(2);
        }
    }
}
