package unnamed;

public final class ThreadWaiter {
   // Placeholder instance whose constructor does not record a thread
   public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
   public volatile Thread thread;
   public volatile ThreadWaiter next;

   public ThreadWaiter(int marker) {
   }

   /**
    * Stores the calling thread through WaitingFuture.ATOMIC_HELPER.
    */
   public ThreadWaiter() {
      WaitingFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
   }
}
