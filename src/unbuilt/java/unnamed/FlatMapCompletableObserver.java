package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value to a completable source and subscribes itself to it. Completion and errors are
 * passed on to downstream, and the current disposable is held in this reference.
 */
public final class FlatMapCompletableObserver extends AtomicReference
   implements fnp,
   bs5,
   ac8 {
   public bs5 downstream;
   public rbb mapper;

   @Override
   public final void a(Object value) {
      js5 source;
      try {
         Object mapped = this.mapper.apply(value);
         poi.a("The mapper returned a null CompletableSource", mapped);
         source = (js5) mapped;
      } catch (Throwable e) {
         ip9.a(e);
         this.onError(e);
         return;
      }

      // Skips subscribing when disposal happened while the mapper ran.
      if (!this.isDisposed()) {
         source.b(this);
      }
   }

   @Override
   public final void b() {
      this.downstream.b();
   }

   @Override
   public final void c(ac8 disposable) {
      hc8.c(this, disposable);
   }

   @Override
   public final void dispose() {
      hc8.a(this);
   }

   @Override
   public final boolean isDisposed() {
      return hc8.b((ac8) this.get());
   }

   @Override
   public final void onError(Throwable e) {
      this.downstream.onError(e);
   }
}
