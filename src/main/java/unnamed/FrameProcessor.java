package unnamed;

/**
 * A processing stage whose output goes to the listener passed to setListener.
 */
public interface FrameProcessor {

  /** Sets the listener for the processor's output. */
  void setListener(FrameListener frameListener);

  Object takeInput();

  Object takeOutput();

  void flush();

  void release();
}
