package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.CitationSource;
import com.google.android.gms.cast.internal.CastEurekaInfo;
import com.google.android.gms.chromesync.firstparty.ListAffiliatedPasswordsRequest;
import com.google.android.gms.chromesync.firstparty.ListOptions;
import com.google.android.gms.chromesync.firstparty.internal.PasswordListInfo;
import com.google.android.gms.clearcut.sampler.SamplerDecisionParcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.BatchPasskeyEligibilityResponse;
import com.google.android.gms.identitycredentials.PendingGetAgeRangeHandle;
import com.google.android.gms.kids.GetParentVerificationIntentRequest;
import com.google.android.gms.languageprofile.LanguagePreferenceParams;
import com.google.android.gms.people.peopleprovider.CreateInteractionPendingIntentResponse;
import com.google.android.gms.people.peopleprovider.IsPeopleProviderSupportedResponse;
import com.google.android.gms.people.peopleprovider.PeopleProviderGroup;
import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;
import com.google.android.gms.safebrowsing.internal.SafeBrowsingRequest;
import com.google.android.gms.search.corpora.ClearCorpusCall$Request;
import com.google.android.gms.search.corpora.ClearCorpusCall$Response;
import com.google.android.gms.search.corpora.GetCorpusStatusCall$Request;
import com.google.android.gms.search.corpora.RequestIndexingCall$Request;
import com.google.android.gms.search.corpora.RequestIndexingCall$Response;
import com.google.android.gms.vision.face.internal.client.ContourParcel;
import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfig;
import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate;
import com.google.android.libraries.social.peoplekit.common.analytics.StopwatchImpl;
import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;
import com.google.android.libraries.social.peoplekit.configs.DelegatedAccount;
import com.google.android.libraries.social.populous.core.RosterDetails;
import com.google.cast.CastDeviceIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

/** Each parcelable whose creator came in reads back, through its CREATOR, every field it wrote. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorsTest {
    private static PendingIntent intent(String action) {
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent(action),
                PendingIntent.FLAG_IMMUTABLE);
    }

    // A Bundle and the Status stand-in have no equals: they are compared by their contents.
    private static Object comparable(Object value) {
        if (value instanceof Status) {
            Status status = (Status) value;
            return Arrays.asList(status.U, status.V, status.W);
        }
        if (!(value instanceof Bundle)) {
            return value;
        }
        Map<String, Object> entries = new HashMap<>();
        for (String key : ((Bundle) value).keySet()) {
            entries.put(key, ((Bundle) value).get(key));
        }
        return entries;
    }

    @Test
    public void everyFieldComesBackThroughTheCreator() throws Exception {
        CitationSource citation = new CitationSource();
        citation.startIndex = 3;
        citation.endIndex = 9;
        citation.uri = "https://a.example/";
        citation.title = "title";
        SamplerDecisionParcelable decision = new SamplerDecisionParcelable();
        decision.sampled = true;
        decision.timestamp = 1L << 40;
        BatchPasskeyEligibilityResponse eligibility = new BatchPasskeyEligibilityResponse();
        eligibility.eligible = true;
        eligibility.resultCode = 5;
        GetParentVerificationIntentRequest verification = new GetParentVerificationIntentRequest();
        verification.verificationType = 1;
        verification.requestType = 2;
        verification.accountName = "account";
        verification.flags = 4;
        verification.challenge = new byte[] {5, 6};
        verification.successIntent = intent("success");
        verification.proof = new byte[] {7};
        verification.failureIntent = intent("failure");
        verification.version = 10;
        ClearCorpusCall$Request clear = new ClearCorpusCall$Request();
        clear.firstString = "package";
        clear.secondString = "corpus";
        GetCorpusStatusCall$Request status = new GetCorpusStatusCall$Request();
        status.firstString = "package2";
        status.secondString = "corpus2";
        RequestIndexingCall$Request indexing = new RequestIndexingCall$Request();
        indexing.firstString = "package3";
        indexing.secondString = "corpus3";
        indexing.timestamp = 42L;
        ContourParcel contour = new ContourParcel();
        contour.points = new PointF[] {new PointF(1, 2), new PointF(3, 4)};
        contour.type = 6;
        ListOptions options = new ListOptions();
        options.query = "query";
        options.limit = 20;
        options.offset = 40;
        options.startDate = new Date(1000L);
        options.endDate = new Date(2000L);
        PendingGetAgeRangeHandle handle = new PendingGetAgeRangeHandle();
        handle.pendingIntent = intent("age");
        handle.extras = new Bundle();
        handle.extras.putString("key", "value");
        IsPeopleProviderSupportedResponse supported = new IsPeopleProviderSupportedResponse();
        supported.supportedBackendType = 3;
        CreateInteractionPendingIntentResponse interaction = new CreateInteractionPendingIntentResponse();
        interaction.pendingIntent = intent("interaction");
        DelegatedAccount delegated = new DelegatedAccount();
        delegated.accountName = "b@example.com";
        delegated.accountType = "type";
        delegated.encryptedDelegatorId = "delegator";
        ClearCorpusCall$Response cleared = new ClearCorpusCall$Response();
        cleared.status = new Status(7, "cleared", intent("status"));
        RequestIndexingCall$Response indexed = new RequestIndexingCall$Response();
        indexed.status = new Status(8, "indexed", null);
        indexed.indexed = true;
        StopwatchImpl stopwatch = new StopwatchImpl();
        stopwatch.running = true;
        stopwatch.startMicros = 5L;
        stopwatch.accumulatedMicros = 6L;
        User user = new User("a@example.com", "A", "M", "https://a.example/p", "id");
        PeopleKitCollaborationsPersonRowUiConfig row = new PeopleKitCollaborationsPersonRowUiConfig(false, true);
        Parcelable[] parcelables = {citation,
                new CastEurekaInfo(7, true, true, "name", "model", "maker", "build", "de", true, true, true),
                new ListAffiliatedPasswordsRequest("https://b.example"), new PasswordListInfo(), decision,
                eligibility, verification, clear, status, indexing, contour,
                new PermissionsManageConfig("secret", true, user, true), user,
                new PeopleKitCollaborationsJoinUiConfig(false, true),
                new PeopleKitCollaborationsManageUiConfig(true, true, true, row), row, new RosterDetails(2, 3),
                new CastDeviceIcon(1, 2, 3, Uri.parse("https://c.example/icon")), options,
                new LanguagePreferenceParams(0.5f, 3, 4, 7), handle,
                new SafeBrowsingRequest(5, "https://d.example/", Arrays.asList(1, 2)), supported, interaction,
                new PeopleProviderGroup("key", "group", "pkg", "auth", "type", "value"),
                new PeopleProviderPerson("key2", "person", Uri.parse("content://photo"), "pkg2", 8, "type2", "value2",
                        "auth2", true),
                new ClientVersion("client", "1.0", 12), delegated, cleared, indexed, stopwatch,
                new MutablePayloadFieldsDelegate("text/plain",
                        new LinkedHashSet<>(Arrays.asList(PreviewField.Link, PreviewField.Title)), "finalizer",
                        new ParcelableMap())};
        for (Parcelable written : parcelables) {
            Class<?> type = written.getClass();
            Parcel parcel = Parcel.obtain();
            written.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Object read = ((Parcelable.Creator) type.getField("CREATOR").get(null)).createFromParcel(parcel);
            assertEquals(type.getName(), parcel.dataSize(), parcel.dataPosition());
            parcel.recycle();
            assertEquals(type, read.getClass());
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertTrue(type.getName() + "." + field.getName(),
                            Objects.deepEquals(comparable(field.get(written)), comparable(field.get(read))));
                }
            }
        }
    }
}
