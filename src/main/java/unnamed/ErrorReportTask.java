/*
 * Runnable that, when run, reports the stored exception to the owner's report sink as an
 * ErrorEvent. Both kinds stamp the event with a fresh event time from the sink. They differ only
 * in the number passed to send and the integer given to ErrorEvent.
 */
package unnamed;

public final class ErrorReportTask implements Runnable {
   public final int kind;
   public final ErrorOwner owner;
   public final Exception exception;

   public ErrorReportTask(ErrorOwner owner, Exception exception, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.exception = exception;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Exception exception = this.exception;
      ErrorOwner owner = this.owner;
      switch(kind) {
      // Kind 0 sends with 1029 and ErrorEvent integer 2; every other kind uses 1014 and integer 1.
      case 0: {
         ErrorHolder holder = (ErrorHolder)owner.holder;
         int code = MediaUtil.code;
         ReportSink sink = (ReportSink)holder.service.reporter;
         EventTime eventTime = sink.createEventTime();
         sink.send(eventTime, 1029, new ErrorEvent(eventTime, exception, 2));
         return;
      }
      default: {
         ErrorHolder holder = (ErrorHolder)owner.holder;
         int code = MediaUtil.code;
         ReportSink sink = (ReportSink)holder.service.reporter;
         EventTime eventTime = sink.createEventTime();
         sink.send(eventTime, 1014, new ErrorEvent(eventTime, exception, 1));
         return;
      }
      }
   }
}
