/*
 * Static factory for AppSearch schema and property-config builders: callers create a typed
 * property builder by name, build it, then attach the resulting config to a schema builder through
 * addProperty. Each newXProperty method returns a fresh builder on every call and nothing is
 * cached. The ensure methods have empty bodies, so calling them has no effect beyond loading this
 * class.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;

public abstract class AppSearchSchemaFactory {
   public static AppSearchSchema.Builder newSchemaBuilder(String name) {
      return new AppSearchSchema.Builder(name);
   }

   public static AppSearchSchema.BooleanPropertyConfig.Builder newBooleanProperty(String name) {
      return new AppSearchSchema.BooleanPropertyConfig.Builder(name);
   }

   public static AppSearchSchema.BytesPropertyConfig.Builder newBytesProperty(String name) {
      return new AppSearchSchema.BytesPropertyConfig.Builder(name);
   }

   /**
    * Besides the property's own name, this builder needs the schema type of the nested document
    * that the property holds.
    */
   public static AppSearchSchema.DocumentPropertyConfig.Builder newDocumentProperty(String name, String schemaType) {
      return new AppSearchSchema.DocumentPropertyConfig.Builder(name, schemaType);
   }

   public static AppSearchSchema.DoublePropertyConfig.Builder newDoubleProperty(String name) {
      return new AppSearchSchema.DoublePropertyConfig.Builder(name);
   }

   public static AppSearchSchema.LongPropertyConfig.Builder newLongProperty(String name) {
      return new AppSearchSchema.LongPropertyConfig.Builder(name);
   }

   public static AppSearchSchema.StringPropertyConfig.Builder newStringProperty(String name) {
      return new AppSearchSchema.StringPropertyConfig.Builder(name);
   }

   /**
    * Takes an already built PropertyConfig, such as the result of build() on one of the property
    * builders above.
    */
   public static void addProperty(AppSearchSchema.Builder builder, AppSearchSchema.PropertyConfig config) {
      builder.addProperty(config);
   }

   public static void ensureLoaded() {
   }

   public static void ensureBooleanSupport() {
   }

   public static void ensureBytesSupport() {
   }

   public static void ensureDocumentSupport() {
   }

   public static void ensureDoubleSupport() {
   }

   public static void ensureLongSupport() {
   }

   public static void ensureStringSupport() {
   }
}
