/*
 * Struct with no fields of its own: passes its int to MojoStruct and encodes an empty body.
 */
package unnamed;

public final class EmptyReportStage extends MojoStruct {
    public EmptyReportStage(int i) {
        super(i);
    }

    @Override // unnamed.MojoStruct
    public final void encodeBody(MessageWriter messageWriter) {
    }
}
