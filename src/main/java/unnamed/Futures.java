/*
 * Static helpers around ListenableFuture: attaching a callback through an adapter, making futures
 * that are already completed or failed, wrapping pending futures, submitting a callable to an
 * executor, and building a list prefilled with nulls. Each helper builds its own helper object,
 * links it to the future or task, and returns at once without waiting for completion.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {

  public static void addListener(
      ListenableFuture listenableFuture,
      ResultCallback6 callback,
      Executor executor) {
    // The adapter carries both the future and the callback, so it is the only object registered,
    // and the executor passed in decides where it runs.
    CallbackAdapter2 adapter = new CallbackAdapter2();
    adapter.future = listenableFuture;
    adapter.callback = callback;
    listenableFuture.addListener(adapter, executor);
  }

  public static ListBuilder createNullList(AbstractCollection collection) {
    ImmutableList3 elements = ImmutableList3.copyOf(collection);
    ListBuilder listBuilder = new ListBuilder(elements, true, true);
    List arrayList;
    // An empty source takes the shared immutable empty list; the loop below then adds nothing, so
    // no add is attempted on it.
    if (elements.isEmpty()) {
      arrayList = Collections.EMPTY_LIST;
    } else {
      int size = elements.size();
      MapPreconditions.checkNonNegative(size, "initialArraySize");
      arrayList = new ArrayList(size);
    }
    int remaining = elements.size();
    // Adds one null per element: for three elements remaining goes 3, 2, 1, and the loop stops
    // when i reaches -1, leaving three nulls.
    while (true) {
      int i = remaining - 1;
      if (i < 0) {
        // The builder's elements are replaced by the null-filled list before initialize runs.
        listBuilder.elements = arrayList;
        listBuilder.initialize();
        return listBuilder;
      }
      arrayList.add(null);
      remaining = i;
    }
  }

  public static Object getDone(Future future) {
    future.isDone();
    return FutureUtils.getUninterruptibly(future);
  }

  public static ImmediateFailure immediateFailure(Throwable throwable) {
    ImmediateFailure immediateFailure = new ImmediateFailure();
    immediateFailure.setException(throwable);
    return immediateFailure;
  }

  public static ImmediateSuccessFuture immediate(Object value) {
    // Null values share the single NULL_FUTURE instance; any other value gets a new future.
    return value == null ? ImmediateSuccessFuture.NULL_FUTURE : new ImmediateSuccessFuture(value);
  }

  public static ListenableFuture wrapFuture(ListenableFuture listenableFuture) {
    // A finished future is returned unchanged; a pending one gets a WrappedFuture registered as
    // its listener on the direct executor, and the wrapper is returned instead.
    if (!listenableFuture.isDone()) {
      WrappedFuture wrappedFuture = new WrappedFuture();
      wrappedFuture.future = listenableFuture;
      listenableFuture.addListener(wrappedFuture, DirectExecutor.INSTANCE);
      listenableFuture = wrappedFuture;
    }
    return listenableFuture;
  }

  public static CallableFutureTask submit(ResultCallable resultCallable, Executor executor) {
    CallableFutureTask listenableFutureTask =
        new CallableFutureTask();
    // The task and the callable are joined through the adapter before execute, so the task has its
    // work set when the executor first runs it; the task is returned without waiting for it.
    listenableFutureTask.task =
        new CallbackFutureAdapter(listenableFutureTask, resultCallable, (byte) 0);
    executor.execute(listenableFutureTask);
    return listenableFutureTask;
  }
}
