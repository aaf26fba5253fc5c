/*
 * Drives RegistrationManager with an InvalidationClient that only records register and unregister
 * calls as strings, and with a Handler on the main looper. Retries are posted to that looper, so
 * the tests advance time through its shadow to see when they run. The tests cover the gap between
 * wanted and confirmed registrations, retry delays that grow and are cancelled by stop(),
 * reissuing, and reissuing before any types are set.
 */
package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.ipc.invalidation.external.client.InvalidationClient;
import com.google.ipc.invalidation.external.client.InvalidationListener.RegistrationState;
import com.google.ipc.invalidation.external.client.types.ObjectId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationManagerTest {
    /** Records what the manager asks of the invalidation client, in order. */
    private final List<String> mCalls = new ArrayList<String>();
    private RegistrationManager mManager;

    @Before
    public void setUp() {
        InvalidationClient client = new InvalidationClient() {
            @Override
            public void register(ObjectId objectId) {
                mCalls.add("register " + idOf(objectId));
            }

            @Override
            public void unregister(ObjectId objectId) {
                mCalls.add("unregister " + idOf(objectId));
            }
        };
        // Delayed retries run only as the test idles the main looper.
        mManager = new RegistrationManager(client, new Handler(Looper.getMainLooper()));
    }

    /**
     * Maps an ObjectId back to its ModelType name by comparing it with each type's toObjectId; an
     * unknown id gives "?".
     */
    private static String idOf(ObjectId objectId) {
        for (ModelType type : ModelType.values()) {
            if (type.toObjectId().equals(objectId)) return type.name();
        }
        return "?";
    }

    @Test
    public void typesCountAsRegisteredOnlyOnceTheClientConfirms() {
        // Every type gets one call: the two wanted types are registered and every other type is
        // unregistered, so the call count equals the number of ModelType values.
        mManager.setRegisteredTypes(EnumSet.of(ModelType.BOOKMARK, ModelType.SESSION));
        assertTrue(mCalls.contains("register BOOKMARK"));
        assertTrue(mCalls.contains("register SESSION"));
        assertTrue(mCalls.contains("unregister PASSWORD"));
        assertEquals(ModelType.values().length, mCalls.size());
        assertTrue(mManager.getRegisteredTypes().isEmpty());
        assertEquals(2, mManager.getPendingRegistrations().size());

        // A confirmation moves BOOKMARK from pending to registered.
        mManager.informRegistrationStatus(ModelType.BOOKMARK, RegistrationState.REGISTERED);
        assertEquals(EnumSet.of(ModelType.BOOKMARK), mManager.getRegisteredTypes());
        assertEquals(1, mManager.getPendingRegistrations().size());

        // A report that differs from the wanted state sends the request again at once.
        mCalls.clear();
        // SESSION is wanted but reported unregistered, so the register call is sent again without
        // idling the looper.
        mManager.informRegistrationStatus(ModelType.SESSION, RegistrationState.UNREGISTERED);
        assertEquals("[register SESSION]", mCalls.toString());
        // PASSWORD is reported unregistered, which is what was asked for, so nothing is sent.
        mManager.informRegistrationStatus(ModelType.PASSWORD, RegistrationState.UNREGISTERED);
        assertEquals("[register SESSION]", mCalls.toString());
    }

    @Test
    public void failuresAreRetriedWithGrowingDelays() {
        mManager.setRegisteredTypes(EnumSet.of(ModelType.BOOKMARK));
        mCalls.clear();

        // The first failure retries at once.
        mManager.informRegistrationFailure(ModelType.BOOKMARK);
        // The first retry is posted with no delay and runs on a plain idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[register BOOKMARK]", mCalls.toString());

        // The next retry waits between 2.5 and 5 seconds.
        mManager.informRegistrationFailure(ModelType.BOOKMARK);
        // 2499 ms is just under the lower bound, so no call yet. 2501 ms more makes 5000 ms, the
        // upper bound, so the retry has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertEquals(1, mCalls.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2501));
        assertEquals(2, mCalls.size());

        // The one after waits at least 5 seconds; stop() cancels it.
        mManager.informRegistrationFailure(ModelType.BOOKMARK);
        // Past 4999 ms the third retry still has not run. stop() removes it, so even two hours
        // later nothing is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(2, mCalls.size());
        mManager.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertEquals(2, mCalls.size());

        // A new request resets the backoff.
        mManager.setRegisteredTypes(EnumSet.of(ModelType.BOOKMARK));
        mCalls.clear();
        mManager.informRegistrationFailure(ModelType.BOOKMARK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[register BOOKMARK]", mCalls.toString());
    }

    @Test
    public void reissuedTypesArePendingUntilReportedAgain() {
        // After confirmation, reissueRegistrations puts every type back into pending: TYPED_URL
        // pending registration and every other type pending unregistration.
        mManager.setRegisteredTypes(EnumSet.of(ModelType.TYPED_URL));
        mManager.informRegistrationStatus(ModelType.TYPED_URL, RegistrationState.REGISTERED);
        mManager.reissueRegistrations();
        assertTrue(mManager.getRegisteredTypes().isEmpty());
        assertEquals(ModelType.TYPED_URL,
                mManager.getPendingRegistrations().iterator().next().getModelType());
        assertEquals(ModelType.values().length - 1,
                mManager.getPendingRegistrations(RegistrationState.UNREGISTERED).size());

        // Applies the pending states as if the client had confirmed them, so TYPED_URL counts as
        // registered again and nothing stays pending.
        mManager.firePendingRegistrationsForTest();
        assertEquals(EnumSet.of(ModelType.TYPED_URL), mManager.getRegisteredTypes());
        assertTrue(mManager.getPendingRegistrations().isEmpty());
    }

    @Test
    public void reissuingBeforeAnyTypesAreSetRetriesWithoutCrashing() {
        // With no types ever set, reissuing after an idle sends one call per ModelType.
        mManager.reissueRegistrations();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ModelType.values().length, mCalls.size());
    }
}
