/*
 * Protobuf-style enum of processing stages with wire numbers, where number 6 has no constant;
 * UNRECOGNIZED carries -1 and represents values outside the known set.
 */
package unnamed;

public enum ProcessingStage implements NumberedEnum {
    STAGE_UNKNOWN_PROCESSING_STAGE(0),
    STAGE_CONTENT_EXTRATION(1),
    STAGE_METATAGS_EXTRACTION(2),
    STAGE_DISTILLATION(3),
    STAGE_TEXT_CLEAN(4),
    STAGE_LANG_ID(5),
    STAGE_TRANSLATION(7),
    STAGE_TTS(8),
    UNRECOGNIZED(-1);

    public final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no valid number: asking for one raises through ProtoUtil, and the
        // trailing throw null ends the method if that call returns.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        ProtoUtil.throwUnknownEnum();
        throw null;
    }

    ProcessingStage(int i) {
        this.value = i;
    }

    public static IntFilter internalGetVerifier() {
        return ProcessingStageVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // The check keeps toString from throwing; for example, STAGE_TTS renders with number=8 and
        // name=STAGE_TTS, while UNRECOGNIZED shows only its name.
        if (this != UNRECOGNIZED) {
            sb.append(" number=");
            sb.append(getNumber());
        }
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }
}
