/*
 * Cleanup action that does one step chosen by kind, casting target to the type that step needs; a
 * target of another type makes the cast throw ClassCastException. Kinds 0–15 each have their own
 * step, and every other value, including negatives, falls to RemovableRegistration.remove().
 */
package unnamed;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ReleaseTask implements DisposeAction {
    public final int kind;
    public final Object target;

    public ReleaseTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        UnitValue result = null;
        int kind = this.kind;
        int count = 0;
        Object target = this.target;
        boolean active = true;
        switch (kind) {
            case 0:
                // Kind 0 unregisters the launcher, or throws IllegalStateException when none was
                // set.
                ResultLauncher launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    result = UnitValue.INSTANCE;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                ((RemovableCallback) target).remove();
                return;
            case 2:
                // The held entry, if any, is released, and the state is cleared to null in every
                // case.
                MutableValue state = (MutableValue) target;
                RefCountedEntry entry = (RefCountedEntry) state.getValue();
                if (entry != null) {
                    entry.release();
                }
                state.setValue(null);
                return;
            case 3:
                ((CallbackHolder) target).callback = null;
                return;
            case 4:
                RefCountedEntry refEntry = (RefCountedEntry) target;
                // The count is read once, and release() is called that many times: a count of 3
                // gives three calls.
                int refCount = refEntry.getRefCount();
                while (count < refCount) {
                    refEntry.release();
                    count++;
                }
                return;
            case 5:
                CancellableTask task = (CancellableTask) target;
                // Kind 5 cancels the task only while it is still active.
                if (!task.isActive()) {
                    active = false;
                }
                if (active) {
                    SharedUtils.cancel(task);
                    return;
                }
                return;
            case 6:
                ((Session) target).stop();
                return;
            case 7:
                ((RegistrationImpl) ((Registration) target)).unregister();
                return;
            case 8:
                ((CompositionHandle) target).dispose();
                return;
            case 9:
                SubcompositionState state9 = ((SubcompositionStateOwner) ((ValueHolder) target).getValue()).getState();
                LayoutNodeTree root = state9.root;
                // Remeasure requests are ignored while the compositions are disposed and the nodes
                // removed, then allowed again before the bookkeeping is reset.
                root.ignoreRemeasureRequests = true;
                LinkedHashMap nodeStates = state9.nodeStates;
                for (NodeState nodeState : (Collection<NodeState>) nodeStates.values()) {
                    CompositionHandle composition = nodeState.composition;
                    if (composition != null) {
                        composition.dispose();
                    }
                }
                root.removeAll();
                root.ignoreRemeasureRequests = false;
                nodeStates.clear();
                state9.slotNodes.clear();
                // The counters and slot collections are reset so the state matches the emptied
                // tree before verifyState() checks it.
                state9.reusableCount = 0;
                state9.precomposedCount = 0;
                state9.slotIds.clear();
                state9.verifyState();
                return;
            case 10:
                ((DisposableEffectImpl) target).onDispose.invoke();
                return;
            case 11:
                ComposeDialog dialog = (ComposeDialog) target;
                // Kind 11 dismisses the dialog first, then disposes the composition of its layout.
                dialog.dismiss();
                dialog.dialogLayout.disposeComposition();
                return;
            case 12:
                PopupWindowLayout popup = (PopupWindowLayout) target;
                // Kind 12 disposes the popup's composition, clears its view-tree owner, then
                // removes the view from the window manager at once.
                popup.disposeComposition();
                SharedUtils.setViewTreeOwner(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            case 13:
                // Kind 13 destroys the NativeAd held by the template view, when both are present.
                TemplateView templateView = ((NativeAdLoader) target).templateView;
                if (templateView != null) {
                    NativeAd nativeAd = templateView.c;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                }
                return;
            case 14:
                ((ListenerHolder) target).listener = null;
                return;
            case 15:
                ((NoOpTarget) target).getClass();
                return;
            default:
                ((RemovableRegistration) target).remove();
                return;
        }
    }
}
