/*
 * Error callback for a Relay. It marks the relay closed under the relay's own lock, then delivers
 * the error outside that lock; results are ignored.
 */
package unnamed;

public final class RelayListener implements ResultCallback2 {
   public final Relay relay;

   public RelayListener(Relay relay) {
      this.relay = relay;
   }

   @Override
   public final void onError(RelayError error) {
      Relay relay = this.relay;
      synchronized(relay) {
         relay.closed = true;
      }

      this.relay.deliverError(error);
   }

   @Override
   public final void onResult(RelayResult result) {
   }
}
