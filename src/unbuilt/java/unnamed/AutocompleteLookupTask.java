/*
 * Builds an autocomplete lookup request for a list of person ids, sends it, and returns a future
 * for the reply. call() reads the three public fields, so they must be set first. It fills one
 * request message through wrapper1 with a limit, the client version, one entry per person, an
 * optional sort option and an optional account block. The encoded bytes go to the people-stack
 * base address for the sender's priority with the lookup path appended. The reply is wired through
 * a completer and a future that point at each other.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.lang.ref.WeakReference;

/**
 * Each instance runs one lookup. call() only reads the fields, so they act as inputs the caller
 * sets beforehand.
 */
public final class AutocompleteLookupTask implements ResultCallable {
    public RequestContext context;
    public ClientConfigInternal clientConfig;
    public ImmutableList3 suggestions;

    /**
     * Returns the future before any reply arrives. A failure while sending is routed into that
     * future rather than thrown to the caller.
     */
    @Override
    public final zdf call() {
        RequestContext ctx = this.context;
        ClientConfigInternal config = this.clientConfig;
        ImmutableList3 list = this.suggestions;
        MessageSender sender = ctx.messageSender;
        AccountData account = ctx.accountData;
        ProtoMessageImpl2 defaultInstance1 = ProtoMessageImpl2.DEFAULT_INSTANCE;
        // getClass() here and below serves as a null check: it throws NullPointerException on a
        // null value and has no other effect.
        defaultInstance1.getClass();
        ProtoDefaultWrapper wrapper1 = new ProtoDefaultWrapper(defaultInstance1);
        int limit = config.C0;
        int sortMode = config.H0;
        wrapper1.ensureMutable();
        ProtoMessageImpl2 msg1 = (ProtoMessageImpl2) wrapper1.message;
        msg1.getClass();
        // Each field write is paired with its own bit in bitField0 (1, 2, 4 and 8 across this
        // method) that marks the field as present, so both the value and the bit are needed.
        msg1.bitField1 = CodeMapper.decode(limit);
        msg1.bitField0 |= 1;
        VersionedIntMessage versionMsg = ClientVersionUtil.toProto(ctx.clientVersion);
        wrapper1.ensureMutable();
        ProtoMessageImpl2 msg2 = (ProtoMessageImpl2) wrapper1.message;
        msg2.getClass();
        msg2.subtitle = versionMsg;
        msg2.bitField0 |= 2;

        ReadOnlyListIterator it = list.listIterator(0);
        while (it.hasNext()) {
            PersonId person = (PersonId) it.next();
            int type = person.type;
            String text = person.id;
            ProtoLiteMessage itemMsg;
            // Each person type is classified, and the class picks the tag put in bitField. Classes
            // 0, 1, 2, 8, 9 and 11 give tags 1 to 6 in that order, with the id stored as value;
            // for example class 8 yields tag 4. Any other class adds the empty default item, so
            // one entry is added for every input person.
            switch (BehaviorUtils.classify(type)) {
                case 0:
                    ProtoLiteMessage defaultItem = ProtoLiteMessage.DEFAULT_INSTANCE;
                    ProtoMessageWrapper wrapper2 = new ProtoMessageWrapper(defaultItem);
                    wrapper2.ensureMutable();
                    ProtoLiteMessage itemMsg0 = (ProtoLiteMessage) wrapper2.message;
                    itemMsg0.getClass();
                    // A null person id throws here, which aborts the whole call before any request
                    // is sent.
                    text.getClass();
                    itemMsg0.bitField = 1;
                    itemMsg0.value = text;
                    itemMsg = (ProtoLiteMessage) wrapper2.build();
                    break;
                case 1:
                    ProtoLiteMessage defaultItem2 = ProtoLiteMessage.DEFAULT_INSTANCE;
                    ProtoMessageWrapper wrapper3 = new ProtoMessageWrapper(defaultItem2);
                    wrapper3.ensureMutable();
                    ProtoLiteMessage itemMsg2 = (ProtoLiteMessage) wrapper3.message;
                    itemMsg2.getClass();
                    text.getClass();
                    itemMsg2.bitField = 2;
                    itemMsg2.value = text;
                    itemMsg = (ProtoLiteMessage) wrapper3.build();
                    break;
                case 2:
                    ProtoLiteMessage defaultItem3 = ProtoLiteMessage.DEFAULT_INSTANCE;
                    ProtoMessageWrapper wrapper4 = new ProtoMessageWrapper(defaultItem3);
                    wrapper4.ensureMutable();
                    ProtoLiteMessage itemMsg3 = (ProtoLiteMessage) wrapper4.message;
                    itemMsg3.getClass();
                    text.getClass();
                    itemMsg3.bitField = 3;
                    itemMsg3.value = text;
                    itemMsg = (ProtoLiteMessage) wrapper4.build();
                    break;
                case 8:
                    ProtoLiteMessage defaultItem4 = ProtoLiteMessage.DEFAULT_INSTANCE;
                    ProtoMessageWrapper wrapper5 = new ProtoMessageWrapper(defaultItem4);
                    wrapper5.ensureMutable();
                    ProtoLiteMessage itemMsg4 = (ProtoLiteMessage) wrapper5.message;
                    itemMsg4.getClass();
                    text.getClass();
                    itemMsg4.bitField = 4;
                    itemMsg4.value = text;
                    itemMsg = (ProtoLiteMessage) wrapper5.build();
                    break;
                case 9:
                    ProtoLiteMessage defaultItem5 = ProtoLiteMessage.DEFAULT_INSTANCE;
                    ProtoMessageWrapper wrapper6 = new ProtoMessageWrapper(defaultItem5);
                    wrapper6.ensureMutable();
                    ProtoLiteMessage itemMsg5 = (ProtoLiteMessage) wrapper6.message;
                    itemMsg5.getClass();
                    text.getClass();
                    itemMsg5.bitField = 5;
                    itemMsg5.value = text;
                    itemMsg = (ProtoLiteMessage) wrapper6.build();
                    break;
                case 11:
                    ProtoLiteMessage defaultItem6 = ProtoLiteMessage.DEFAULT_INSTANCE;
                    ProtoMessageWrapper wrapper7 = new ProtoMessageWrapper(defaultItem6);
                    wrapper7.ensureMutable();
                    ProtoLiteMessage itemMsg6 = (ProtoLiteMessage) wrapper7.message;
                    itemMsg6.getClass();
                    text.getClass();
                    itemMsg6.bitField = 6;
                    itemMsg6.value = text;
                    itemMsg = (ProtoLiteMessage) wrapper7.build();
                    break;
                default:
                    itemMsg = ProtoLiteMessage.DEFAULT_INSTANCE;
                    break;
            }
            wrapper1.ensureMutable();
            ProtoMessageImpl2 msg3 = (ProtoMessageImpl2) wrapper1.message;
            msg3.getClass();
            ItemList4 defaultList = msg3.defaultValue;
            MutabilityChecker checker = (MutabilityChecker) defaultList;
            // When the repeated list is flagged as not mutable, it is replaced by what subListFrom
            // returns for twice the current size, and that list is stored back before the add. For
            // example, a list of 3 items is rebuilt with 6.
            if (!checker.isMutable) {
                int newSize = defaultList.size() << 1;
                defaultList = defaultList.subListFrom(newSize);
                msg3.defaultValue = defaultList;
            }
            defaultList.add(itemMsg);
        }

        // A sort mode of 1 adds no options block. Any other value is encoded through LocaleMapper
        // and attached with bit 4.
        if (sortMode != 1) {
            LocaleProto localeDefault = LocaleProto.DEFAULT_INSTANCE;
            LocaleProtoBuilder localeBuilder = new LocaleProtoBuilder(localeDefault);
            int localecode = LocaleMapper.encode(sortMode);
            localeBuilder.ensureMutable();
            LocaleProto localeMsg = (LocaleProto) localeBuilder.message;
            localeMsg.getClass();
            localeMsg.value = localecode;
            localeMsg.bitField |= 1;
            wrapper1.ensureMutable();
            ProtoMessageImpl2 msg4 = (ProtoMessageImpl2) wrapper1.message;
            LocaleProto builtLocale = (LocaleProto) localeBuilder.build();
            msg4.getClass();
            msg4.options = builtLocale;
            msg4.bitField0 |= 4;
        }

        // The account block is added only when the account's a0 string is set. It carries the I0
        // config value as 1 or 0 and a0 as its name, each marked by its own bit (1 and 2) in
        // flags.
        if (account.a0 != null) {
            MessageState2 stateDefault = MessageState2.defaultInstance;
            StateMessageBuilder stateBuilder = new StateMessageBuilder(stateDefault);
            int dedupe = config.I0;
            stateBuilder.ensureMutable();
            MessageState2 stateMsg = (MessageState2) stateBuilder.message;
            stateMsg.getClass();
            stateMsg.version = IntBooleanMapper.toBoolean(dedupe) ? 1 : 0;
            stateMsg.flags |= 1;
            String gaiaId = account.a0;
            stateBuilder.ensureMutable();
            MessageState2 stateMsg2 = (MessageState2) stateBuilder.message;
            stateMsg2.getClass();
            gaiaId.getClass();
            stateMsg2.flags |= 2;
            stateMsg2.name = gaiaId;
            wrapper1.ensureMutable();
            ProtoMessageImpl2 msg5 = (ProtoMessageImpl2) wrapper1.message;
            MessageState2 builtState = (MessageState2) stateBuilder.build();
            msg5.getClass();
            msg5.extension = builtState;
            msg5.bitField0 |= 8;
        }

        // Built and encoded only after every optional part has been set. The base address is
        // chosen by sender.priority.
        ProtoMessageImpl2 rpcMessage = (ProtoMessageImpl2) wrapper1.build();
        zdf response = RequestFactory4.createRequest(
                PeopleStackEnvironment.getPeopleStackUrl(sender.priority).concat("/v1/autocomplete/lookup"),
                3, rpcMessage.toByteArray(), sender.listener
        );

        // The future keeps only a weak reference to the completer, while the completer holds the
        // future strongly.
        FutureCompleter completer = new FutureCompleter();
        completer.innerCompleter = new a1n();
        ResponseFuture responseFuture = new ResponseFuture();
        ResponseListener responseListener = new ResponseListener();
        responseListener.responseFuture = responseFuture;
        responseFuture.listener = responseListener;
        responseFuture.completerRef = new WeakReference(completer);
        completer.responseFuture = responseFuture;
        completer.responseType = BaseExtension.class;
        try {
            // If sendRequest throws, the exception goes to the future's listener, so the caller
            // still sees the failure through the returned future.
            MessageSender.sendRequest(response, completer);
            completer.responseType = "unused debug string";
        } catch (Exception err) {
            responseFuture.listener.onFailure(err);
        }
        return responseFuture;
    }
}
