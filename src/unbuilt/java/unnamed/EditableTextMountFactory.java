/*
 * Builds the mount for an editable text model as one of two component variants. Five feature
 * booleans are resolved first, either from the enabled field or from the context's FeatureFlags9
 * extension, and the first of them picks the EditableTextMount variant over the EditableText
 * variant. Each variant is filled from this factory's fields, the model and the host context.
 * After each tracked property is assigned, the code sets the presentFields bit whose index is that
 * property's position in the builder's alphabetical fieldNames array.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class EditableTextMountFactory implements ComponentBuilder {
    public Map extensionMap;
    public ResourceSource2 blockingScheduler;
    public ExtrasHolder logger;
    public ActionSource sharedState;
    public ConversionContext2 commandHandler;
    public FontProvider textInputHandler;
    public LogSink textLayoutCache;
    public boolean enabled;
    public boolean restrictEmoji;
    public boolean blurEnabled;
    public boolean focusEnabled;
    public ResourceSource2 uiScheduler;
    public TextProtoConverter typeface;

    @Override
    public final ComponentBuilder4 createMount(
            ComponentContext2 clickTarget, ClickTarget hostContext,
            Object model, String contextName, ExtensionContainer context, ComponentCallbacks3 additionalContext, List keyFrames) {
        MarkerMessage textType = (MarkerMessage) model;
        boolean isNewEditText;
        boolean usesTypefaceConfig;
        boolean isAutoCorrectEnabled;
        boolean isMultiLine;
        boolean isEmojiEnabled;
        // Feature values come from the context's extension unless the mount variant is forced
        if (this.enabled) {
            // Forcing turns on only the variant choice. The other four features fall to false, so
            // restrictEmoji alone then decides fitContent, and selectable is false.
            isNewEditText = true;
            usesTypefaceConfig = false;
            isAutoCorrectEnabled = false;
            isMultiLine = false;
            isEmojiEnabled = false;
        } else {
            UpbMessageAdapter3 descriptor = FeatureFlags9.DESCRIPTOR;
            if (context.hasExtension(descriptor)) {
                FeatureFlags9 extension = (FeatureFlags9) context.getExtension(descriptor);
                isNewEditText = extension.isFeatureSeven();
                usesTypefaceConfig = extension.isFeatureTwo();
                isAutoCorrectEnabled = extension.isFeatureSix();
                isMultiLine = extension.isFeatureFive();
                isEmojiEnabled = extension.isFeatureFour();
            } else {
                // Without the extension every feature is off, which selects the EditableText
                // variant further down.
                isNewEditText = false;
                usesTypefaceConfig = false;
                isAutoCorrectEnabled = false;
                isMultiLine = false;
                isEmojiEnabled = false;
            }
        }
        // Always null. It is the fallback for the end-icon future in both branches.
        CommandFuture noFuture = null;
        if (isNewEditText) {
            TextComponent2 mount = new TextComponent2("EditableTextMount");
            FieldNamesBuilder component = new FieldNamesBuilder(clickTarget, 0, 0, mount);
            // Bit indexes below point into this array. For example, set(0) marks commandResolver
            // and set(8) marks onChangeCommandFuture.
            component.fieldNames = new String[]{"commandResolver", "conversionContext", "dataLayerSelector", "editableTextType",
                    "enableEmojiCompat", "imageSourceExtensionResolver", "logger", "onBlurCommandFuture", "onChangeCommandFuture",
                    "onFocusCommandFuture", "onTextInputActionCommandFuture", "styleRunExtensionConverters", "typefaceProvider"};
            BitSet bitSet = new BitSet(13);
            component.presentFields = bitSet;
            component.result = mount;
            bitSet.clear();
            mount.colorStyle = this.sharedState;
            bitSet.set(0);
            mount.textValue = textType;
            bitSet.set(3);
            // Each of the four command futures is created from its icon only when the matching
            // model flag is true, and is null otherwise. Its bit is set in both cases, so a null
            // future still counts as supplied.
            mount.paddingStyle = textType.isBold() ?
                    this.typeface.createFuture(textType.getLeadingIcon(), hostContext) : null;
            bitSet.set(8);
            mount.marginStyle = textType.isChecked() ?
                    this.typeface.createFuture(textType.getActionIcon(), hostContext) : null;
            bitSet.set(9);
            mount.borderStyle = textType.isExpanded() ?
                    this.typeface.createFuture(textType.getSecondaryIcon(), hostContext) : null;
            bitSet.set(7);
            mount.decorationStyle = textType.isVisible() ?
                    this.typeface.createFuture(textType.getEndIcon(), hostContext) : noFuture;
            bitSet.set(10);
            mount.dimensions = this.textInputHandler;
            bitSet.set(12);
            mount.shadowStyle = this.textLayoutCache;
            bitSet.set(6);
            mount.fontMetrics = this.logger;
            bitSet.set(5);
            mount.spanStyle = this.commandHandler;
            bitSet.set(2);
            // Recorded under enableEmojiCompat (bit 4). For example, restrictEmoji false with
            // isMultiLine true gives true.
            mount.fitContent = this.restrictEmoji || isMultiLine;
            bitSet.set(4);
            mount.clickAction = hostContext;
            bitSet.set(1);
            mount.attributes = this.extensionMap;
            bitSet.set(11);
            // selectable is not among the 13 names, so it gets no bit.
            mount.selectable = isEmojiEnabled;
            // At this point all 13 bits, 0 through 12, have been set.
            return component;
        }
        // Fallback variant with 14 tracked names. It also carries blurEnabled, autoCorrectEnabled,
        // focusEnabled, emojiEnabled and enableEmojiCompat, none of which have a bit.
        EditableTextSpec text = new EditableTextSpec("EditableText");
        EditableTextBuilder builder = new EditableTextBuilder(clickTarget, 0, 0, text);
        builder.fieldNames = new String[]{"blockingScheduler", "commandResolver", "conversionContext", "dataLayerSelector",
                "editableTextType", "enableAndroidEditableTextRestrictEmojis", "logger", "onBlurCommandFuture",
                "onChangeCommandFuture", "onFocusCommandFuture", "onTextInputActionCommandFuture",
                "styleRunExtensionConverters", "typefaceProvider", "uiThreadScheduler"};
        BitSet bitSet = new BitSet(14);
        builder.presentFields = bitSet;
        builder.result = text;
        bitSet.clear();
        text.commandResolver = this.sharedState;
        bitSet.set(1);
        text.editableTextType = textType;
        bitSet.set(4);
        text.onChangeCommandFuture = textType.isBold() ?
                this.typeface.createFuture(textType.getLeadingIcon(), hostContext) : null;
        bitSet.set(8);
        text.onFocusCommandFuture = textType.isChecked() ?
                this.typeface.createFuture(textType.getActionIcon(), hostContext) : null;
        bitSet.set(9);
        text.onBlurCommandFuture = textType.isExpanded() ?
                this.typeface.createFuture(textType.getSecondaryIcon(), hostContext) : null;
        bitSet.set(7);
        text.onTextInputActionCommandFuture = textType.isVisible() ?
                this.typeface.createFuture(textType.getEndIcon(), hostContext) : noFuture;
        bitSet.set(10);
        text.typefaceProvider = this.textInputHandler;
        bitSet.set(12);
        text.logger = this.textLayoutCache;
        bitSet.set(6);
        // Here the dataLayerSelector position is index 3, not 2 as in the other array, because
        // blockingScheduler shifts every later name by one.
        text.dataLayerSelector = this.logger;
        bitSet.set(3);
        // enableEmojiCompat is not in this builder's field list, so no bit follows this assignment
        // or the blurEnabled one.
        text.enableEmojiCompat = this.restrictEmoji || isMultiLine;
        text.blurEnabled = this.blurEnabled;
        text.conversionContext = hostContext;
        bitSet.set(2);
        text.styleRunExtensionConverters = this.extensionMap;
        bitSet.set(11);
        text.autoCorrectEnabled = isAutoCorrectEnabled;
        // The second feature flag drives the restrict-emoji property, which is bit 5.
        text.enableAndroidEditableTextRestrictEmojis = usesTypefaceConfig;
        bitSet.set(5);
        text.focusEnabled = this.focusEnabled;
        text.emojiEnabled = isEmojiEnabled;
        // The two schedulers sit at the ends of the alphabetical array, so they use bits 0 and 13.
        text.blockingScheduler = this.blockingScheduler;
        bitSet.set(0);
        text.uiThreadScheduler = this.uiScheduler;
        bitSet.set(13);
        // All 14 bits have been set by this point.
        return builder;
    }
}
