/*
 * Wraps a KeyEvent so that equality, hashing and text all come from the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Objects;

public final class KeyEventWrapper {
  public final KeyEvent event;

  public KeyEventWrapper(KeyEvent event) {
    this.event = event;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    // Objects.equals also counts two wrappers holding null events as equal.
    if (other instanceof KeyEventWrapper) {
      KeyEvent otherEvent = ((KeyEventWrapper)other).event;
      if (Objects.equals(this.event, otherEvent)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return this.event.hashCode();
  }

  @Override
  public final String toString() {
    // The output has the form "KeyEvent(nativeKeyEvent=<event text>)".
    return "KeyEvent(nativeKeyEvent=" + this.event + ')';
  }
}
