/*
 * Rebuilds a surveys Answer from a Parcel. It reads, in a fixed order, a request byte array, an
 * answer-type name, a string, a second message byte array, a long, an int flag and a final string.
 * These reads must keep the writer's order, because Parcel data carries no field names. Byte
 * arrays become protobuf messages through ProtoParser, using a default instance as the template,
 * and the type name becomes an int code.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.surveys.internal.model.Answer;

public final class AnswerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Answer answer = new Answer(0);
        byte[] payloadBytes = parcel.createByteArray();

        Context ctx = PolicyConfig.context;
        ProtoRequest option = ProtoRequest.DEFAULT_INSTANCE;
        
        // With a context set, the PolicyClient flag state decides one case: when the flag is on
        // and no bytes were written, the default request is used instead of parsing; every other
        // case parses.
        if (ctx != null) {
            PolicyClient client = PolicyConfig.client;
            Context targetCtx = PolicyConfig.context;
            client.getClass();
            TriState state = PolicyClient.getFlagState(targetCtx);
            boolean configOn = PolicyConfig.isEnabled(state);

            ProtoRequest invoked;
            if (configOn && payloadBytes == null) {
                invoked = option;
            } else {
                invoked = (ProtoRequest) ProtoParser.parseFrom(option, payloadBytes);
            }
            answer.U = invoked;
        } else {
            answer.U = (ProtoRequest) ProtoParser.parseFrom(option, payloadBytes);
        }

        // Names map to codes 1 to 6 in the listed order, so "SURVEY_SHOWN" stores 2; unknown names
        // and null go to Failures, and 0 is what remains if those calls return.
        String type = parcel.readString();
        int mappedType;
        if (type != null) {
            if (type.equals("NOT_SET")) {
                mappedType = 1;
            } else if (type.equals("SURVEY_SHOWN")) {
                mappedType = 2;
            } else if (type.equals("SURVEY_ACCEPTED")) {
                mappedType = 3;
            } else if (type.equals("INVITATION_ANSWERED")) {
                mappedType = 4;
            } else if (type.equals("QUESTION_ANSWERED")) {
                mappedType = 5;
            } else if (type.equals("SURVEY_CLOSED")) {
                mappedType = 6;
            } else {
                Failures.throwIllegalArgument("No enum constant com.google.android.libraries.surveys.internal.model.Answer.AnswerType.".concat(type));
                mappedType = 0;
            }
        } else {
            Failures.throwNullPointer("Name is null");
            mappedType = 0;
        }
        answer.V = mappedType;

        answer.W = parcel.readString();

        byte[] answerBytes = parcel.createByteArray();
        ProtoMessage27 msgDefault = ProtoMessage27.DEFAULT_INSTANCE;
        ProtoMessage27 msgResolved;
        // A null array leaves the default message in place.
        if (answerBytes != null) {
            msgResolved = (ProtoMessage27) ProtoParser.parseFrom(msgDefault, answerBytes);
        } else {
            msgResolved = msgDefault;
        }
        answer.X = msgResolved;

        answer.Y = parcel.readLong();
        // Any positive int reads as true.
        answer.Z = parcel.readInt() > 0;
        answer.a0 = parcel.readString();

        return answer;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Answer[size];
    }
}
