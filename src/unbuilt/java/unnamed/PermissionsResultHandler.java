/*
 * Records analytics for a removal result, then pushes sharing options to the sink. A
 * PermissionsResult gets options built from its permissions group result, the four error or
 * response kinds get the default options, and any other result gets nothing. invoke builds a fresh
 * handler for each call, stores the result in input and runs invokeSuspend right away, and
 * invokeSuspend reads only input, host and resultSink.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.sharing.sharekit.data.result.PermissionsGroupKey;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

/** Processes a permission check result and forwards update to {@link #resultSink}. */
public final class PermissionsResultHandler extends TypedNode implements ActionHandler3 {
  public final ShareKitViewModel host;
  public final ResultSink2 resultSink;

  public PermissionsResultHandler(
      Continuation completion, ResultSink2 resultSink, ShareKitViewModel host) {
    super(3, completion);

    this.host = host;
    this.resultSink = resultSink;
  }

  @Override
  public final Object invoke(Object removeResult, Object context, Object completion) {
    RemoveResult removeResult1 = (RemoveResult) removeResult;
    Context context1 = (Context) context;
    Continuation continuation = (Continuation) completion;
    ShareKitViewModel viewModel = host;
    PermissionsResultHandler handler =
        new PermissionsResultHandler(continuation, resultSink, viewModel);
    handler.input = removeResult1;
    UnitValue unit = UnitValue.UNIT;
    // The value returned by invokeSuspend is discarded, so invoke returns UNIT whatever the
    // branch.
    handler.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    FailureWrapper.rethrowFailure(result);
    RemoveResult removeResult = (RemoveResult) this.input;
    ClassNameLogger logger = ManagePermissionsStep.logger;
    GroupMemberProvider member = removeResult.getMember();
    ResultStatus status = ResultStatus.OK;
    ShareKitViewModel viewModel = host;
    // Analytics are recorded with status OK for every result kind, before the branch on that kind.
    ShareAnalytics.record(viewModel, member, status);
    boolean isPermissionsResult = removeResult instanceof PermissionsResult;
    ResultSink2 sink = this.resultSink;
    if (isPermissionsResult) {
      SharingOptionsFactory factory = DataSourceDefaults.defaults;
      PermissionsGroupKey key = PermissionsGroupKey.U;
      PermissionsGroupResult groupResult = ((PermissionsResult) removeResult).groupResult;
      // A single-entry array pairs the U key with the group result for buildOptions.
      KeyValuePair2[] pairs = new KeyValuePair2[1];
      KeyValuePair2 pair = new KeyValuePair2();
      pair.key = key;
      pair.value = groupResult;
      pairs[0] = pair;
      sink.accept(
          SharingOptionsFactory.buildOptions(factory, pairs, false, 14));
      // The state update to 18 comes only after the options are sent, and only when the config
      // flag is set.
      if (viewModel.config.enabled) {
        viewModel.getState().update(18);
      }
    } else if (removeResult instanceof ShareErrorState
        || removeResult instanceof ShareErrorCode
        || removeResult instanceof CachedResponse
        || removeResult instanceof ServiceResponse) {
      // getClass() here only forces a null check on defaults, and its result is discarded.
      DataSourceDefaults.defaults.getClass();
      sink.accept(SharingOptionsFactory.DEFAULT_OPTIONS);
    }
    return UnitValue.UNIT;
  }

  public Object input;
}
