/*
 * Creates an object by reflection from a class name, passing graphDependencies to its constructor,
 * casts it to VideoGraphLoader and calls initialize on it.
 */
package unnamed;

public final class VideoGraphLoader {
   public VideoProcessorFactory graphDependencies;

   public final void initialize() {
      VideoGraphLoader loader;
      try {
         // Missing class, missing constructor, constructor failure and a failed cast all land in
         // the catch below.
         loader = (VideoGraphLoader)Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(VideoProcessorFactory.class).newInstance(this.graphDependencies);
      } catch (Exception e) {
         Failures.throwIllegalStateFrom(e);
         // The return keeps loader definitely assigned on the path that reaches initialize.
         return;
      }

      loader.initialize();
   }
}
