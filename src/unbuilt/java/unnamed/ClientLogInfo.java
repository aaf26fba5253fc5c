/*
 * Settings holder for an account name, a client instance id, two flags and a root event id, read
 * through the LoggingSettings getters; toProto copies those values into a new ProtoMessage210
 * builder started from its default instance and returns the built message.
 */
package unnamed;

import java.util.Objects;

public final class ClientLogInfo implements LoggingSettings {
    public String clientInstanceId;
    public String accountName;
    public boolean loggingEnabled;
    public boolean viewActionsEnabled;
    public byte[] rootEventId;

    /**
     * Casts its argument to ClientLogInfo, so any other LoggingSettings implementation throws
     * ClassCastException; accountName goes to title, clientInstanceId to subtitle, the two flags
     * to isEnabled and isVisible, and rootEventId to mode.
     */
    public static ProtoMessage210 toProto(LoggingSettings loggingSettings) {
        ProtoMessage210 defaultInstance = ProtoMessage210.DEFAULT_INSTANCE;
        defaultInstance.getClass();
        MessageBuilder6 builder = new GeneratedMessageImpl(defaultInstance);
        String accountName = ((ClientLogInfo) loggingSettings).accountName;
        // ensureMutable runs before every write to builder.message, so each assignment lands on
        // the builder's current message.
        builder.ensureMutable();
        ProtoMessage210 messageType = (ProtoMessage210) builder.message;
        messageType.getClass();
        // A null accountName or clientInstanceId makes requireNonNull throw NullPointerException
        // before that field is set.
        Objects.requireNonNull(accountName);
        messageType.title = accountName;
        ClientLogInfo clientLogInfo = (ClientLogInfo) loggingSettings;
        String clientInstanceId = clientLogInfo.clientInstanceId;
        builder.ensureMutable();
        ProtoMessage210 emailLog = (ProtoMessage210) builder.message;
        emailLog.getClass();
        Objects.requireNonNull(clientInstanceId);
        emailLog.subtitle = clientInstanceId;
        boolean isEnabled = clientLogInfo.loggingEnabled;
        builder.ensureMutable();
        ((ProtoMessage210) builder.message).isEnabled = isEnabled;
        boolean isVisible = clientLogInfo.viewActionsEnabled;
        builder.ensureMutable();
        ((ProtoMessage210) builder.message).isVisible = isVisible;
        byte[] rootEventId = clientLogInfo.rootEventId;
        // The whole rootEventId array, from offset 0 to its length, is passed to
        // AnyDetail.copyFrom; a null array throws NullPointerException on length.
        ht3 copyFrom = AnyDetail.copyFrom(0, rootEventId, rootEventId.length);
        builder.ensureMutable();
        ProtoMessage210 emailLog2 = (ProtoMessage210) builder.message;
        emailLog2.getClass();
        Objects.requireNonNull(copyFrom);
        emailLog2.mode = copyFrom;
        return (ProtoMessage210) builder.build();
    }

    @Override
    public final String accountName() {
        return this.accountName;
    }

    @Override
    public final String clientInstanceId() {
        return this.clientInstanceId;
    }

    @Override
    public final boolean loggingEnabled() {
        return this.loggingEnabled;
    }

    @Override
    public final byte[] rootEventId() {
        return this.rootEventId;
    }

    @Override
    public final boolean viewActionsEnabled() {
        return this.viewActionsEnabled;
    }
}
