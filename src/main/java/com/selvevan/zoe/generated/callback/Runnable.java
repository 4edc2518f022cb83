/*
 * Runs a shared Listener with the id fixed at construction; java.lang.Runnable is written in full
 * because this class's name hides it here.
 */
package com.selvevan.zoe.generated.callback;

public final class Runnable implements java.lang.Runnable {
   public final int mSourceId;
   public final Runnable.Listener mListener;

   public Runnable(Runnable.Listener listener, int sourceId) {
      this.mListener = listener;
      this.mSourceId = sourceId;
   }

   public void run() {
      this.mListener._internalCallbackRun(this.mSourceId);
   }

   public interface Listener {
      void _internalCallbackRun(int sourceId);
   }
}
