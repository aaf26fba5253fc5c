/*
 * Rebuilds an LLMMessage from a parcel of tagged fields. It reads headers until the object's end
 * and sends each field id to a typed reader. Ids 1 through 12 fill the twelve constructor
 * arguments. Other ids are skipped, and missing fields stay zero, false or null. Nested
 * parcelables are read through their own creators: a bitmap, two file descriptors, audio, a blob
 * and the function call, response and tools types.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.FunctionCall;
import com.google.android.apps.aicore.aidl.FunctionResponse;
import com.google.android.apps.aicore.aidl.FunctionTools;
import com.google.android.apps.aicore.aidl.LLMAudio;
import com.google.android.apps.aicore.aidl.LLMBlob;
import com.google.android.apps.aicore.aidl.LLMMessage;

public final class LLMMessageCreator implements Parcelable.Creator<LLMMessage> {
    @Override // android.os.Parcelable.Creator
    public final LLMMessage createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so any data after this object is left in the
        // parcel.
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        LLMAudio lLMAudio = null;
        LLMBlob lLMBlob = null;
        ParcelFileDescriptor parcelFileDescriptor2 = null;
        FunctionCall functionCall = null;
        FunctionResponse functionResponse = null;
        FunctionTools functionTools = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Held in a local because ids 5 and 9 both read file descriptors through it.
            Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
            // The low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    str = ParcelReader.readString(readInt, parcel);
                    break;
                case 3:
                    bitmap = (Bitmap) ParcelReader.readParcelable(parcel, readInt, Bitmap.CREATOR);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    // Ids 5 and 9 are separate descriptors, and each goes to its own constructor
                    // argument.
                    parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, readInt, creator);
                    break;
                case 6:
                    z = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 7:
                    lLMAudio = (LLMAudio) ParcelReader.readParcelable(parcel, readInt, LLMAudio.CREATOR);
                    break;
                case 8:
                    lLMBlob = (LLMBlob) ParcelReader.readParcelable(parcel, readInt, LLMBlob.CREATOR);
                    break;
                case 9:
                    parcelFileDescriptor2 = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, readInt, creator);
                    break;
                case 10:
                    functionCall = (FunctionCall) ParcelReader.readParcelable(parcel, readInt, FunctionCall.CREATOR);
                    break;
                case 11:
                    functionResponse = (FunctionResponse) ParcelReader.readParcelable(parcel, readInt, FunctionResponse.CREATOR);
                    break;
                case 12:
                    functionTools = (FunctionTools) ParcelReader.readParcelable(parcel, readInt, FunctionTools.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still decodes.
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // Run after the loop, against the end position read at the start.
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments follow field id order from 1 to 12, so the boolean from id 6 sits between the
        // two descriptors.
        return new LLMMessage(i, str, bitmap, i2, parcelFileDescriptor, z, lLMAudio, lLMBlob, parcelFileDescriptor2, functionCall, functionResponse, functionTools);
    }

    @Override // android.os.Parcelable.Creator
    public final LLMMessage[] newArray(int i) {
        return new LLMMessage[i];
    }
}
