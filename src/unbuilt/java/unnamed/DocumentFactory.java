/*
 * Builds an AppContent message from content fields, filling in the id, timestamps, TTL, payload,
 * an optional score and this app's package name. Every field write follows the same pattern: copy
 * the builder's instance if it is not mutable, store the value, then OR in that field's presence
 * bit. Missing timestamps fall back to the clock and a missing TTL falls back to a fixed default.
 */
package unnamed;

import android.content.Context;

public final class DocumentFactory {
   public final Context context;
   public final Clock clock;

   public DocumentFactory(Clock clock, Context context) {
      this.clock = clock;
      this.context = context;
   }

   public final AppContentBuilder buildDocument(ContentFields fields) {
      AppContent defaultInstance = AppContent.DEFAULT_INSTANCE;
      AppContentBuilder builderContainer = new AppContentBuilder(defaultInstance);
      String text = fields.id;
      // The builder starts from DEFAULT_INSTANCE, so copyOnWrite runs whenever the instance is not
      // mutable; this check is repeated before each field write.
      if (!builderContainer.instance.isMutable()) {
         builderContainer.copyOnWrite();
      }
      AppContent content = (AppContent)builderContainer.instance;
      // Calling getClass() throws NullPointerException if the id is null, so a null id fails here
      // before it is stored.
      text.getClass();
      // Each field has its own presence bit: 1 for id, 512 for creation, 1024 for update, 64 for
      // TTL, 32 for payload, 256 for score and 128 for package name.
      content.presenceBits |= 1;
      content.id = text;
      // orElse evaluates its argument eagerly, so the clock is read even when a timestamp is
      // present, and the creation and update defaults come from two separate reads.
      long value = (Long)fields.creationTimestamp.orElse(this.clock.currentTimeMillis());
      if (!builderContainer.instance.isMutable()) {
         builderContainer.copyOnWrite();
      }
      content = (AppContent)builderContainer.instance;
      content.presenceBits |= 512;
      content.creationTimestampMillis = value;
      value = (Long)fields.updateTimestamp.orElse(this.clock.currentTimeMillis());
      if (!builderContainer.instance.isMutable()) {
         builderContainer.copyOnWrite();
      }
      content = (AppContent)builderContainer.instance;
      content.presenceBits |= 1024;
      content.updateTimestampMillis = value;
      // The default TTL is 5,184,000,000 ms, which equals 60 × 86,400,000.
      value = (Long)fields.ttl.orElse(5184000000L);
      if (!builderContainer.instance.isMutable()) {
         builderContainer.copyOnWrite();
      }
      content = (AppContent)builderContainer.instance;
      content.presenceBits |= 64;
      content.ttlMillis = value;
      Payload payload = PayloadConverter.convert(fields.source);
      if (!builderContainer.instance.isMutable()) {
         builderContainer.copyOnWrite();
      }
      content = (AppContent)builderContainer.instance;
      payload.getClass();
      content.payload = payload;
      content.presenceBits |= 32;
      // The score is written only when present; otherwise bit 256 stays clear and score is left
      // untouched.
      fields.score.ifPresent(new IntFieldSetter(builderContainer));
      text = this.context.getPackageName();
      if (!builderContainer.instance.isMutable()) {
         builderContainer.copyOnWrite();
      }
      content = (AppContent)builderContainer.instance;
      text.getClass();
      content.presenceBits |= 128;
      content.packageName = text;
      // The builder itself is returned rather than a built message, so callers can still change
      // it.
      return builderContainer;
   }
}
