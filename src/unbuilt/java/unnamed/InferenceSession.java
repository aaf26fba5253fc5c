/*
 * Runs one AI feature session against a bound LLM service. It can download the feature, prepare
 * the model and the inference engine, and send inference requests as Binder transactions. The
 * download, model and preparation steps are chained as TransformingFuture stages with
 * SessionStepFunction or DownloadStepFunction on the scheduler. Those stages are cached under lock
 * and keyed on the source's current model future, so a new model future starts preparation again
 * and drops the cached model stage. The binder calls write arguments into a Parcel, send a
 * numbered transaction, and wrap any returned binder as a same-process interface or a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.CitationMetadata;
import com.google.android.apps.aicore.aidl.FunctionTools;
import com.google.android.apps.aicore.aidl.LLMMessage;
import com.google.android.apps.aicore.aidl.LLMRequest;
import com.google.android.apps.aicore.aidl.UserProperties;
import com.google.android.apps.aicore.client.api.AiCoreException;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.stream.Stream;

public final class InferenceSession {
    public ModelSource source;
    public DownloadRequest featureInfo;
    public InferenceOptions options;
    public CallbackExecutor scheduler;
    public Executor executor;
    /**
     * Guards cachedResult, lastKey and cachedFuture in getCachedFuture and getOrStartPreparation.
     */
    public Object lock;
    /**
     * The model stage built by getCachedFuture; set to null when the model future changes.
     */
    public ChainableFuture cachedResult;
    /**
     * The model future seen when preparation last started; compared by equals with
     * source.modelFuture() to decide whether the caches still apply.
     */
    public BaseFuture lastKey;
    /**
     * The preparation future handed back by getOrStartPreparation while lastKey still matches.
     */
    public ChainableFuture cachedFuture;
    /**
     * Empty after create; when present, bindLlmService takes its unsupported branch.
     */
    public Optional cancelCallback;

    /**
     * Returns null for null metadata. Otherwise it maps metadata.U through CitationSourceMapper
     * into a frozen list and wraps that list in a CitationInfo. A null list goes to
     * Failures.nullValue, and the result stays null if that call returns.
     */
    public static CitationInfo toCitationInfo(CitationMetadata metadata) {
        CitationInfo info = null;
        if (metadata != null) {
            Stream stream = ((Collection) metadata.U).stream().map(new CitationSourceMapper());
            FrozenList sources = FrozenList.copyOf((List) stream.collect(ListCollectors.toFrozenList));
            CitationInfo candidate = new CitationInfo();
            if (sources != null) {
                candidate.citationSources = sources;
                info = candidate;
            } else {
                Failures.nullValue("Null citationSources");
            }
        }
        return info;
    }

    /**
     * The scheduler and executor come from the source, so every stage this session chains runs on
     * the source's scheduler.
     */
    public static InferenceSession create(SessionParams params) {
        ModelSource source = params.source;
        DownloadRequest feature = params.feature;
        InferenceOptions options = params.options;
        InferenceSession session = new InferenceSession();
        session.lock = new Object();
        session.source = source;
        session.featureInfo = feature;
        session.options = options;
        session.scheduler = source.scheduler;
        session.executor = source.executor;
        session.cancelCallback = Optional.empty();
        return session;
    }

    /**
     * Sends the feature as an AIFeature in transaction 5 and wraps the returned binder. A binder
     * that answers queryLocalInterface is used as-is; any other binder gets an LlmServiceProxy. A
     * null binder makes the method return null.
     */
    public final Object bindLlmService(AiCoreServiceInterface service) {
        DownloadRequest feature = this.featureInfo;
        Optional override = this.cancelCallback;
        boolean present = override.isPresent();
        LlmService llmService = null;
        if (!present) {
            AIFeature aiFeature = feature.toAiFeature();
            BaseBinderProxy proxy = (AiCoreServiceProxy) service;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeParcelable(data, aiFeature);
            Parcel reply = proxy.transact(5, data);
            IBinder binder = reply.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.google.android.apps.aicore.aidl.ILLMService");
                llmService = local instanceof LlmService ? (LlmService) local
                        : new LlmServiceProxy(binder, "com.google.android.apps.aicore.aidl.ILLMService");
            }
            // The reply is recycled only after the binder has been read from it.
            reply.recycle();
        } else {
            BaseBinderProxy proxy = (AiCoreServiceProxy) service;
            Parcel reply = proxy.transact(11, proxy.obtainData());
            reply.readInt();
            reply.recycle();
            feature.getClass();
            override.get().getClass();
            Failures.unsupported();
        }
        return llmService;
    }

    /**
     * When auto-download is off, returns the completed EMPTY result without contacting the source.
     * Otherwise it starts source.download for this feature and chains DownloadStepFunction mode 1,
     * which carries this session and the given options.
     */
    public final AsyncResult downloadIfEnabled(InferenceOptions options) {
        ModelSource source = this.source;
        AsyncResult result;
        if (!source.autoDownloadEnabled) {
            Log.i("cgf", "Auto-download is disabled, skipping download.");
            result = CompletedFuture.EMPTY;
        } else {
            ChainableFuture download = ChainableFuture.from(source.download(featureInfo));
            DownloadStepFunction step = new DownloadStepFunction((byte) 1);
            step.session = this;
            step.options = options;
            result = TransformingFuture.create(download, step, scheduler);
        }
        return result;
    }

    /**
     * Reuses cachedResult only while lastKey equals the current model future and a result is
     * cached. Otherwise it rebuilds the step-1 model stage from source.modelFuture() and caches
     * it. A new step-0 transform is chained on every call, outside the lock, so callers share the
     * model stage but each gets its own last step.
     */
    public final ChainableFuture getCachedFuture() {
        ChainableFuture cached;
        synchronized (lock) {
            if (!Objects.equals(lastKey, source.modelFuture()) || (cached = this.cachedResult) == null) {
                ChainableFuture model = ChainableFuture.from(source.modelFuture());
                SessionStepFunction step = new SessionStepFunction((byte) 1);
                step.session = this;
                cached = TransformingFuture.create(model, step, scheduler);
                this.cachedResult = cached;
            }
        }
        ChainableFuture base = ChainableFuture.from(cached);
        SessionStepFunction step = new SessionStepFunction((byte) 0);
        step.session = this;
        return TransformingFuture.create(base, step, scheduler);
    }

    /**
     * Returns cachedFuture while the model future is unchanged and a preparation exists. Otherwise
     * it chains download, step 3 and step 4, caches the result, and records the new model future
     * as lastKey, all under the lock so concurrent callers get one chain.
     */
    public final AsyncResult getOrStartPreparation() {
        ChainableFuture prepared;
        synchronized (lock) {
            // Reuse the pending preparation while the model future is unchanged
            if (Objects.equals(this.lastKey, source.modelFuture())) {
                prepared = this.cachedFuture;
                if (prepared != null) {
                    return prepared;
                }
            }
            ChainableFuture download = ChainableFuture.from(downloadIfEnabled(options));
            SessionStepFunction afterDownload = new SessionStepFunction((byte) 3);
            afterDownload.session = this;
            AsyncTransformingFuture downloaded = TransformingFuture.create(download, afterDownload, scheduler);
            SessionStepFunction prepare = new SessionStepFunction((byte) 4);
            prepare.session = this;
            prepared = TransformingFuture.create(downloaded, prepare, scheduler);
            this.cachedFuture = prepared;
            // This runs before lastKey is updated, so cachedResult is dropped only when the model
            // future actually changed; the next getCachedFuture then rebuilds the model stage.
            if (!Objects.equals(this.lastKey, source.modelFuture())) {
                this.cachedResult = null;
            }
            this.lastKey = source.modelFuture();
            ResultCallback callback = new ResultCallback();
            callback.target = this;
            // ResultCallback targets this session and is registered on the new chain before the
            // lock is released.
            FutureCallbacks.addCallback(prepared, callback, DirectExecutorHolder.INSTANCE);
        }
        return prepared;
    }

    /**
     * Checks the service version first. Below 1 it fails the callback's sink and returns a local
     * stub without calling the service, e.g. a service reporting 0 gets an exception and a stub.
     * Otherwise it passes the callback in transaction 5 and wraps the cancellation binder the
     * service returns, or returns null when none comes back.
     */
    public final CancellationCallback prepareEngine(Object service, PrepareCallback callback) {
        LlmService llmService = (LlmService) service;
        // Transaction 4 returns the service API version
        BaseBinderProxy proxy = (LlmServiceProxy) llmService;
        Parcel versionReply = proxy.transact(4, proxy.obtainData());
        int version = versionReply.readInt();
        versionReply.recycle();
        CancellationCallback cancellation = null;
        if (version < 1) {
            Log.w("cgf", "Ignoring prepareInferenceEngine because service is older than V2");
            callback.sink.setException(AiCoreException.d(3, null, "Preparation failed."));
            cancellation = new CancellationCallbackStub();
        } else {
            BaseBinderProxy engineProxy = (LlmServiceProxy) llmService;
            Parcel data = engineProxy.obtainData();
            ParcelHelper.writeStrongInterface(data, callback);
            Parcel reply = engineProxy.transact(5, data);
            IBinder binder = reply.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.google.android.apps.aicore.aidl.ICancellationCallback");
                cancellation = local instanceof CancellationCallback ? (CancellationCallback) local
                        : new CancellationCallbackProxy(binder, "com.google.android.apps.aicore.aidl.ICancellationCallback");
            }
            reply.recycle();
        }
        return cancellation;
    }

    /**
     * Turns an InferenceRequest into an LLMRequest, sends it with a response callback in
     * transaction 6, and returns the service's cancellation handle.
     */
    public final CancellationCallback runInference(Object service, Object request, ResultCallback callback) {
        ResponseListener listener = callback;
        LlmService llmService = (LlmService) service;
        InferenceRequest inferenceRequest = (InferenceRequest) request;
        FrozenList messages = inferenceRequest.messages;
        // Any audio part is rejected unless featureFamily is 12: the callback target gets an
        // exception and a stub is returned before the service is contacted.
        if (((Collection) messages).stream().anyMatch(new AudioInputPredicate()) && this.featureInfo.featureFamily != 12) {
            Log.w("cgf", "Audio input is only supported for LEGION features");
            ((CompletionSink) callback.target).setException(AiCoreException.c(3, null, "Inference failed."));
            return new CancellationCallbackStub();
        }
        ToolConfig toolConfig = inferenceRequest.tools;
        Parcelable.Creator creator = LLMRequest.CREATOR;
        FrozenList.copyOf(ArrayFrozenList.EMPTY);
        // Bits for request fields treated as already set; the required bits added later must bring
        // the total to 8191 (every bit from 0x1 to 0x1000) before the request is built.
        short defaultFlags = (short) (0 | 0x40 | 0x80 | 0x400 | 0x100 | 0x200 | 0x800 | 0x1000);
        GenerationParams params = inferenceRequest.params;
        GenerationConfig generationConfig = new GenerationConfig(inferenceRequest, params);
        Bundle bundle = new Bundle();
        FrozenListBuilder messageListBuilder = FrozenList.builder();
        ReadOnlyListIterator parts = messages.listIterator(0);
        // Each prompt part becomes one LLMMessage with type 0, the part's content and
        // writeImageEmbedding false.
        while (parts.hasNext()) {
            PromptPart part = (PromptPart) parts.next();
            part.getClass();
            MessageBuilder messageBuilder = new MessageBuilder();
            messageBuilder.writeImageEmbedding = false;
            messageBuilder.setFlags |= 4;
            messageBuilder.setFlags |= 1;
            messageBuilder.type = 0;
            messageBuilder.setFlags |= 2;
            messageBuilder.content = part.content;
            LLMMessage message;
            // The three ORs above set bits 1, 2 and 4, so setFlags is 7 when the builder starts at
            // zero; each missing bit is named in the error.
            if (messageBuilder.setFlags != 7) {
                StringBuilder missing = new StringBuilder();
                if ((messageBuilder.setFlags & 1) == 0) {
                    missing.append(" role");
                }
                if ((messageBuilder.setFlags & 2) == 0) {
                    missing.append(" type");
                }
                if ((messageBuilder.setFlags & 4) == 0) {
                    missing.append(" writeImageEmbedding");
                }
                Errors.stateError("Missing required properties:".concat(String.valueOf(missing)));
                message = null;
            } else {
                byte type;
                LLMMessage built = new LLMMessage(0, messageBuilder.content, null, type = messageBuilder.type, null,
                        messageBuilder.writeImageEmbedding, null, null, null, null, null, null);
                // Types 0 to 7 keep the built message; 8 and unknown types go to failure calls and
                // add null.
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        message = built;
                        break;
                    case 8:
                        Failures.invalidState("Tools can only be set for SYSTEM messages, but got role: 0");
                        message = null;
                        break;
                    default:
                        ErrorFormat.fail(type, "Unknown type: ");
                        message = null;
                        break;
                }
            }
            ((CollectionBuilder) messageListBuilder).add(message);
        }
        // The bundle goes into the request only if it carries file descriptors; otherwise the
        // request gets null.
        if (!bundle.hasFileDescriptors()) {
            bundle = null;
        }
        FrozenList builtMessages = FrozenList.copyOf(messageListBuilder.build());
        float temperature = inferenceRequest.temperature;
        int topK = inferenceRequest.topK;
        FrozenList stopTokens = FrozenList.copyOf(inferenceRequest.stopTokens);
        int maxReplyLength = inferenceRequest.maxReplyLength;
        UserProperties properties = new UserProperties(false);
        // All thirteen bits are ORed in, so setFlags is 8191 when it is checked below.
        short setFlags = (short) (defaultFlags | 1 | 2 | 0x800 | 4 | 8 | 0x10 | 0x20 | 0x40 | 0x80 | 0x400 | 0x100
                | 0x200 | 0x1000);
        FunctionTools tools;
        // An empty function list gives null tools. A non-empty list always yields a first element,
        // so it reaches Failures.unsupported with tools null.
        if (!((AbstractCollection) toolConfig.functions).isEmpty()) {
            FrozenListBuilder toolListBuilder = FrozenList.builder();
            ReadOnlyListIterator toolIterator = toolConfig.functions.listIterator(0);
            if (!toolIterator.hasNext()) {
                ArrayFrozenList toolList = toolListBuilder.build();
                tools = new FunctionTools(toolList);
            } else {
                toolIterator.next().getClass();
                Failures.unsupported();
                tools = null;
            }
        } else {
            tools = null;
        }
        CancellationCallback cancellation;
        // The request is built only when every flag bit is set and both lists are non-null.
        if (setFlags == 8191 && builtMessages != null && stopTokens != null) {
            LLMRequest llmRequest = new LLMRequest();
            llmRequest.U = builtMessages;
            llmRequest.V = temperature;
            llmRequest.W = topK;
            llmRequest.h0 = 1.0F;
            llmRequest.X = stopTokens;
            llmRequest.Y = 0;
            llmRequest.Z = maxReplyLength;
            llmRequest.a0 = generationConfig;
            llmRequest.b0 = true;
            llmRequest.c0 = 1;
            llmRequest.d0 = null;
            llmRequest.e0 = 0;
            llmRequest.f0 = 0;
            llmRequest.i0 = null;
            llmRequest.j0 = bundle;
            llmRequest.k0 = 123;
            llmRequest.l0 = properties;
            llmRequest.m0 = 0;
            llmRequest.n0 = null;
            llmRequest.g0 = 0;
            llmRequest.o0 = null;
            llmRequest.p0 = false;
            llmRequest.q0 = tools;
            llmRequest.r0 = null;
            // A local service keeps using the request after the call, so it is released later
            boolean isLocal = ((BaseBinderProxy) llmService).remote instanceof Binder;
            // For a same-process service, RequestCallbackWrapper holds the request next to the
            // original callback and replaces it as the listener.
            if (isLocal) {
                RequestCallbackWrapper wrapper = new RequestCallbackWrapper();
                wrapper.callback = callback;
                wrapper.request = llmRequest;
                listener = wrapper;
            }
            try {
                InferenceResponseCallback responseCallback = new InferenceResponseCallback(this, listener);
                BaseBinderProxy proxy = (LlmServiceProxy) llmService;
                Parcel data = proxy.obtainData();
                ParcelHelper.writeParcelable(data, llmRequest);
                ParcelHelper.writeStrongInterface(data, responseCallback);
                Parcel reply = proxy.transact(6, data);
                IBinder binder = reply.readStrongBinder();
                if (binder == null) {
                    cancellation = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.apps.aicore.aidl.ICancellationCallback");
                    if (local instanceof CancellationCallback) {
                        cancellation = (CancellationCallback) local;
                    } else {
                        cancellation = new CancellationCallbackProxy(binder, "com.google.android.apps.aicore.aidl.ICancellationCallback");
                    }
                }
                reply.recycle();
            } catch (Throwable error) {
                if (!isLocal) {
                    RequestCleanup.clear(llmRequest);
                }
                throw error;
            }
            // A remote request is cleared once the reply has been read. A local request is not
            // cleared and falls through to the same return below.
            if (!isLocal) {
                RequestCleanup.clear(llmRequest);
                return cancellation;
            }
        } else {
            // setFlags is constant, so only a null messages or stopTokens list leads here, e.g.
            // null stopTokens appends " stopTokensList" to the message.
            StringBuilder missing = new StringBuilder();
            if (builtMessages == null) {
                missing.append(" messages");
            }
            if ((setFlags & 1) == 0) {
                missing.append(" temperature");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" topK");
            }
            if (stopTokens == null) {
                missing.append(" stopTokensList");
            }
            if ((setFlags & 4) == 0) {
                missing.append(" targetReplyLengthMin");
            }
            if ((setFlags & 8) == 0) {
                missing.append(" targetReplyLengthMax");
            }
            if ((setFlags & 0x10) == 0) {
                missing.append(" applySafetyFilter");
            }
            if ((setFlags & 0x20) == 0) {
                missing.append(" numSamples");
            }
            if ((setFlags & 0x40) == 0) {
                missing.append(" preferredImageWidth");
            }
            if ((setFlags & 0x80) == 0) {
                missing.append(" preferredImageHeight");
            }
            if ((setFlags & 0x100) == 0) {
                missing.append(" rngSeed");
            }
            if ((setFlags & 0x200) == 0) {
                missing.append(" overrideRequestKind");
            }
            if ((setFlags & 0x400) == 0) {
                missing.append(" numSoftTokens");
            }
            if ((setFlags & 0x800) == 0) {
                missing.append(" topP");
            }
            if ((setFlags & 0x1000) == 0) {
                missing.append(" enableThinking");
            }
            Errors.stateError("Missing required properties:".concat(String.valueOf(missing)));
            cancellation = null;
        }
        return cancellation;
    }

    /**
     * Registers a DownloadEventListener on the future with the source's logger and time source
     * plus the event type, feature id and details. The listener then has what it needs to report
     * this feature's outcome when the future completes.
     */
    public final void attachListener(AsyncTransformingFuture future, int eventType, DownloadDetails details) {
        ModelSource source = this.source;
        int featureId = featureInfo.featureId;
        EventLogger logger = source.eventLogger;
        TimeSource timeSource = source.timeSource;
        DownloadEventListener listener = new DownloadEventListener();
        listener.logger = logger;
        listener.timeSource = timeSource;
        listener.eventType = eventType;
        listener.featureId = featureId;
        listener.details = details;
        FutureCallbacks.addCallback(future, listener, DirectExecutorHolder.INSTANCE);
    }
}
