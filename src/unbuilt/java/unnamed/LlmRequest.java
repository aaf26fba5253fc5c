/*
 * Value object for a language-model request. It holds messages, temperature, topK, stop tokens, a
 * reply-length cap, a streaming callback and tools. Other request settings are not stored in
 * fields. They appear only as fixed text in toString and as constant terms in hashCode.
 */
package unnamed;

public final class LlmRequest {
	public ImmutableList3 messages;
	public ImmutableList3 stopTokens;
	public AiCoreCallback streamingCallback;
	public int targetReplyLengthMax;
	public FunctionTools2 tools;
	public int topK;
	public float temperature;

	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (obj != this) {
			if (!(obj instanceof LlmRequest)) {
				z = false;
			} else {
				LlmRequest llmRequest = (LlmRequest) obj;
				// Temperature is compared by bit pattern, so NaN matches NaN but 0.0 and -0.0
				// differ. The streaming callback is compared by identity, unlike the list fields.
				if (!this.messages
						.equals(llmRequest.messages)
						|| Float.floatToIntBits(this.temperature) != Float
								.floatToIntBits(
										llmRequest.temperature)
						|| this.topK != llmRequest.topK
						|| !this.stopTokens.equals(
								llmRequest.stopTokens)
						|| this.targetReplyLengthMax != llmRequest.targetReplyLengthMax
						|| this.streamingCallback != llmRequest.streamingCallback
						|| !UserPropertiesDefault.INSTANCE.equals(
								UserPropertiesDefault.INSTANCE)
						|| !this.tools.equals(llmRequest.tools)) {
					z = false;
				}
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		// Each step XORs in a field or constant and multiplies by an odd factor. Every hashed
		// field must therefore be non-null, including streamingCallback, which equals accepts as
		// null.
		return ((((((((((((this.messages.hashCode() ^ 0xf4243) * 1000003
				^ Float.floatToIntBits(this.temperature)) * 1000003 ^ this.topK) * 1000003
				^ 0x3f800000) * 1000003 ^ this.stopTokens.hashCode()) * -721379959
				^ this.targetReplyLengthMax) * 1000003 ^ 1) * 1000003
				^ this.streamingCallback.hashCode()) * 1000003 ^ 0x4cf) * 1071616587
				^ 0x7b) * 1000003 ^ 0xf4696) * 1525764945 ^ 0x4d5) * -721379959
				^ this.tools.hashCode();
	}

	@Override
	public final String toString() {
		// Settings without fields are printed as literal text, so changing them means editing this
		// string and the constants in hashCode together.
		return "LlmRequest{messages=" + String.valueOf(this.messages)
				+ ", temperature=" + this.temperature + ", topK=" + this.topK
				+ ", topP=1.0, stopTokensList=" + String.valueOf(this.stopTokens)
				+ ", targetReplyLengthMin=0, targetReplyLengthMax=" + this.targetReplyLengthMax
				+ ", numSamples=1, streamingCallback=" + String.valueOf(this.streamingCallback)
				+ ", shouldApplySafetyFilter=true, preferredImageWidth=0, preferredImageHeight=0"
				+ ", numSoftTokens=0, loraFile=null, drafterLoraFile=null, sessionStateFile=null"
				+ ", rngSeed=123, userProperties=" + String.valueOf(
						UserPropertiesDefault.INSTANCE)
				+ ", overrideRequestKind=0, llmPrefixParam=null, llmResponseSchema=null"
				+ ", enableThinking=false, thinkingConfig=null"
				+ ", tools=" + String.valueOf(this.tools) + "}";
	}
}
