/*
 * Logs the requested text part index at info level, then asks the audio source to run an
 * AsyncSupplier bound to that source and index, returning whatever requestAudio gives back.
 */
package unnamed;

public final class TextPartSupplier implements Provider4 {
   public RemoteAudioSource audioSource;
   public int partIndex;

   @Override
   public final Object get() {
      RemoteAudioSource that = this.audioSource;
      int partIndex = this.partIndex;
      LogBuilder log =
         (LogBuilder)((LogBuilder)RemoteAudioSource.logger.atInfo())
            .atSite(
               "com/google/android/libraries/readaloud/audio/server/RemoteAudioSource",
               173,
               "getTextPartDataInternal",
               "java/com/google/android/libraries/readaloud/audio/server/RemoteAudioSource.java"
            );
      // The index fills the %d placeholder, e.g. part 3 logs "Requested text part 3."
      log.logWithArg(partIndex, "Requested text part %d.");
      AsyncSupplier loader = new AsyncSupplier();
      loader.source = that;
      loader.partIndex = partIndex;
      return that.requestAudio(loader);
   }
}
