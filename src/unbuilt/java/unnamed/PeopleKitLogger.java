/*
 * Turns people-picker logging events into LoggedEvent messages and hands them to the client
 * factory of each registered listener. configure must run first. It fills accountName from the
 * config and builds the ClientSettings kept in clientInfo from the client type, surface type,
 * retry count and app version. It also sets state to 1 and points the sender at a new client
 * factory. logPayload wraps a payload with that account and clientInfo and passes it to
 * dispatchEvent. dispatchEvent drops the event when its preconditions fail; otherwise, for the two
 * event types it knows, it builds and logs a message for each listener.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class PeopleKitLogger {
    public HashMap cache;
    /**
     * 0 until configure completes, then 1.
     */
    public int state;
    /**
     * Source of listeners; dispatchEvent does nothing while it is null.
     */
    public ListenerRegistry listenersHolder;
    /**
     * When present, configure replaces its client factory with one bound to the current account
     * name.
     */
    public ElementListener sender;
    public String accountName;
    /**
     * Optional switch: null counts as enabled, while a non-null instance with enabled false
     * silences dispatch.
     */
    public Options enabler;
    /**
     * Built by configure and attached as the state of each TripleKey message sent through
     * logPayload; null before then.
     */
    public ClientSettings clientInfo;
    public Context context;

    /**
     * Returns silently unless a registry, a context and a non-empty account name are present and
     * the enabler, if set, is on.
     */
    public final void dispatchEvent(final PeopleKitEvent e) {
        if (listenersHolder == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            return;
        }
        if (enabler != null && !enabler.enabled) {
            return;
        }

        ListenerRegistry registry = listenersHolder;
        Set listeners;
        // Locking on the registry stops two threads from both resolving and storing the set at the
        // same time.
        synchronized (registry) {
            listeners = registry.cachedListeners;
            if (listeners == null) {
                // Resolve the listener set once and keep it on the registry
                listeners = (Set) ((SetSupplier) registry.supplier).values;
                registry.cachedListeners = listeners;
            }
        }
        SystemClock.elapsedRealtimeNanos();
        for (ElementListener listener : (Set<ElementListener>) listeners) {
            listener.getClass();
        }

        // Only VisualElementEvent and TripleKey produce a message; any other event type is passed
        // over for every listener.
        for (ElementListener listener : (Set<ElementListener>) listeners) {
            if (e instanceof VisualElementEvent) {
                VisualElementEvent event = (VisualElementEvent) e;
                ElementConverter converter = listener.converter;
                ElementDescriptor descriptor = event.event;
                MessageBuilder descriptorBuilder = ElementConverter.toBuilder(descriptor);

                // get(0) requires the element path to hold at least one item; an empty path throws
                // out of dispatchEvent before this listener logs anything.
                VisualElementKey ref = (VisualElementKey) descriptor.elementPath.items.get(0);
                ElementPayload defaultInstance = ElementPayload.DEFAULT_INSTANCE;
                MessageBuilder payloadBuilder = new ElementPayloadBuilder(defaultInstance);
                ConvertedElement build = (ConvertedElement) descriptorBuilder.build();
                // Before each field write the code calls ensureMutable and re-reads the builder's
                // message, then ORs that field's bit into bitField (1 for the descriptor, 4 for
                // visibility).
                payloadBuilder.ensureMutable();
                ElementPayload message = (ElementPayload) payloadBuilder.message;
                message.getClass();
                message.descriptor = build;
                message.bitField |= 1;
                boolean z = event.visible;
                payloadBuilder.ensureMutable();
                ElementPayload message2 = (ElementPayload) payloadBuilder.message;
                message2.bitField |= 4;
                message2.visible = z;
                ElementPayload elementPayload = (ElementPayload) payloadBuilder.build();
                LoggedEvent defaultEvent = LoggedEvent.DEFAULT_INSTANCE;
                MessageBuilder eventBuilder = new ProtoMessageBuilder(defaultEvent);
                eventBuilder.ensureMutable();
                LoggedEvent message3 = (LoggedEvent) eventBuilder.message;
                message3.getClass();
                message3.settings = elementPayload;
                message3.bitField |= 1;
                ClientSettings clientSettings = event.clientSettings;
                eventBuilder.ensureMutable();
                LoggedEvent message4 = (LoggedEvent) eventBuilder.message;
                message4.getClass();
                // A null clientSettings on the event throws here instead of producing a message
                // without a state.
                Objects.requireNonNull(clientSettings);
                message4.state = clientSettings;
                message4.bitField |= 4;
                LoggedEvent loggedEvent = (LoggedEvent) eventBuilder.build();
                // Only SQLiteException is caught; any other failure from newEvent or log
                // propagates and ends the loop for the remaining listeners.
                try {
                    listener.clientFactory.newEvent(loggedEvent, listener.logOptions).log();
                } catch (SQLiteException ignored) {
                    // Storage failures while logging are ignored
                }
            } else {
                listener.getClass();
                // The TripleKey message carries the owner under bit 2 and the token as state under
                // bit 4.
                if (e instanceof TripleKey) {
                    TripleKey request = (TripleKey) e;
                    LoggedEvent defaultEvent = LoggedEvent.DEFAULT_INSTANCE;
                    MessageBuilder eventBuilder = new ProtoMessageBuilder(defaultEvent);
                    OwnerRef owner = request.owner;
                    eventBuilder.ensureMutable();
                    LoggedEvent message = (LoggedEvent) eventBuilder.message;
                    message.getClass();
                    message.owner = owner;
                    message.bitField |= 2;
                    ClientSettings token = request.token;
                    eventBuilder.ensureMutable();
                    LoggedEvent message2 = (LoggedEvent) eventBuilder.message;
                    message2.getClass();
                    // token is whatever clientInfo held when logPayload ran, and a null value
                    // throws NullPointerException here.
                    Objects.requireNonNull(token);
                    message2.state = token;
                    message2.bitField |= 4;
                    LoggedEvent loggedEvent = (LoggedEvent) eventBuilder.build();
                    try {
                        listener.clientFactory.newEvent(loggedEvent, listener.logOptions).log();
                    } catch (SQLiteException ignored) {
                        // Storage failures while logging are ignored
                    }
                }
            }
        }

        SystemClock.elapsedRealtimeNanos();
    }

    /**
     * Reads accountName and clientInfo at call time, so the event reflects the most recent
     * configure call.
     */
    public final void logPayload(OwnerRef payload) {
        String accountName = this.accountName;
        ClientSettings clientInfo = this.clientInfo;

        TripleKey request = new TripleKey();
        request.label = accountName;
        request.owner = payload;
        request.token = clientInfo;
        dispatchEvent(request);
    }

    public final void configure(PeopleKitConfig peopleKitConfig, int i) {
        Context context = this.context;

        // Throws ClassCastException unless the config is a PeopleKitConfigImpl.
        PeopleKitConfigImpl peopleKitConfigImpl = (PeopleKitConfigImpl) peopleKitConfig;
        this.accountName = peopleKitConfigImpl.U;
        String versionName = "0";
        // The version name falls back to "0" when the package is not found or its version name is
        // null or empty.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            // Name not found
        }
        String versionStr = TextUtils.isEmpty(versionName) ? "0" : versionName;
        ClientType clientType = peopleKitConfigImpl.W;
        int surfaceType = peopleKitConfigImpl.X0;
        int retryFlag = 0;
        // A count of 0 is treated as 1, and only 0 to 13 are accepted, because the retry switch
        // below throws for anything else.
        int retryCount = i == 0 ? 1 : i;

        ClientCodeMessage defaultCode = ClientCodeMessage.DEFAULT_INSTANCE;
        MessageBuilder codeBuilder = new ClientCodeBuilder(defaultCode);
        CodeRegistry codeMessage;
        // Several ordinals share one CodeRegistry constant; any ordinal not listed falls back to
        // the default branch's constant.
        switch (clientType.ordinal()) {
            case 3:
            case 4:
            case 5:
                codeMessage = CodeRegistry.ASSISTANT_OPA;
                break;
            case 9:
                codeMessage = CodeRegistry.BETTERBUG;
                break;
            case 23:
                codeMessage = CodeRegistry.DRIVE;
                break;
            case 24:
                codeMessage = CodeRegistry.DOCS;
                break;
            case 29:
            case 30:
                codeMessage = CodeRegistry.GMAIL;
                break;
            case 33:
                codeMessage = CodeRegistry.FIND_MY_DEVICE;
                break;
            case 35:
                codeMessage = CodeRegistry.CHROMECAST;
                break;
            case 42:
                codeMessage = CodeRegistry.JAM;
                break;
            case 43:
                codeMessage = CodeRegistry.GOOGLE_KEEP;
                break;
            case 46:
            case 47:
            case 48:
            case 49:
                codeMessage = CodeRegistry.MAPS;
                break;
            case 59:
            case 60:
                codeMessage = CodeRegistry.PLAY_NEWSSTAND;
                break;
            case 66:
            case 67:
                codeMessage = CodeRegistry.PHOTOS;
                break;
            case 95:
                codeMessage = CodeRegistry.RECORDER;
                break;
            case 103:
                codeMessage = CodeRegistry.PAYMENTS_CONSUMER_CORE;
                break;
            case 115:
                codeMessage = CodeRegistry.PLAY_MOVIES;
                break;
            case 220:
                codeMessage = CodeRegistry.ANDROID_SAFETY;
                break;
            case 229:
                codeMessage = CodeRegistry.IMPROV;
                break;
            case 239:
                codeMessage = CodeRegistry.PHOTOS;
                break;
            default:
                codeMessage = CodeRegistry.PEOPLE_PLAYGROUND;
                break;
        }
        codeBuilder.ensureMutable();
        ClientCodeMessage message = (ClientCodeMessage) codeBuilder.message;
        message.getClass();
        // Only the constant's number is stored, with bit 2 marking the field.
        message.code = codeMessage.number;
        message.bitField |= 2;
        ClientCodeMessage code = (ClientCodeMessage) codeBuilder.build();

        ClientSettings defaultInstance = ClientSettings.DEFAULT_INSTANCE;
        MessageBuilder settingsBuilder = new ClientSettingsBuilder(defaultInstance);
        settingsBuilder.ensureMutable();
        ClientSettings message2 = (ClientSettings) settingsBuilder.message;
        message2.getClass();
        message2.clientConfig = code;
        // The ClientSettings presence bits go into its version field: 4 for the code message, 1
        // for the client type number, 2 for the surface, 32 for the retry value, 8 for the version
        // string and 16 for the timestamp.
        message2.version |= 4;
        settingsBuilder.ensureMutable();
        ClientSettings message3 = (ClientSettings) settingsBuilder.message;
        message3.getClass();
        message3.flags = clientType.number;
        message3.version |= 1;
        // A surface type of 0 is replaced by 1 before it is mapped to the enum number.
        int enumNumber = ProtoEnumMapper.fromInternalCode(surfaceType == 0 ? 1 : surfaceType);
        settingsBuilder.ensureMutable();
        ClientSettings message4 = (ClientSettings) settingsBuilder.message;
        message4.getClass();
        message4.sequence = enumNumber;
        message4.version |= 2;
        settingsBuilder.ensureMutable();
        ClientSettings message5 = (ClientSettings) settingsBuilder.message;
        message5.getClass();
        // Maps counts 1 to 13 onto stored values 0 to 12, not in order: 5 gives 4, 6 gives 7, 7
        // gives 5 and 8 gives 6. Any other count reaches throw null and raises
        // NullPointerException.
        switch (retryCount) {
            case 1:
                break;
            case 2:
                retryFlag = 1;
                break;
            case 3:
                retryFlag = 2;
                break;
            case 4:
                retryFlag = 3;
                break;
            case 5:
                retryFlag = 4;
                break;
            case 6:
                retryFlag = 7;
                break;
            case 7:
                retryFlag = 5;
                break;
            case 8:
                retryFlag = 6;
                break;
            case 9:
                retryFlag = 8;
                break;
            case 10:
                retryFlag = 9;
                break;
            case 11:
                retryFlag = 10;
                break;
            case 12:
                retryFlag = 11;
                break;
            case 13:
                retryFlag = 12;
                break;
            default:
                throw null;
        }
        message5.retryCount = retryFlag;
        message5.version |= 0x20;
        settingsBuilder.ensureMutable();
        ClientSettings message6 = (ClientSettings) settingsBuilder.message;
        message6.getClass();
        Objects.requireNonNull(versionStr);
        message6.version |= 8;
        message6.token = versionStr;
        settingsBuilder.ensureMutable();
        ClientSettings message7 = (ClientSettings) settingsBuilder.message;
        message7.version |= 0x10;
        message7.timestampMillis = 1008341716L;

        // clientInfo is replaced only after every field is set. A failure above therefore leaves
        // the previous clientInfo and state, although accountName has already been updated.
        this.clientInfo = (ClientSettings) settingsBuilder.build();
        this.state = 1;
        // Without a sender, only this logger's own fields change.
        if (sender != null) {
            sender.clientFactory = new ClientBuilderFactory(sender.context, "SENDKIT", accountName);
        }
    }
}
