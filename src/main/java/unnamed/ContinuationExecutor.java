package unnamed;

import java.util.concurrent.Executor;

/** The executor a continuation runs on. */
public interface ContinuationExecutor extends Executor {
}
