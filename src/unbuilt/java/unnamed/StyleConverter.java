/*
 * Converts a PrefetchSettings message into properties on an element builder and its request.
 * convert gathers corner, edge and background values into a StyleResult and applies alpha, scale,
 * rotation and translation directly to the builder's view style, registering each as a dynamic
 * property on the request. It then sets clip-to-outline, decodes registered extensions from the
 * message, and finally pushes the background, corner radius and edge values onto the builder.
 * reset puts alpha back to 1 and clipping on, and get returns the message's extension descriptor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;

import com.google.android.libraries.elements.interfaces.PropertyConversionException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StyleConverter
    implements Provider2
{
    /**
     * Maps an extension id to a Pair of a RippleDrawableFactory and a ProtoValidator, which are
     * used to parse that extension's buffers and apply them to the result.
     */
    public rqm styleExtensionPairs;
    /**
     * In debug mode, extension problems are raised as IllegalStateException instead of
     * PropertyConversionException or a silent log.
     */
    public boolean debugMode;
    /**
     * When set and the builder is a ClippableBuilder, the clip-to-outline step is skipped.
     */
    public boolean clipEnabled;
    public LogSink extensionLogger;
    /**
     * Consulted only for core extension ids, to decide which failure path convert takes.
     */
    public rqm styleExtensions;
    /**
     * Turns on the clip step just as the force-clip option string does.
     */
    public boolean forceClip;

    /**
     * Converts style properties to the specified Element Builder and the
     * specified StyleResult object.
     */
    @Override
    public final void convert(
            ComponentContext2 componentContext,
            ClickTarget clickTarget,
            String option,
            Object componentObject,
            SessionRequest request,
            ComponentCallbacks3 callbacks)
    {
        PrefetchSettings prefetchSettings = (PrefetchSettings) componentObject;

        final ComponentBuilder4 builder = request.getBuilder();

        Context context = componentContext.context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int maxItems = prefetchSettings.getMaxItems();
        float radius = prefetchSettings.getRadius();
        float margin = prefetchSettings.getMarginTop();

        // With a radius above 1, the margin is reduced by half the radius and floored at 0. For
        // example, margin 8 with radius 4 gives 6, and margin 1 with radius 4 gives 0.
        if (radius > 1.0f) {
            margin = Math.max(0.0f, margin - (radius / 2.0f));
        }

        boolean rtl = ResourceDirection.isRtl(context.getResources());
        StyleResult dst = new StyleResult();
        dst.width = 0.0f;
        dst.maxItems = 0;
        dst.edges = null;
        dst.background = null;
        // The edge builder is created only when maxItems, radius or the adjusted margin is
        // nonzero. Otherwise dst.edges stays null and no edge values reach the builder at the end.
        if (maxItems != 0 || radius != 0.0f || margin != 0.0f) {
            EdgeValuesBuilder edges = EdgeValues.fromStyle(componentContext);
            EdgeValues values = edges.values;
            if (maxItems != 0) {
                edges.ensureMutable();
                int[] widths = values.widths;
                Edge all = Edge.ALL;
                // maxItems is written as the width of all edges at once.
                EdgeValues.setEdgeValue(widths, all, maxItems);
                dst.maxItems = maxItems;
                if (dst.edges != null) {
                    EdgeValuesBuilder other = dst.edges;
                    other.ensureMutable();
                    EdgeValues otherValues = other.values;
                    EdgeValues.setEdgeValue(otherValues.widths, all, maxItems);
                }
            }
            if (radius != 0.0f) {
                edges.ensureMutable();
                // The radius is converted to pixels by the edge builder's converter and used as
                // the border width.
                int radiusPx = edges.converter.toPixels(radius);
                edges.setBorderWidth(radiusPx);
            }
            if (margin != 0.0f) {
                // With a style config, only the corners its flags select get the margin. Start and
                // end flags map to left and right, swapped under RTL, so roundTopStart sets corner
                // 0 in LTR but corner 1 in RTL.
                if (prefetchSettings.isVisible()) {
                    FlagAccessors corners = prefetchSettings.getStyleConfig();
                    if (corners.roundTopLeft() || (!rtl? corners.roundTopStart(): corners.roundTopEnd())) {
                        edges.setCorner(0, margin);
                    }
                    if (corners.roundTopRight() || (!rtl? corners.roundTopEnd(): corners.roundTopStart())) {
                        edges.setCorner(1, margin);
                    }
                    if (corners.roundBottomLeft() || (!rtl? corners.roundBottomStart(): corners.roundBottomEnd())) {
                        edges.setCorner(3, margin);
                    }
                    if (corners.roundBottomRight() || (!rtl? corners.roundBottomEnd(): corners.roundBottomStart())) {
                        edges.setCorner(2, margin);
                    }
                }
                else {
                    // Without a style config, all four corners get the margin converted to pixels.
                    edges.ensureMutable();
                    int marginPx = edges.converter.toPixels(margin);
                    edges.ensureMutable();
                    for (int corner = 0; corner < 4; ++corner) {
                        values.corners[corner] = marginPx;
                    }
                }
            }
            dst.edges = edges;
        }
        float alpha = prefetchSettings.getPadding();
        // The getPadding value becomes alpha only within [0, 1); 1 or above, and negative values,
        // leave alpha untouched.
        if (alpha >= 0.0 && alpha < 1.0) {
            request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_ALPHA, alpha);
            builder.setAlpha(alpha);
        }
        float scale = prefetchSettings.getOpacity();
        // A uniform scale, skipped at 0 and 1, sets both axes. The getWidthRatio and getElevation
        // values below write the same fields afterwards and override each axis; for example,
        // opacity 2 and widthRatio 3 end with scaleX 3 and scaleY 2.
        if (scale != 0.0 && scale != 1.0) {
            request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_X, scale);
            request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_Y, scale);
            ViewStyle2 style = builder.node.getViewStyle();
            style.visible = true;
            StyleState state = style.getStyleState();
            state.scaleX = scale;
            state.flags |= 524288;
            ViewStyle2 style2 = builder.node.getViewStyle();
            style2.visible = true;
            StyleState state2 = style2.getStyleState();
            state2.scaleY = scale;
            state2.flags |= 524288;
        }
        float scaleX = prefetchSettings.getWidthRatio();
        if (scaleX != 0.0 && scaleX != 1.0) {
            request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_X, scaleX);
            ViewStyle2 style = builder.node.getViewStyle();
            style.visible = true;
            StyleState state = style.getStyleState();
            state.scaleX = scaleX;
            state.flags |= 524288;
        }
        float scaleY = prefetchSettings.getElevation();
        if (scaleY != 0.0 && scaleY != 1.0) {
            request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_Y, scaleY);
            ViewStyle2 style = builder.node.getViewStyle();
            style.visible = true;
            StyleState state = style.getStyleState();
            state.scaleY = scaleY;
            state.flags |= 524288;
        }
        float rotation = prefetchSettings.getScrollSpeed();
        // A nonzero getScrollSpeed value becomes the rotation. It sets a bit in the style state
        // flags and bit 0x10 in the view style flags.
        if (rotation != 0.0f) {
            request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_ROTATION, rotation);
            ViewStyle2 style = builder.node.getViewStyle();
            StyleState state = style.getStyleState();
            state.rotation = rotation;
            if (rotation == 0.0f) {
                state.flags &= -2097153;
            }
            else {
                state.flags |= 2097152;
            }
            byte styleFlags = style.flags;
            if (rotation == 0.0f) {
                style.flags = (byte)(styleFlags & -17);
            }
            else {
                style.flags = (byte)(styleFlags | 0x10);
            }
        }
        if (prefetchSettings.isClickable()) {
            ProgressProvider translation = prefetchSettings.getLayout();
            float translationX = translation.getTranslationX();
            float translationY = translation.getTranslationY();
            // Translation is read only when isClickable, and each axis applies only when nonzero.
            // The dynamic property receives the dp value before it is converted to pixels for the
            // style state.
            if (translationX < 0.0f || translationX > 0.0f) {
                request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_TRANSLATION_X, translationX);
                translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, translationX, displayMetrics);
                ViewStyle2 viewStyle2 = builder.node.getViewStyle();
                viewStyle2.visible = true;
                StyleState styleState = viewStyle2.getStyleState();
                styleState.translationX = translationX;
                styleState.flags |= -2147483648;
            }
            if (translationY < 0.0f || translationY > 0.0f) {
                request.setDynamicProperty(DirectUpdateKey.DYNAMIC_PROP_TYPE_TRANSLATION_Y, translationY);
                translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, translationY, displayMetrics);
                ViewStyle2 viewStyle2 = builder.node.getViewStyle();
                viewStyle2.visible = true;
                StyleState styleState = viewStyle2.getStyleState();
                styleState.translationY = translationY;
                styleState.flags |= -2147483648;
            }
        }
        if (margin != 0.0f) {
            // dst.width holds the adjusted margin in pixels and is later used as the drawable
            // corner radius, the card corner radius and the outline inset. For example, a 6 dp
            // margin at density 2 gives 12.
            dst.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, displayMetrics);
        }
        if (prefetchSettings.isVisible()) {
            // Corner flags are copied into the result only when the style config is present.
            dst.flags = prefetchSettings.getStyleConfig();
        }

        boolean forceClipOption = "deprecated_option_force_clip_bounds".equals(option);
        boolean isBuilderContainerBuilder = this.clipEnabled && builder instanceof ClippableBuilder;
        // Clipping is forced by the forceClip field or the option string, is skipped for a
        // ClippableBuilder when clipEnabled is set, and requires isCollapsed.
        if (((this.forceClip || forceClipOption))
                && !isBuilderContainerBuilder
                && prefetchSettings.isCollapsed()) {
            builder.setClipping(prefetchSettings.isEnabled());
            BuiltMessage node = builder.node;
            if (prefetchSettings.isEnabled() && dst.width > 0.0f) {
                // The inset is the pixel margin plus half the pixel radius, truncated. For
                // example, dst.width 12 and a 4 dp radius at density 2 give 12 + 4 = 16.
                int halfBorder = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, displayMetrics) / 2.0f);
                int inset = (int) dst.width + halfBorder;
                OutlineInset clipper = new OutlineInset();
                clipper.inset = inset;
                StyleState outlineState = node.getViewStyle().getStyleState();
                // The outline provider and clip-to-outline are both set only when clipping is
                // enabled and the corner width is positive.
                outlineState.flags |= 32768;
                outlineState.outlineProvider = clipper;
                StyleState clipState = node.getViewStyle().getStyleState();
                clipState.flags |= 65536;
                clipState.clipToOutline = true;
            }
        }

        int backgroundColor = prefetchSettings.getBackgroundColor();
        // A zero color means no background drawable. Otherwise a StyleDrawable receives the corner
        // radius, corner flags and RTL, and each setting refreshes the shape only when its value
        // differs.
        if (backgroundColor != 0) {
            StyleDrawable drawable = new StyleDrawable();
            drawable.color = backgroundColor;
            float width = dst.width;
            if (drawable.cornerRadius != width) {
                drawable.cornerRadius = width;
                drawable.updateShape();
                drawable.invalidateSelf();
            }

            FlagAccessors cornerFlags = dst.flags;
            if (!Objects.equals(drawable.corners, cornerFlags)) {
                drawable.corners = cornerFlags;
                drawable.updateShape();
                drawable.invalidateSelf();
            }
            if (drawable.rtl != rtl) {
                drawable.rtl = rtl;
                drawable.updateShape();
                drawable.invalidateSelf();
            }
            dst.background = drawable;
        }


        boolean isInDebugMode =  this.debugMode;
        // Extensions run only when isPinned. Any core id ends convert: a missing entry throws
        // PropertyConversionException outside debug mode or goes to ExceptionThrowers in debug
        // mode, and a present entry calls Failures.fail(). Either way the later ids and the final
        // background and edge steps are not reached. Non-core ids absent from styleExtensionPairs
        // are skipped.
        if (prefetchSettings.isPinned()) {
            StyleCallback styles = prefetchSettings.getMetrics();
            int[] styleList = PrefetchSettingsExtensions.getExtensionIds(styles);
            for (int index :  styleList) {
                if(ExtensionIds.isCoreExtension(index)) {
                    if (this.styleExtensions.get(index)  == null) {
                        if (!isInDebugMode) {
                            throw new PropertyConversionException("Unknown core style properties extension: " + index);
                        }
                        ExceptionThrowers.throwIllegalStateWithCount(index, "NOT A PRODUCTION CRASH! ADL Migration Error: Please notify jsmith@. Unknown core style properties extension: ");
                        return;
                    }
                    Failures.fail();
                    return ;
                }

                Pair pair = (Pair)this.styleExtensionPairs.get(index);
                if(pair != null) {
                    RippleDrawableFactory ripple = (RippleDrawableFactory)pair.first;
                    List buffers = PrefetchSettingsExtensions.getExtensionBuffers(styles,  index);
                    Iterator iterator = buffers.listIterator(0);
                    // Each buffer is parsed against the validator's message with the generated
                    // registry, checked for initialization and for a last tag of 0, and then
                    // applied to dst by the factory. This can change the values that the steps
                    // after the loop use.
                    while (iterator.hasNext()) {
                        ByteBuffer buffer = (ByteBuffer)iterator.next();
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            dib message;
                            ProtoLite second = (ProtoLite)pair.second;
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                            ByteArrayReader reader = ByteArrayReaders.forBuffer(buffer);
                            message = dib.s(((ProtoValidator)second).message, reader, generatedRegistry);
                            ProtoValidator.checkInitialized(message);
                            reader.checkLastTagWas(0);
                            ripple.applyRipple(componentContext, message, dst);
                        }
                        catch (InvalidProtocolBufferException e) {
                            ConfigMessage2 configMessage2 = ConfigMessage2.DEFAULT_INSTANCE;
                            IntListBuilder intListBuilder = new IntListBuilder(configMessage2);
                            intListBuilder.copyOnWrite();
                            ConfigMessage2 config = (ConfigMessage2)intListBuilder.instance;
                            config.retryCount = 25;
                            config.bitField |= 2;
                            intListBuilder.addInt(index);
                            LogSink extensionLogger = this.extensionLogger;
                            ConfigMessage2 configMessage = (ConfigMessage2)intListBuilder.build();
                            ObjectMessage objectMessage = ObjectMessage.DEFAULT_INSTANCE;
                            MessageBuilder6 builder6 = new ObjectMessageBuilder(objectMessage);
                            builder6.copyOnWrite();
                            ObjectMessage extension = (ObjectMessage)builder6.instance;
                            extension.bitField = 3;
                            extension.payload = index;
                            ObjectMessage objectMessage2 = (ObjectMessage)builder6.build();
                            extensionLogger.recordEvent(configMessage, clickTarget, e, objectMessage2, "Failed to set PB Style Property Extension in StylePropertiesConverterFlat.");
                            if(isInDebugMode) {
                                throw new IllegalStateException("NOT A PRODUCTION CRASH! ADL Migration Error: Please notify jsmith@. Failed to set PB Style Property Extension in StylePropertiesConverterFlat. Extension id: "+
                                index
                                , e);
                            }
                        }
                    }
                }
            }
        }

        Drawable background = dst.background;
        // A ContainerBuilder gets the corner radius on its CardComponent and keeps its existing
        // drawable when there is no new one. Other builders get setBackground only when a drawable
        // exists.
        if (builder instanceof ContainerBuilder) {
            ContainerBuilder containerBuilder = (ContainerBuilder)builder;
            float f = dst.width;
            CardComponent card = containerBuilder.component;
            card.cornerRadius = f;
            if (background != null) {
                card.backgroundDrawable = background;
            }
        }
        else if (background != null) {
            builder.setBackground(background);

        }

        if ( dst.edges != null) {
            // The built edge values go into the node's value holder, with bit 0x2000 set in its
            // size field.
            EdgeValues edgeValues = dst.edges.build();
            ValueHolder17 valueHolder17 = builder.node.getViewStyle().getValueHolder();
            valueHolder17.size |= 0x2000;
            valueHolder17.extra = edgeValues;
        }

    }

    @Override
    public final MessageAdapterBase get() {
        return PrefetchSettings.EXTENSION_DESCRIPTOR;
    }

    @Override
    public final void reset(ElementRequest elementRequest) {
        // Resets alpha to 1 and clipping to true, the two builder settings that convert changes
        // through setAlpha and setClipping.
        ComponentBuilder4 builder = elementRequest.builder;
        builder.setAlpha(1f);
        builder.setClipping(true);
    }
}
