package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;

import java.util.Optional;

public final class ReadAloudErrorMapper implements ApplyFunction {

  @Override
  public final ListenableFuture apply(Object input) {
    Exception exception = (Exception)input;
    Optional cause = ReadaloudExceptions.getReadaloudExceptionCause(exception);
    return cause.isPresent() ? Futures.immediateFailedFuture((Throwable)cause.get()) : Futures.immediateFailedFuture(new ReadaloudException("ReadAloud error had occurred", exception));
  }
}
