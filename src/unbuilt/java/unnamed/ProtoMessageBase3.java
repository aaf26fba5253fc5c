/*
 * Message class with a single shared default instance and a parser, both built once in the static
 * block. Each enum setter stores the enum's number and sets its own bit in bitField0. Method c
 * picks what to return based on the ordinal of its cib argument.
 */
package unnamed;

public final class ProtoMessageBase3 extends dib implements c2h {
    public static final ProtoMessageBase3 DEFAULT_INSTANCE;
    public static final bib PARSER;
    public int bitField0;
    public IconSpec iconSpec;
    public String label;
    public boolean enabledFlag;
    public int countValue;
    public ColorSpec primaryColor;
    public ColorSpec secondaryColor;
    public SizeSpec sizeSpec;
    public String titleText;
    public String subtitleText;
    public String hintText;
    public String detailText;
    public float scaleValue;
    public int justification;
    public int alignment;
    public int direction;
    public ExtraDataSpec extraData;

    /**
     * Sets bit 14, which is 0x4000, to mark alignment as set.
     */
    public final void setAlignment(AlignmentEnum value) {
        alignment = value.getNumber();
        bitField0 |= 0x4000;
    }

    /**
     * Sets bit 15, which is 0x8000, to mark direction as set.
     */
    public final void setDirection(DirectionEnum value) {
        direction = value.getNumber();
        bitField0 |= 0x8000;
    }

    /**
     * Sets bit 13, which is 0x2000. For example, calling all three enum setters on a new instance
     * ORs in 0xE000.
     */
    public final void setJustification(JustificationEnum value) {
        justification = value.getNumber();
        bitField0 |= 0x2000;
    }

    static {
        // The string fields start as empty strings rather than null. Case 3 of c repeats this for
        // every new instance, so the two must stay in step.
        ProtoMessageBase3 instance = new ProtoMessageBase3();
        instance.label = "";
        instance.titleText = "";
        instance.subtitleText = "";
        instance.hintText = "";
        instance.detailText = "";
        DEFAULT_INSTANCE = instance;
        // The default instance is registered with dib before PARSER is built from it.
        dib.u(ProtoMessageBase3.class, instance);
        PARSER = dib.m(DefaultMessageInstance.getDefaultInstance(), instance, instance, null,
                524000018, hov.MESSAGE, ProtoMessageBase3.class);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Ordinal 2 returns a t6m over the default instance, together with the object array that
        // holds the enum verifiers. Ordinal 3 returns a new empty instance, 4 returns a builder
        // over the default instance, 5 returns the default instance, and 6 returns dib.f for this
        // class. Any other ordinal returns null.
        switch (method.ordinal()) {
            case 2: {
                return new t6m(DEFAULT_INSTANCE,
                        "",
                        new Object[] { "",
                                "",
                                "",
                                "",
                                FieldVerifier.INSTANCE,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                JustificationEnum.internalGetVerifier(),
                                "",
                                AlignmentEnum.internalGetVerifier(),
                                "",
                                DirectionEnum.internalGetVerifier(),
                                "" });
            }
            case 3: {
                ProtoMessageBase3 instance = new ProtoMessageBase3();
                instance.label = "";
                instance.titleText = "";
                instance.subtitleText = "";
                instance.hintText = "";
                instance.detailText = "";
                return instance;
            }
            case 4:
                return new ProtoBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoMessageBase3.class);
            default:
                return null;
        }
    }
}
