/*
 * Adds emoji handling to one EditText. The constructor attaches an EmojiWatcher as a text listener
 * and installs a single EmojiEditableFactoryImpl shared by every EditText set up here. Input
 * connections and key listeners passed in are wrapped in emoji-aware versions unless already
 * wrapped. Toggling enabled drops the watcher's init callback from EmojiCompatImpl and, when
 * turning on, reprocesses the current text.
 */
package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextSupport extends ModeDispatcher {
    public final EditText editText;
    public final EmojiWatcher watcher;

    public EmojiEditTextSupport(EditText editText) {
        super(11);
        this.editText = editText;
        this.watcher = new EmojiWatcher(editText);
        editText.addTextChangedListener(this.watcher);
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // repeated test inside the lock stops two threads that both saw null from each creating
        // one.
        if (EmojiEditableFactoryImpl.instance == null) {
            synchronized (EmojiEditableFactoryImpl.LOCK) {
                if (EmojiEditableFactoryImpl.instance == null) {
                    EmojiEditableFactoryImpl.instance = new EmojiEditableFactoryImpl();
                }
            }
        }

        editText.setEditableFactory(EmojiEditableFactoryImpl.instance);
    }

    @Override
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        InputConnection result;
        // A connection that is already an emoji wrapper is returned unchanged, so repeated calls
        // never nest wrappers.
        if (inputConnection instanceof EmojiInputConnectionImpl) {
            result = inputConnection;
        } else {
            result = new EmojiInputConnectionImpl(this.editText, inputConnection, outAttrs);
        }

        return result;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        EmojiWatcher watcher = this.watcher;
        // Setting the same state again does nothing, so no callback removal or text pass happens.
        if (watcher.enabled != enabled) {
            // The callback is removed under the write lock, which excludes any holder of the read
            // lock on initLock while the callback list changes; the finally block releases the
            // lock even if removal throws.
            if (watcher.initCallback != null) {
                EmojiCompatImpl compat = EmojiCompatImpl.get();
                EmojiInitCallback callback = watcher.initCallback;
                PreconditionChecks.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = compat.initLock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    compat.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Only turning emoji handling on reprocesses the existing text, using the load state
            // read at this moment.
            if (enabled) {
                int loadState = EmojiCompatImpl.get().getLoadState();
                EmojiWatcher.processText(watcher.editText, loadState);
            }
        }
    }

    @Override
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        KeyListener result;
        // Existing emoji listeners pass through, null stays null, and NumberKeyListener instances
        // are returned unwrapped; only other listeners get an EmojiKeyListenerImpl around them.
        if (keyListener instanceof EmojiKeyListenerImpl) {
            result = keyListener;
        } else if (keyListener == null) {
            result = null;
        } else if (keyListener instanceof NumberKeyListener) {
            result = keyListener;
        } else {
            result = new EmojiKeyListenerImpl(keyListener);
        }

        return result;
    }
}
