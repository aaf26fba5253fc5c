/*
 * Plays the service side of binder calls to several callback stubs. Each test wraps a stub's
 * binder in a BinderProxy2 and writes a Status into the data parcel. It then writes the call's
 * value, when there is one, and an ApiMetadata, and transacts with a method code. The stub then
 * completes the task of its TaskCompletionBridge, which the test reads through the stub's callback
 * field. A success status yields the value as the task result, a failure status yields an
 * ApiException built from it, and a status carrying a resolution yields that PendingIntent as the
 * result.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.folsom.SharedKey;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.SourceUserContext;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.kids.GetParentVerificationIntentResponse;
import com.google.android.gms.languageprofile.LanguagePreference;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service answers play services' callback stubs through their binder: the status, the
 * value, then the call's ApiMetadata; the stub completes its task from them.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackStubsTest {
    /**
     * Trailing metadata for calls whose metadata content is not under test; every answer must
     * still end with one.
     */
    private static final ApiMetadata METADATA = new ApiMetadata(new ComplianceOptions(-1, -1, 0, true), false, null);

    /** Starts the service's answer to the stub: the token and the status. */
    private static BinderProxy2 answer(IBinder stub, Status status, Parcel[] data) throws Exception {
        BinderProxy2 proxy = new BinderProxy2(stub, stub.getInterfaceDescriptor());
        // data works as an out-parameter: the parcel lands in data[0] holding only the status, and
        // the caller appends the value and metadata before calling transact.
        data[0] = proxy.obtainData();
        data[0].writeTypedObject(status, 0);
        return proxy;
    }

    /**
     * Builds the immutable PendingIntent used as a value or a resolution; the tests check only
     * that an equal intent comes back out of the task.
     */
    private static PendingIntent intent(String action) {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(action),
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void successStatusDeliversTheValue() throws Exception {
        Parcel[] data = new Parcel[1];
        IntegerCallbackStub integer = new IntegerCallbackStub(new TaskCompletionBridge());
        BinderProxy2 proxy = answer(integer, new Status(0, null, null), data);
        // The integer value follows the status directly, before the metadata.
        data[0].writeInt(42);
        // Metadata with every field set is read whole, or the stub finds bytes left.
        SourceUserContext user = new SourceUserContext();
        // 1L << 33 is 8589934592, a value that does not fit in 32 bits.
        user.U = 1L << 33;
        data[0].writeTypedObject(new ApiMetadata(new ComplianceOptions(3, 4, 5, false), true, user), 0);
        // These stubs answer on method code 1; the reply parcel is not read, only recycled.
        proxy.transact(1, data[0]).recycle();
        assertEquals(42, integer.callback.task.getResult());

        SharedKeyCallbackStub keys = new SharedKeyCallbackStub(new TaskCompletionBridge());
        SharedKey key = new SharedKey();
        key.keyVersion = 2;
        key.keyBytes = new byte[] {7, 8};
        proxy = answer(keys, new Status(0, null, null), data);
        // The keys are sent as a typed array and come back as a List, hence the unchecked cast.
        data[0].writeTypedArray(new SharedKey[] {key}, 0);
        data[0].writeTypedObject(METADATA, 0);
        proxy.transact(1, data[0]).recycle();
        List<SharedKey> read = (List<SharedKey>) keys.callback.task.getResult();
        assertEquals(2, read.get(0).keyVersion);
        assertArrayEquals(new byte[] {7, 8}, read.get(0).keyBytes);

        ParentVerificationCallbackStub parent = new ParentVerificationCallbackStub(new TaskCompletionBridge());
        GetParentVerificationIntentResponse response = new GetParentVerificationIntentResponse();
        response.pendingIntent = intent("kids.VERIFY");
        proxy = answer(parent, new Status(0, null, null), data);
        data[0].writeTypedObject(response, 0);
        data[0].writeTypedObject(METADATA, 0);
        proxy.transact(1, data[0]).recycle();
        assertEquals(response.pendingIntent, parent.callback.task.getResult());

        LanguageProfileCallbackStub languages = new LanguageProfileCallbackStub(new TaskCompletionBridge());
        LanguagePreference preference = new LanguagePreference();
        preference.locale = Locale.forLanguageTag("de-CH");
        preference.preferenceWeight = 0.75f;
        preference.preferenceScore = 0.5f;
        proxy = answer(languages, new Status(0, null, null), data);
        data[0].writeTypedList(List.of(preference));
        data[0].writeTypedObject(METADATA, 0);
        // The language stub is answered on method code 2 instead, with its preferences sent as a
        // typed list.
        proxy.transact(2, data[0]).recycle();
        assertEquals(List.of(preference), languages.callback.task.getResult());
    }

    @Test
    public void failureStatusFailsTheTaskWithIt() throws Exception {
        Parcel[] data = new Parcel[1];
        // This stub takes a descriptor string, and its callback is set after construction.
        StatusCallbackStub stub = new StatusCallbackStub("credential.IStatusCallback");
        stub.callback = new TaskCompletionBridge();
        Status denied = new Status(17, "denied", null);
        BinderProxy2 proxy = answer(stub, denied, data);
        // An int value and the metadata still follow the failure status; the task fails whatever
        // that value is.
        data[0].writeInt(1);
        data[0].writeTypedObject(METADATA, 0);
        proxy.transact(1, data[0]).recycle();
        // The task's exception is an ApiException wrapping the sent status, so its 17 and "denied"
        // come back.
        ApiException failure = (ApiException) stub.callback.task.getException();
        assertEquals(17, failure.getStatus().U);
        assertEquals("denied", failure.getStatus().V);

        // A failed parent verification sends no response.
        ParentVerificationCallbackStub parent = new ParentVerificationCallbackStub(new TaskCompletionBridge());
        proxy = answer(parent, denied, data);
        // writeTypedObject(null, 0) writes only the null marker, and the metadata must still be
        // readable after it.
        data[0].writeTypedObject(null, 0);
        data[0].writeTypedObject(METADATA, 0);
        proxy.transact(1, data[0]).recycle();
        assertEquals(17, ((ApiException) parent.callback.task.getException()).getStatus().U);
    }

    @Test
    public void keyRetrievalStatusWithAResolutionDeliversItsIntent() throws Exception {
        Parcel[] data = new Parcel[1];
        KeyRetrievalCallbackStub stub = new KeyRetrievalCallbackStub(new TaskCompletionBridge(), (byte) 0);
        PendingIntent resolution = intent("folsom.RETRIEVE");
        // No value is written between the status and the metadata; the resolution inside the
        // status becomes the task's result instead of a failure.
        BinderProxy2 proxy = answer(stub, new Status(6, "resolution required", resolution), data);
        data[0].writeTypedObject(METADATA, 0);
        proxy.transact(1, data[0]).recycle();
        assertEquals(resolution, stub.callback.task.getResult());
    }
}
