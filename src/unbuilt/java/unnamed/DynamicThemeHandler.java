/*
 * getBridge takes the theme message from themeProvider, rewrites its colors and its palette
 * extension from color resources read through context, and returns a new DynamicThemeInfo wrapped
 * in a ByteArrayOptional. Every lookup goes through getColor and then consumeColor. getColor turns
 * a missing resource into a logged warning and AccountNames.EMPTY. consumeColor calls a setter
 * only when a value came back. Each setter is bound to a builder before its consumeColor call, and
 * the palette is built and attached to the theme builder only after all palette setters have run.
 * context and themeProvider must be assigned before getBridge reaches them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.function.Consumer;

/**
 * Builds the current dynamic theme by copying the app's color resources into its palette.
 */
public final class DynamicThemeHandler implements BridgeProvider {
    /**
     * Shared by the class: getBridge logs at info level when themeProvider has no theme, and
     * getColor logs at warning level when a resource lookup fails.
     */
    public static final ClassNameLogger LOGGER =
            ClassNameLogger.fromClassName(
                    "com/google/chrome/elements/ClankDynamicThemeHandler");

    /**
     * Supplies the DynamicThemeInfo that getBridge copies; it is consulted only when the early
     * exit on themeResId does not apply.
     */
    public DefaultDynamicThemeHandler themeProvider;
    /**
     * Used for every color lookup and for the resource name in getColor's warning, so it must be
     * non-null before getBridge runs.
     */
    public Context context;
    /**
     * Zero turns off the early exit in getBridge; any other value is compared with the color that
     * resource 2131166037 resolves to.
     */
    public int themeResId;

    /**
     * Works in three stages: an early exit on themeResId, a lookup of the stored theme, then a
     * rebuild of that theme's colors and palette into fresh builders.
     */
    @Override
    public final CallStateHolder getBridge() {
        // Returns AccountNames.EMPTY without asking themeProvider when themeResId is nonzero and
        // resource 2131166037 either resolves to exactly themeResId or does not resolve at all,
        // because orElse then substitutes themeResId itself. Example: themeResId = 7 and a missing
        // resource gives 7 == 7, so the result is empty; themeResId = 0 short-circuits and skips
        // the lookup.
        if (themeResId != 0
                && ((Integer) this.getColor(2131166037).orElse(Integer.valueOf(themeResId))).intValue()
                == themeResId) {
            return AccountNames.EMPTY;
        }
        CallStateHolder bridge = themeProvider.getBridge();
        // When themeProvider has nothing, that same empty holder is returned after an info log,
        // and no color resources are read.
        if (!bridge.isPresent()) {
            LOGGER.atInfo().withInjectedLogSite(
                            "com/google/chrome/elements/ClankDynamicThemeHandler", 47,
                            "getCurrentDynamicTheme",
                            "java/com/google/chrome/elements/ClankDynamicThemeHandler.java")
                    .log("Dynamic theme is not enabled");
            return bridge;
        }

        GeneratedMessageLite themeMessage = ((DynamicThemeInfo) bridge.get()).theme_;
        // A DynamicThemeInfo without theme_ falls back to ThemeColors.DEFAULT_INSTANCE, so the
        // colors below are written over default values instead of failing on null.
        if (themeMessage == null) {
            themeMessage = ThemeColors.DEFAULT_INSTANCE;
        }
        // toBuilder gives a builder over a copy, so the setters below change the copy and leave
        // the message held by bridge unchanged.
        final MessageBuilder6 builder6 = (MessageBuilder6) themeMessage.toBuilder();
        // The three ProtoIntSetter instances write into builder6, the theme builder itself, while
        // every later setter writes into paletteBuilder. Setters of one class differ only in the
        // byte they are built with.
        ProtoIntSetter intSetter0 = new ProtoIntSetter((byte) 0);
        intSetter0.builder = builder6;
        // Resource 2131166036 goes to the setters built with bytes 0 and 1, and later to
        // ValueSetter 19 on the palette. Each consumeColor call looks the resource up again
        // through getColor.
        consumeColor(2131166036, intSetter0);
        ProtoIntSetter intSetter1 = new ProtoIntSetter((byte) 1);
        intSetter1.builder = builder6;
        consumeColor(2131166036, intSetter1);
        ProtoIntSetter intSetter2 = new ProtoIntSetter((byte) 2);
        intSetter2.builder = builder6;
        consumeColor(2131168701, intSetter2);
        // The finished palette is stored on builder6 under this extension at the end, once every
        // palette setter has run.
        MessageInfo messageInfo = ColorPalette.PALETTE_EXTENSION;
        // The palette starts from ColorPalette.DEFAULT_INSTANCE, not from any palette already on
        // the theme, and setExtension later replaces the extension with it. So a palette field
        // whose resource is missing ends up with the default instance's value rather than the
        // previous one.
        ColorPaletteBuilder paletteBuilder = new ColorPaletteBuilder(ColorPalette.DEFAULT_INSTANCE);
        // Each setter gets its builder field before consumeColor runs; a setter bound afterwards
        // would have had no builder when the color reached it.
        ProtoFieldSetter2 fieldSetter16 = new ProtoFieldSetter2((byte) 16);
        fieldSetter16.builder = paletteBuilder;
        consumeColor(2131166084, fieldSetter16);
        ProtoFieldSetter2 fieldSetter20 = new ProtoFieldSetter2((byte) 20);
        fieldSetter20.builder = paletteBuilder;
        consumeColor(2131166085, fieldSetter20);
        ProtoFieldSetter2 fieldSetter22 = new ProtoFieldSetter2((byte) 22);
        fieldSetter22.builder = paletteBuilder;
        consumeColor(2131166087, fieldSetter22);
        ProtoFieldSetter2 fieldSetter23 = new ProtoFieldSetter2((byte) 23);
        fieldSetter23.builder = paletteBuilder;
        consumeColor(2131166088, fieldSetter23);
        ProtoFieldSetter2 fieldSetter24 = new ProtoFieldSetter2((byte) 24);
        fieldSetter24.builder = paletteBuilder;
        consumeColor(2131166089, fieldSetter24);
        ProtoFieldSetter2 fieldSetter25 = new ProtoFieldSetter2((byte) 25);
        fieldSetter25.builder = paletteBuilder;
        consumeColor(2131166090, fieldSetter25);
        ProtoFieldSetter2 fieldSetter26 = new ProtoFieldSetter2((byte) 26);
        fieldSetter26.builder = paletteBuilder;
        consumeColor(2131166091, fieldSetter26);
        ProtoFieldSetter2 fieldSetter27 = new ProtoFieldSetter2((byte) 27);
        fieldSetter27.builder = paletteBuilder;
        consumeColor(2131166092, fieldSetter27);
        ProtoFieldSetter2 fieldSetter28 = new ProtoFieldSetter2((byte) 28);
        fieldSetter28.builder = paletteBuilder;
        consumeColor(2131166093, fieldSetter28);
        ProtoFieldSetter2 fieldSetter29 = new ProtoFieldSetter2((byte) 29);
        fieldSetter29.builder = paletteBuilder;
        consumeColor(2131166094, fieldSetter29);
        ProtoFieldSetter2 fieldSetter17 = new ProtoFieldSetter2((byte) 17);
        fieldSetter17.builder = paletteBuilder;
        consumeColor(2131166095, fieldSetter17);
        ProtoFieldSetter2 fieldSetter18 = new ProtoFieldSetter2((byte) 18);
        fieldSetter18.builder = paletteBuilder;
        consumeColor(2131166097, fieldSetter18);
        ProtoFieldSetter2 fieldSetter19 = new ProtoFieldSetter2((byte) 19);
        fieldSetter19.builder = paletteBuilder;
        consumeColor(2131166086, fieldSetter19);
        ProtoFieldSetter2 fieldSetter2 = new ProtoFieldSetter2((byte) 2);
        fieldSetter2.builder = paletteBuilder;
        consumeColor(2131166098, fieldSetter2);
        ProtoFieldSetter2 fieldSetter6 = new ProtoFieldSetter2((byte) 6);
        fieldSetter6.builder = paletteBuilder;
        consumeColor(2131166099, fieldSetter6);
        ProtoFieldSetter2 fieldSetter7 = new ProtoFieldSetter2((byte) 7);
        fieldSetter7.builder = paletteBuilder;
        consumeColor(2131166101, fieldSetter7);
        ProtoFieldSetter2 fieldSetter8 = new ProtoFieldSetter2((byte) 8);
        fieldSetter8.builder = paletteBuilder;
        consumeColor(2131166102, fieldSetter8);
        ProtoFieldSetter2 fieldSetter9 = new ProtoFieldSetter2((byte) 9);
        fieldSetter9.builder = paletteBuilder;
        consumeColor(2131166103, fieldSetter9);
        ProtoFieldSetter2 fieldSetter11 = new ProtoFieldSetter2((byte) 11);
        fieldSetter11.builder = paletteBuilder;
        consumeColor(2131166104, fieldSetter11);
        ProtoFieldSetter2 fieldSetter12 = new ProtoFieldSetter2((byte) 12);
        fieldSetter12.builder = paletteBuilder;
        consumeColor(2131166105, fieldSetter12);
        ProtoFieldSetter2 fieldSetter13 = new ProtoFieldSetter2((byte) 13);
        fieldSetter13.builder = paletteBuilder;
        consumeColor(2131166106, fieldSetter13);
        ProtoFieldSetter2 fieldSetter14 = new ProtoFieldSetter2((byte) 14);
        fieldSetter14.builder = paletteBuilder;
        consumeColor(2131166107, fieldSetter14);
        ProtoFieldSetter2 fieldSetter15 = new ProtoFieldSetter2((byte) 15);
        fieldSetter15.builder = paletteBuilder;
        consumeColor(2131166108, fieldSetter15);
        ProtoFieldSetter2 fieldSetter3 = new ProtoFieldSetter2((byte) 3);
        fieldSetter3.builder = paletteBuilder;
        consumeColor(2131166109, fieldSetter3);
        ProtoFieldSetter2 fieldSetter4 = new ProtoFieldSetter2((byte) 4);
        fieldSetter4.builder = paletteBuilder;
        consumeColor(2131166111, fieldSetter4);
        ProtoFieldSetter2 fieldSetter5 = new ProtoFieldSetter2((byte) 5);
        fieldSetter5.builder = paletteBuilder;
        consumeColor(2131166100, fieldSetter5);
        ValueSetter valueSetter6 = new ValueSetter((byte) 6);
        valueSetter6.builder = paletteBuilder;
        consumeColor(2131166112, valueSetter6);
        ValueSetter valueSetter10 = new ValueSetter((byte) 10);
        valueSetter10.builder = paletteBuilder;
        consumeColor(2131166113, valueSetter10);
        ValueSetter valueSetter11 = new ValueSetter((byte) 11);
        valueSetter11.builder = paletteBuilder;
        consumeColor(2131166115, valueSetter11);
        ValueSetter valueSetter12 = new ValueSetter((byte) 12);
        valueSetter12.builder = paletteBuilder;
        consumeColor(2131166116, valueSetter12);
        ValueSetter valueSetter13 = new ValueSetter((byte) 13);
        valueSetter13.builder = paletteBuilder;
        consumeColor(2131166117, valueSetter13);
        ValueSetter valueSetter14 = new ValueSetter((byte) 14);
        valueSetter14.builder = paletteBuilder;
        consumeColor(2131166118, valueSetter14);
        ValueSetter valueSetter15 = new ValueSetter((byte) 15);
        valueSetter15.builder = paletteBuilder;
        consumeColor(2131166119, valueSetter15);
        ValueSetter valueSetter16 = new ValueSetter((byte) 16);
        valueSetter16.builder = paletteBuilder;
        consumeColor(2131166120, valueSetter16);
        ValueSetter valueSetter17 = new ValueSetter((byte) 17);
        valueSetter17.builder = paletteBuilder;
        consumeColor(2131166121, valueSetter17);
        ValueSetter valueSetter18 = new ValueSetter((byte) 18);
        valueSetter18.builder = paletteBuilder;
        consumeColor(2131166122, valueSetter18);
        ValueSetter valueSetter7 = new ValueSetter((byte) 7);
        valueSetter7.builder = paletteBuilder;
        consumeColor(2131166123, valueSetter7);
        ValueSetter valueSetter8 = new ValueSetter((byte) 8);
        valueSetter8.builder = paletteBuilder;
        consumeColor(2131166125, valueSetter8);
        ValueSetter valueSetter9 = new ValueSetter((byte) 9);
        valueSetter9.builder = paletteBuilder;
        consumeColor(2131166114, valueSetter9);
        ValueSetter valueSetter19 = new ValueSetter((byte) 19);
        valueSetter19.builder = paletteBuilder;
        consumeColor(2131166036, valueSetter19);
        // Unlike the other setters, this consumer is given the handler itself as well as
        // paletteBuilder. It receives resource 2131166037, the same one tested in the early exit.
        IntegerPropertyConsumer propertyConsumer = new IntegerPropertyConsumer();
        propertyConsumer.handler = this;
        propertyConsumer.builder = paletteBuilder;
        consumeColor(2131166037, propertyConsumer);
        ValueSetter valueSetter23 = new ValueSetter((byte) 23);
        valueSetter23.builder = paletteBuilder;
        consumeColor(2131166041, valueSetter23);
        ValueSetter valueSetter24 = new ValueSetter((byte) 24);
        valueSetter24.builder = paletteBuilder;
        consumeColor(2131166044, valueSetter24);
        ValueSetter valueSetter25 = new ValueSetter((byte) 25);
        valueSetter25.builder = paletteBuilder;
        consumeColor(2131166046, valueSetter25);
        ValueSetter valueSetter26 = new ValueSetter((byte) 26);
        valueSetter26.builder = paletteBuilder;
        consumeColor(2131166047, valueSetter26);
        ValueSetter valueSetter27 = new ValueSetter((byte) 27);
        valueSetter27.builder = paletteBuilder;
        consumeColor(2131166049, valueSetter27);
        ValueSetter valueSetter28 = new ValueSetter((byte) 28);
        valueSetter28.builder = paletteBuilder;
        consumeColor(2131166050, valueSetter28);
        ProtoFieldSetter2 fieldSetter0 = new ProtoFieldSetter2((byte) 0);
        fieldSetter0.builder = paletteBuilder;
        consumeColor(2131166051, fieldSetter0);
        ProtoFieldSetter2 fieldSetter1 = new ProtoFieldSetter2((byte) 1);
        fieldSetter1.builder = paletteBuilder;
        consumeColor(2131166053, fieldSetter1);
        ValueSetter valueSetter20 = new ValueSetter((byte) 20);
        valueSetter20.builder = paletteBuilder;
        consumeColor(2131166056, valueSetter20);
        ValueSetter valueSetter21 = new ValueSetter((byte) 21);
        valueSetter21.builder = paletteBuilder;
        consumeColor(2131166059, valueSetter21);
        ValueSetter valueSetter22 = new ValueSetter((byte) 22);
        valueSetter22.builder = paletteBuilder;
        consumeColor(2131166038, valueSetter22);
        // FlagSetter instances are bound and fed the same way; like every setter here, each is
        // skipped without error when its resource is missing.
        FlagSetter flagSetter0 = new FlagSetter((byte) 0);
        flagSetter0.builder = paletteBuilder;
        consumeColor(2131166060, flagSetter0);
        FlagSetter flagSetter5 = new FlagSetter((byte) 5);
        flagSetter5.builder = paletteBuilder;
        consumeColor(2131166061, flagSetter5);
        FlagSetter flagSetter6 = new FlagSetter((byte) 6);
        flagSetter6.builder = paletteBuilder;
        consumeColor(2131166065, flagSetter6);
        FlagSetter flagSetter7 = new FlagSetter((byte) 7);
        flagSetter7.builder = paletteBuilder;
        consumeColor(2131168702, flagSetter7);
        FlagSetter flagSetter8 = new FlagSetter((byte) 8);
        flagSetter8.builder = paletteBuilder;
        consumeColor(2131166070, flagSetter8);
        FlagSetter flagSetter9 = new FlagSetter((byte) 9);
        flagSetter9.builder = paletteBuilder;
        consumeColor(2131166071, flagSetter9);
        FlagSetter flagSetter10 = new FlagSetter((byte) 10);
        flagSetter10.builder = paletteBuilder;
        consumeColor(2131166073, flagSetter10);
        FlagSetter flagSetter11 = new FlagSetter((byte) 11);
        flagSetter11.builder = paletteBuilder;
        consumeColor(2131166074, flagSetter11);
        FlagSetter flagSetter12 = new FlagSetter((byte) 12);
        flagSetter12.builder = paletteBuilder;
        consumeColor(2131166075, flagSetter12);
        FlagSetter flagSetter14 = new FlagSetter((byte) 14);
        flagSetter14.builder = paletteBuilder;
        consumeColor(2131166077, flagSetter14);
        FlagSetter flagSetter1 = new FlagSetter((byte) 1);
        flagSetter1.builder = paletteBuilder;
        consumeColor(2131168703, flagSetter1);
        FlagSetter flagSetter3 = new FlagSetter((byte) 3);
        flagSetter3.builder = paletteBuilder;
        consumeColor(2131166083, flagSetter3);
        FlagSetter flagSetter4 = new FlagSetter((byte) 4);
        flagSetter4.builder = paletteBuilder;
        consumeColor(2131166062, flagSetter4);
        ValueSetter valueSetter29 = new ValueSetter((byte) 29);
        valueSetter29.builder = paletteBuilder;
        consumeColor(2131166126, valueSetter29);
        FlagSetter flagSetter13 = new FlagSetter((byte) 13);
        flagSetter13.builder = paletteBuilder;
        consumeColor(2131166127, flagSetter13);
        FlagSetter flagSetter15 = new FlagSetter((byte) 15);
        flagSetter15.builder = paletteBuilder;
        consumeColor(2131166129, flagSetter15);
        FlagSetter flagSetter16 = new FlagSetter((byte) 16);
        flagSetter16.builder = paletteBuilder;
        consumeColor(2131166130, flagSetter16);
        ValueSetter valueSetter0 = new ValueSetter((byte) 0);
        valueSetter0.builder = paletteBuilder;
        consumeColor(2131166131, valueSetter0);
        ValueSetter valueSetter1 = new ValueSetter((byte) 1);
        valueSetter1.builder = paletteBuilder;
        consumeColor(2131166132, valueSetter1);
        ValueSetter valueSetter2 = new ValueSetter((byte) 2);
        valueSetter2.builder = paletteBuilder;
        consumeColor(2131166133, valueSetter2);
        ValueSetter valueSetter3 = new ValueSetter((byte) 3);
        valueSetter3.builder = paletteBuilder;
        consumeColor(2131166134, valueSetter3);
        ValueSetter valueSetter4 = new ValueSetter((byte) 4);
        valueSetter4.builder = paletteBuilder;
        consumeColor(2131166135, valueSetter4);
        ValueSetter valueSetter5 = new ValueSetter((byte) 5);
        valueSetter5.builder = paletteBuilder;
        consumeColor(2131166136, valueSetter5);
        ProtoFieldSetter2 fieldSetter10 = new ProtoFieldSetter2((byte) 10);
        fieldSetter10.builder = paletteBuilder;
        consumeColor(2131166137, fieldSetter10);
        ProtoFieldSetter2 fieldSetter21 = new ProtoFieldSetter2((byte) 21);
        fieldSetter21.builder = paletteBuilder;
        consumeColor(2131166139, fieldSetter21);
        // This is the last palette write; all of them must come before paletteBuilder.build() on
        // the next line, because a later setter call would not reach the built palette.
        FlagSetter flagSetter2 = new FlagSetter((byte) 2);
        flagSetter2.builder = paletteBuilder;
        consumeColor(2131166128, flagSetter2);
        // Attaches the palette to the theme builder; this must follow the palette setters and
        // precede builder6.build() below, which produces the theme stored in themeInfo.
        builder6.setExtension(messageInfo, (ColorPalette) paletteBuilder.build());
        // The DynamicThemeInfo in bridge supplies every field except theme_, which is replaced
        // below.
        DynamicThemeInfo value = (DynamicThemeInfo) bridge.get();
        final NestedBuilder builder2 = (NestedBuilder) value.toBuilder();
        // copyOnWrite gives builder2 its own instance, so the direct writes to instance below do
        // not alter the message still held by bridge.
        builder2.copyOnWrite();
        DynamicThemeInfo themeInfo = (DynamicThemeInfo) builder2.instance;
        ThemeColors themeColors = (ThemeColors) builder6.build();
        themeInfo.theme_ = themeColors;
        // The theme_ field and bit 0 of bitField0_ are written together, directly on the copied
        // instance, without going through builder setters.
        themeInfo.bitField0_ |= 1;
        // Success always returns a freshly built DynamicThemeInfo; the earlier exits return
        // AccountNames.EMPTY or the empty bridge itself.
        return new ByteArrayOptional((DynamicThemeInfo) builder2.build());
    }

    /**
     * Wraps the resolved color int in a ByteArrayOptional. Context.getColor throws
     * Resources.NotFoundException for an id with no resource. That case is logged as a warning
     * with the resource's name and mapped to AccountNames.EMPTY, so callers test isPresent instead
     * of catching the exception.
     */
    public final CallStateHolder getColor(int colorId) {
        try {
            return new ByteArrayOptional(this.context.getColor(colorId));
        } catch (Resources.NotFoundException unused) {
            LOGGER.atWarning().withInjectedLogSite(
                            "com/google/chrome/elements/ClankDynamicThemeHandler", 194,
                            "getColor",
                            "java/com/google/chrome/elements/ClankDynamicThemeHandler.java")
                    .log("Failed to get %s value, will return empty",
                            ((Context) this.context).getResources().getResourceName(colorId));
            return AccountNames.EMPTY;
        }
    }

    /**
     * A missing resource means consumer is never called, so whatever the target builder already
     * held for that field stays as it was.
     */
    public final void consumeColor(int colorId, Consumer consumer) {
        CallStateHolder color = this.getColor(colorId);
        if (color.isPresent()) {
            consumer.accept((Integer) color.get());
        }
    }
}
