/*
 * Runs one of three timer tasks, chosen by kind: a keep-alive send, a connect timeout, or an
 * idle-connection check. The keep-alive and idle branches re-arm themselves by calling back into
 * their target.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public TaskRunnable(Object target, int kind) {
    this.kind = kind;
    // type of this.target corresponds to kind
    // a kind of 0 means this.target is of type SocketConnection
    // 1 means SocketConnection
    // default means ConnectionManager
    this.target = target;
  }

  @Override
  public final void run() {
    int k = this.kind;
    Object tgt = this.target;
    switch (k) {
      case 0:
        SocketConnection socket = (SocketConnection)tgt;
        SocketClient client = socket.client;
        // The keep-alive is rescheduled only when a client exists, so a null client ends the
        // cycle.
        if (client != null) {
          client.send("0");
          socket.scheduleKeepAlive();
        }
        break;
      case 1:
        SocketConnection sock = (SocketConnection)tgt;
        // Acts only if the socket has neither connected nor closed by the time the timeout fires.
        if (!sock.connected && !sock.closed) {
          LogWriter level = sock.logger;
          if (level.isDebugEnabled()) {
            level.debug("timed out on connect", null);
          }
          sock.client.close();
        }
        break;
      default:
        ConnectionManager conn = (ConnectionManager)tgt;
        // Cleared first because this timer has now fired, and the else branch arms a new one.
        conn.idleTimer = null;
        long millis = System.currentTimeMillis();
        // More than 60000 ms must pass: with lastActivityTime 1000, a time of 61001 interrupts but
        // 61000 reschedules.
        if (conn.isIdle() && millis > conn.lastActivityTime + 60000L) {
          conn.interrupt("connection_idle");
        } else {
          conn.scheduleIdleCheck();
        }
    }
  }
}
