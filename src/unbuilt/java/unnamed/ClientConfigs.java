/*
 * Builds a one-element array holding a single hard-coded ClientConfigInternal for the
 * GOOGLE_CHROME application. The config combines an email contact-type set, an event source whose
 * codes all come from EventCodes, the DEFAULT and ROOT scope keys, the default values from
 * ConfigDefaults and many literal flags and limits.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.SessionContextRuleSet;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;

public abstract class ClientConfigs {
    public static ClientConfigInternal[] createClientConfigs() {
        Parcelable.Creator creator = ClientConfigInternal.CREATOR;
        o11 unknownApplication = o11.UNKNOWN_APPLICATION;
        Object[] contactTypes = new Object[4];
        l02 emailType = (l02) (contactTypes[0] = l02.EMAIL);
        contactTypes[1] = l02.PHONE_NUMBER;
        contactTypes[2] = l02.PROFILE_ID;
        contactTypes[3] = l02.IN_APP_NOTIFICATION_TARGET;
        sgd.v(4, contactTypes);
        d55 contactPreferred = d55.CONTACT_PREFERRED;
        SocialAffinityAllEventSource.e();
        String str = ScopeKey.DEFAULT.key;
        String rootKey = ScopeKey.ROOT.key;
        sgd defaultValues = sgd.w(ConfigDefaults.DEFAULT_VALUES);
        eht partial = eht.PARTIAL;
        gqp emailTypes = new gqp(emailType);
        o11 application = o11.GOOGLE_CHROME;
        s0q eventSourceBuilder = SocialAffinityAllEventSource.e();
        // Each builder field takes the code for one id; the code for 1316 is not stored on the
        // builder but passed directly as its own constructor argument.
        eventSourceBuilder.a = EventCodes.get(1315);
        eventSourceBuilder.d = EventCodes.get(1314);
        eventSourceBuilder.b = EventCodes.get(1313);
        eventSourceBuilder.e = EventCodes.get(1312);
        eventSourceBuilder.c = EventCodes.get(1317);
        int eventCode = EventCodes.get(1316);
        // The builder fields are passed in the order a, b, c, d, e, which differs from the order
        // in which they were set above.
        SocialAffinityAllEventSource source = new SocialAffinityAllEventSource(eventSourceBuilder.a, eventSourceBuilder.b, eventSourceBuilder.c, eventSourceBuilder.d, eventSourceBuilder.e, eventCode, eventSourceBuilder.f, eventSourceBuilder.g, eventSourceBuilder.h, eventSourceBuilder.i);
        // All arguments are positional, so inserting or reordering one shifts the meaning of every
        // argument after it.
        return new ClientConfigInternal[]{new ClientConfigInternal(true, 8, 15, 309, 1, emailTypes, false, true, 43200000L, 1209600000L, true, application, source, srf.C, str, rootKey, defaultValues, false, true, partial, false, false, 2, 2, false, contactPreferred, false, false, SessionContextRuleSet.W, 7, false, false, false, false, true, -1, 1, false, false, false, 1)};
    }
}
