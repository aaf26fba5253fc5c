/*
 * Builds a future of an audio request factory: page-state flags choose an audio mode, only one
 * mode waits on the client options check for a Boolean, and AudioRequestFactoryFunction then turns
 * that Boolean, with the caller's options, profile, language and command, into the result on an
 * inline executor.
 */
package unnamed;

import java.util.Optional;

public abstract class ClientOptionsAudioFactory {

    public static final ClassNameLogger logger =
            ClassNameLogger.fromClassName(
                    "com/google/android/libraries/readaloud/utils/server/ClientOptionsUtils");

    public static FunctionAdapter createAudioRequestFactoryForOptions(
            ClientOptionsChecker checker,
            AudioOptions audioOptions,
            ProfileHandle profileHandle,
            TranslationOptions optimizationOptions,
            String languageCode,
            Optional command) {
        char audioMode;
        ResultFuture futureWrapper;

        PageStateProto pageState = profileHandle.options.pageState;
        // A missing page state falls back to the default instance so its flags can be read below
        // without a null check.
        if (pageState == null) {
            pageState = PageStateProto.DEFAULT_INSTANCE;
        }
        switch (pageState.flags) {
            case 0:
                audioMode = 1;
                break;
            case 1:
                audioMode = 2;
                break;
            case 2:
                audioMode = 3;
                break;
            case 3:
                audioMode = 4;
                break;
            default:
                audioMode = 0;
        }
        // Flags 0 to 3 map to modes 1 to 4; any other flag becomes 0 and then 5, so for example
        // flags 9 ends as mode 5.
        if (audioMode == 0) {
            audioMode = 5;
        }

        InlineExecutor executor = InlineExecutor.INSTANCE;
        // Only mode 3, that is flags 2, consults the checker: checkClientOptions runs before
        // callState is read, mapper variant 0 transforms success and mapper variant 1 replaces any
        // Exception; every other mode starts from an immediate FALSE.
        if (audioMode != 3) {
            futureWrapper = ResultFutures.immediate(Boolean.FALSE);
        } else {
            checker.checkClientOptions();
            ResultFuture future = (ResultFuture) checker.callState.get();
            ChainedResultFuture futureChain = ChainedResultFuture.from(future);
            ClientOptionsResultFunction successMapper = new ClientOptionsResultFunction((byte) 0);
            ChainedResultFuture successStage = futureChain.transform(successMapper, executor);
            ClientOptionsResultFunction errorMapper = new ClientOptionsResultFunction((byte) 1);
            futureWrapper = successStage.catching(Exception.class, errorMapper, executor);
        }

        AudioRequestFactoryFunction factoryFunction = new AudioRequestFactoryFunction();
        factoryFunction.translationOptions = optimizationOptions;
        factoryFunction.profileHandle = profileHandle;
        factoryFunction.languageCode = languageCode;
        factoryFunction.audioOptions = audioOptions;
        factoryFunction.command = command;
        return Futures2.transform(futureWrapper, factoryFunction, executor);
    }
}
