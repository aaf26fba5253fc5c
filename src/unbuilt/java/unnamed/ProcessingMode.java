/*
 * Enumerates processing modes with fixed wire numbers, plus an UNRECOGNIZED marker at -1 that has
 * no usable number.
 */
package unnamed;

public enum ProcessingMode implements NumberedEnum {
    PROCESSING_MODE_UNSPECIFIED(0),
    PROCESSING_MODE_ON_DEVICE(1),
    PROCESSING_MODE_SERVER(2),
    UNRECOGNIZED(-1);

    public final int number;

    ProcessingMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // Asking for the number of UNRECOGNIZED goes to ProtoUtil.throwUnknownEnum. The throw
            // null after it only runs if that call returns, and then raises NullPointerException.
            ProtoUtil.throwUnknownEnum();
            throw null;
        }
        return number;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(ProcessingMode.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // UNRECOGNIZED skips the number because getNumber would throw. An output looks like
        // <unnamed.ProcessingMode@hexhash number=1 name=PROCESSING_MODE_ON_DEVICE>, where the hash
        // differs per run.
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
