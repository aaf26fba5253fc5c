/*
 * Assembles an UploaderConfig from a BackendContext. It takes the application context and the two
 * clocks from that context and adds an EventEncoder, a ConnectivityManager, a scheduler and a
 * fixed timeout. The encoder's EncoderConfig starts with empty maps. It then gets value encoders
 * for String, Boolean and Date and one object encoder for each model class. Registration runs with
 * ignoreNulls false, and the flag is switched to true before the config is handed to the
 * EventEncoder.
 */
package com.google.android.datatransport.cct;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Date;
import java.util.HashMap;

import unnamed.BackendContext;
import unnamed.BackendScheduler;
import unnamed.BatchedLogRequest;
import unnamed.BatchedLogRequestMessage;
import unnamed.BlobData;
import unnamed.BlobHolder;
import unnamed.BlobPayloadEncoder;
import unnamed.Clock;
import unnamed.ClientInfo;
import unnamed.ClientInfoMessage;
import unnamed.ClientInfoBase;
import unnamed.ClientInfoEncoder;
import unnamed.AndroidClientInfo;
import unnamed.AndroidClientInfoEncoder;
import unnamed.EncoderConfig;
import unnamed.EventEncoder;
import unnamed.ExternalPrivacyContext;
import unnamed.ExternalPrivacyContextEncoder;
import unnamed.LogEvent;
import unnamed.LogEventBase;
import unnamed.LogEventEncoder;
import unnamed.LogRequest;
import unnamed.LogRequestEncoder;
import unnamed.LogRequestMessage;
import unnamed.LogRequestPayloadEncoder;
import unnamed.MobileNetworkInfo;
import unnamed.MobileNetworkInfoEncoder;
import unnamed.MobileNetworkInfoWrapper;
import unnamed.NetworkConnectionInfo;
import unnamed.NetworkInfoData;
import unnamed.NetworkInfoEncoder;
import unnamed.PrivacyContext;
import unnamed.PrivacyContextBase;
import unnamed.PrivacyContextData;
import unnamed.PrivacyContextEncoder;
import unnamed.UploaderConfig;

public class CctBackendFactory {
    /**
     * Reads only the context and the two clocks from the argument and builds new encoder and
     * config objects on every call, so no state is shared between returned configs.
     */
    public static UploaderConfig a(BackendContext context) {
        Context applicationContext = context.context;
        Clock wallClock = context.wallClock;
        Clock uptimeClock = context.uptimeClock;
        UploaderConfig config = new UploaderConfig();
        EncoderConfig encoderConfig = new EncoderConfig();
        // Both maps start empty, so the entries added below are the only mappings the encoder will
        // have.
        encoderConfig.objectEncoders = new HashMap<>();
        encoderConfig.valueEncoders = new HashMap<>();
        encoderConfig.fallbackEncoder = EncoderConfig.defaultFallbackEncoder;
        encoderConfig.ignoreNulls = false;
        // Each value-encoder put is paired with a removal from objectEncoders, so a type is kept
        // in only one of the two maps; on these fresh maps the removals change nothing.
        encoderConfig.valueEncoders.put(String.class, EncoderConfig.stringEncoder);
        encoderConfig.objectEncoders.remove(String.class);
        encoderConfig.valueEncoders.put(Boolean.class, EncoderConfig.booleanEncoder);
        encoderConfig.objectEncoders.remove(Boolean.class);
        encoderConfig.valueEncoders.put(Date.class, EncoderConfig.dateEncoder);
        encoderConfig.objectEncoders.remove(Date.class);
        // Ten encoder instances are each registered for two classes, twenty registrations in all;
        // for example, LogRequestEncoder serves both BatchedLogRequestMessage and
        // BatchedLogRequest.
        encoderConfig.registerEncoder(BatchedLogRequestMessage.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(BatchedLogRequest.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogRequestMessage.class, LogRequestPayloadEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogRequest.class, LogRequestPayloadEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfoMessage.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfoBase.class, AndroidClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEventBase.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(PrivacyContext.class, PrivacyContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(PrivacyContextData.class, PrivacyContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(PrivacyContextBase.class, ExternalPrivacyContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(ExternalPrivacyContext.class, ExternalPrivacyContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(MobileNetworkInfo.class, MobileNetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MobileNetworkInfoWrapper.class, MobileNetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkInfoData.class, NetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkConnectionInfo.class, NetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BlobData.class, BlobPayloadEncoder.INSTANCE);
        encoderConfig.registerEncoder(BlobHolder.class, BlobPayloadEncoder.INSTANCE);
        // This is the final ignoreNulls value seen by the EventEncoder, because the config object
        // itself is assigned below and not copied.
        encoderConfig.ignoreNulls = true;
        EventEncoder eventEncoder = new EventEncoder();
        eventEncoder.config = encoderConfig;
        config.encoder = eventEncoder;
        config.context = applicationContext;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name; getSystemService returns null
        // for a service the device does not provide.
        config.connectivityManager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
        config.scheduler = UploaderConfig.forExecutor(BackendScheduler.DEFAULT);
        // Uptime and wall-clock time are kept as two separate clocks, exactly as the backend
        // context supplies them.
        config.uptimeClock = uptimeClock;
        config.wallClock = wallClock;
        // 130000 ms is 130 seconds.
        config.timeoutMs = 130000;
        return config;
    }
}
