/*
 * Turns an event record into a prepared log event and hands it to the configured executor for
 * upload. It copies the client type and id into new client info with the record's priority, stamps
 * wall clock and monotonic times, encodes the payload to bytes, and attaches the product id when
 * present. A null priority goes to the null-pointer failure instead.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FcmEventLogger {
   public ClientInfo clientInfo;
   public Encoding encoder;
   public LoggerComponents clocks;

   public final void logEvent(EventRecord record) {
      LoggerComponents clocks = this.clocks;
      ClientInfo clientInfo = this.clientInfo;
      Encoding encoder = this.encoder;
      ServiceConfig2 config = clocks.serviceConfig;
      Priority priority = record.priority;
      ClientInfoBuilder builder = ClientInfo.newBuilder();
      builder.setClientType(clientInfo.clientType);
      if (priority != null) {
         builder.priority = priority;
         builder.clientId = clientInfo.clientId;
         ClientInfo info = builder.build();
         PreparedEventBuilder eventBuilder = new PreparedEventBuilder();
         eventBuilder.extras = new HashMap();
         eventBuilder.timestamp = clocks.wallClock.now();
         // Bit 1 records that the timestamp was set; bit 2, below, records the uptime.
         eventBuilder.initFlags |= 1;
         eventBuilder.uptime = clocks.monotonicClock.now();
         eventBuilder.initFlags |= 2;
         eventBuilder.eventName = "FCM_CLIENT_EVENT_LOGGING";
         ConfigHolder8 payload = record.payload;
         // getClass acts as a null check, so a null payload throws here.
         payload.getClass();
         MapDataEncoder payloadEncoder = ProtoEncoders.configEncoder;
         payloadEncoder.getClass();
         ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
         // Encoding errors are ignored, and whatever bytes were written, possibly none, become the
         // payload.
         try {
            payloadEncoder.encode(payload, outputStream);
         } catch (IOException ex) {
            // ignore
         }
         byte[] payloadBytes = outputStream.toByteArray();
         eventBuilder.encodedPayload = new EncodedPayload(encoder, payloadBytes);
         eventBuilder.productData = null;
         ProductData productData = record.productData;
         if (productData != null) {
            Integer productId = productData.productId;
            if (productId != null) {
               eventBuilder.productId = productId;
            }
         }

         PreparedEvent event = eventBuilder.build();
         Executor executor = config.executor;
         // The upload runs on the executor, so logEvent can return before it happens.
         UploadTask task = new UploadTask();
         task.config = config;
         task.info = info;
         task.event = event;
         executor.execute(task);
      } else {
         Failures.throwNullPointer("Null priority");
      }

   }
}
