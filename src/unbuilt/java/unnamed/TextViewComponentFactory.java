/*
 * Turns a text model and a marker message into a component spec. It returns a TextComponent
 * builder for rich text. It returns a TextViewComponent wrapped in a JavaValueSet when fallback is
 * forced, when the message's feature flags require it, or when the model is plain. Both paths copy
 * the factory's fields onto the component and mark each of seven required properties in a bitset
 * as it is set. Extensions on the message supply per-call flags, which are combined with or
 * substituted for the factory's own settings.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class TextViewComponentFactory implements ComponentBuilder {
    public ActionSource commandResolver;
    public FontProvider typefaceProvider;
    public LogSink logger;
    public TextConverter textConverter;
    public boolean selectable;
    public ExtrasHolder extras;
    public Map styleRunExtensionConverters;
    public DrawableRequesterFactory drawableRequesterFactory;
    public boolean clickable;
    public boolean selectableText;
    public boolean highlighted;
    public boolean editable;
    public boolean customTypeface;
    public boolean inverted;
    public boolean primaryStyle;
    public boolean forceFallback;
    public int maxLines;
    public boolean compact;

    @Override
    public final ComponentSpecBuilder createComponent(
            RenderContext context,
            ClickTarget conversionContext,
            Object model,
            String key,
            MarkerMessage message,
            RenderCallbacks callbacks,
            List list) {
        TextModel textModel = (TextModel) model;
        TextFeatureDescriptor featureDescriptor = TextFeatureFlags.DESCRIPTOR;
        boolean customTypefaceEnabled;
        boolean requiresFallback;
        boolean fallbackCustomTypeface;
        boolean selectableEnabled;
        // Without the feature-flag extension, every per-message flag is false and only the
        // factory's own settings apply.
        if (message.hasExtension(featureDescriptor)) {
            TextFeatureFlags flags = (TextFeatureFlags) message.getExtension(featureDescriptor);
            customTypefaceEnabled = flags.isCustomTypefaceEnabled();
            fallbackCustomTypeface = flags.isFallbackCustomTypefaceEnabled();
            requiresFallback = flags.requiresFallback();
            selectableEnabled = flags.isSelectable();
        } else {
            selectableEnabled = false;
            customTypefaceEnabled = false;
            requiresFallback = false;
            fallbackCustomTypeface = false;
        }
        PrefetchDescriptor prefetchDescriptor = PrefetchSettings.EXTENSION_DESCRIPTOR;
        ComponentSpecBuilder builder;
        // Any one of the three conditions selects the fallback. For example, a plain model takes
        // the fallback path even when no flag asks for it.
        if (!forceFallback && !requiresFallback && !textModel.isPlain()) {
            TextComponentBuilder textBuilder = TextComponent.create(context);
            builder = textBuilder;
            // Both paths use the same bit for the same property, following the fallback's names
            // array: 0 commandResolver, 1 conversionContext, 2 drawableRequester, 3 logger, 4
            // styleRunExtensionConverters, 5 textType, 6 typefaceProvider.
            BitSet requiredProps = textBuilder.requiredProps;
            TextComponent component = textBuilder.component;
            component.commandResolver = commandResolver;
            requiredProps.set(0);
            component.textType = textModel;
            requiredProps.set(5);
            component.typefaceProvider = typefaceProvider;
            requiredProps.set(6);
            component.logger = logger;
            requiredProps.set(3);
            component.textConverter = textConverter;
            // Selection is on if either the factory or the message asks for it.
            component.selectable = selectable || selectableEnabled;
            component.conversionContext = conversionContext;
            requiredProps.set(1);
            component.extras = extras;
            component.styleRunExtensionConverters = styleRunExtensionConverters;
            requiredProps.set(4);
            // The requester factory's create is called once for each component built.
            component.drawableRequester = drawableRequesterFactory.create();
            requiredProps.set(2);
            component.clickable = clickable;
            component.selectableText = selectableText;
            component.highlighted = highlighted;
            // Here a custom typeface is used if either the message flag or the factory field
            // enables it.
            component.customTypeface = customTypefaceEnabled || customTypeface;
            component.inverted = inverted;
            component.primaryStyle = primaryStyle;
            component.maxLines = maxLines;
            component.compact = compact;
            // linkify is set only when the prefetch extension is present and collapsed. The early
            // return hands back the same builder as the final return.
            if (message.hasExtension(prefetchDescriptor)) {
                PrefetchSettings settings = (PrefetchSettings) message.getExtension(prefetchDescriptor);
                if (settings.isCollapsed()) {
                    component.linkify = settings.isEnabled();
                    return builder;
                }
            }
        } else {
            TextViewComponent textviewcomponent =
                    new TextViewComponent("TextViewComponent");
            String[] propNames = StringsHolder.NAMES;
            textviewcomponent.textConverter =
                    MaterializationConverter.INSTANCE;
            JavaValueSet javavalueset1 =
                    new JavaValueSet(context, 0, 0, textviewcomponent);
            // Each name's index is the bit that marks that property below.
            javavalueset1.names =
                    (new String[]{"commandResolver", "conversionContext",
                            "drawableRequester", "logger",
                            "styleRunExtensionConverters", "textType",
                            "typefaceProvider"});
            BitSet bitset = new BitSet(7);
            javavalueset1.presence = bitset;
            javavalueset1.metadata = textviewcomponent;
            bitset.clear();
            textviewcomponent.commandResolver = commandResolver;
            bitset.set(0);
            textviewcomponent.textType = textModel;
            bitset.set(5);
            textviewcomponent.typefaceProvider =
                    typefaceProvider;
            bitset.set(6);
            textviewcomponent.logger =
                    logger;
            bitset.set(3);
            textviewcomponent.textConverter =
                    textConverter;
            textviewcomponent.selectable = selectable || selectableEnabled;
            textviewcomponent.conversionContext = conversionContext;
            bitset.set(1);
            textviewcomponent.extras = extras;
            textviewcomponent.styleRunExtensionConverters =
                    styleRunExtensionConverters;
            bitset.set(4);
            textviewcomponent.drawableRequester =
                    drawableRequesterFactory.create();
            bitset.set(2);
            textviewcomponent.clickable = clickable;
            textviewcomponent.selectableText = selectableText;
            textviewcomponent.highlighted = highlighted;
            // The fallback takes its custom typeface only from the message's fallback flag. This
            // path also sets editable, and it never sets inverted, primaryStyle, maxLines or
            // compact.
            textviewcomponent.customTypeface = fallbackCustomTypeface;
            textviewcomponent.editable = editable;
            if (message.hasExtension(prefetchDescriptor)) {
                PrefetchSettings settings = (PrefetchSettings) message.getExtension(prefetchDescriptor);
                if (settings.isCollapsed()) {
                    textviewcomponent.linkify = settings.isEnabled();
                }
            }
            // The caller receives the JavaValueSet, whose metadata is the component just filled
            // in.
            builder = javavalueset1;
        }
        return builder;
    }
}
