/*
 * Hands each TokenSet to applyTokens on the stored source and returns the same TokenSet.
 */
package unnamed;

public final class ResultForwarder5 implements ObjectMapper {
   public RemoteAudioSource target;

   @Override
   public final Object apply(Object input) {
      RemoteAudioSource source = this.target;
      TokenSet tokens = (TokenSet)input;
      source.applyTokens(tokens);
      return tokens;
   }
}
