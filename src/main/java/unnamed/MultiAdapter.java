/*
 * Combines many unrelated callback and holder roles in one class. The kind field picks the role an
 * instance plays, and target holds the object that role works on, cast to a different type in each
 * method. Constructors set kind and build a matching target, such as a deque, a hash set, a Parcel
 * decoded from Base64, a grid of float rows, or a helper chosen by SDK level. A method only works
 * when target has the type its role expects; calling a method from another role's kind fails with
 * a ClassCastException. Menu methods forward to toolbar, popup and presenter objects, while the
 * option-config methods go through getDelegate.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiAdapter implements
        MenuCallback,
        MenuHoverListener,
        PresenterCallback,
        FutureResultCallback,
        ListCallback,
        EntryAccessor,
        TouchListener,
        Bindable,
        VisibilityListener,
        ConfigProvider

{
    public static volatile MultiAdapter instance;
    // selects which of the wrapped behaviours this adapter provides
    public int kind;
    /**
     * The real type depends on kind and on the constructor that built the instance; every method
     * casts it before use.
     */
    public Object target;

    /**
     * General constructor: the caller must pair a target with the kind that matches its type. The
     * renderer and listener-owner constructors come through here with kinds 27 and 28.
     */
    public MultiAdapter(Object x, int i) {
        this.kind = i;
        this.target = x;
    }

    /**
     * Finds parentMenu among the popup's open menus and, if it is open, posts a HoverRunnable for
     * the menu opened after it. The runnable is posted 200 ms ahead with parentMenu as its token.
     */
    @Override
    public final void scheduleNextAction(MenuModel parentMenu, MenuEntry menuItem) {
        Handler handler = ((CascadingPopup) target).handler;
        OpenMenuInfo nextInfo = null;
        // A null token clears every pending callback on the handler, so at most one hover task
        // stays queued. This clearing happens even when parentMenu turns out not to be open and
        // the method returns early.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) target).openMenus.size();

        int index = 0;
        while (true) {
            // Running past the last open menu means parentMenu is not open, and -1 marks that
            // case.
            if (index >= size) {
                index = -1;
                break;
            }
            MenuModel menu = ((OpenMenuInfo) ((CascadingPopup) target).openMenus.get(index)).menu;
            if (parentMenu == menu) {
                break;
            }
            index++;
        }

        if (index == -1) {
            return;
        }

        // The next menu is the one opened from parentMenu; when parentMenu is the last open menu,
        // nextInfo stays null.
        int index2 = index + 1;
        if (index2 < ((CascadingPopup) target).openMenus.size()) {
            nextInfo = (OpenMenuInfo) ((CascadingPopup) target).openMenus.get(index2);
        }

        Runnable hoverTask = new HoverRunnable(this, nextInfo, menuItem, parentMenu, 0);
        // Posting with parentMenu as the token lets cancelPending remove just this menu's pending
        // tasks.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        ((CascadingPopup) target).handler.postAtTime(hoverTask, parentMenu, uptimeMillis);
    }

    /**
     * Never returns normally: after logging and the verify call, throw null raises a
     * NullPointerException.
     */
    @Override
    public final void onOpenFailed(Throwable th) {
        AppUtilsKt.logError("ProcessingCaptureSession", "open session failed ", th);
        Helpers.verify(target);
        throw null;
    }

    /**
     * The result is only cast to Void and dropped; a non-null object of any other type raises
     * ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    /**
     * Sets the completer at most once, because checkState fails when completer is already
     * non-null. Returns a label that embeds the future's string form.
     */
    @Override
    public final String setResult(ResultCompleter completer) {
        Verifier.checkState("The result can only set once!", ((ChainedFuture) target).completer == null);
        ((ChainedFuture) target).completer = completer;
        return "FutureChain[" + ((ChainedFuture) target) + "]";
    }

    /**
     * Both record accessors expect obj to be an EntryRecord and read its stored field directly.
     */
    @Override
    public final int getIndex(Object obj) {
        EntryRecord record = (EntryRecord) obj;
        return record.index;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        EntryRecord record = (EntryRecord) obj;
        return record.enabled;
    }

    @Override
    public void onVisibilityChanged(int n) {
    }

    @Override
    public void onStatusChanged(int n) {
    }

    /**
     * Kind 2 treats target as a ToolbarBar and continues after the switch. Any other kind treats
     * it as a Toolbar: it lets each registered provider prepare the menu, then forwards to the
     * toolbar's M0 callback if one is set.
     */
    @Override
    public final void onMenuChanged(MenuModel menu) {
        switch (kind) {
            case 2:
                break;
            default:
                OverflowPresenter toolbarPresenter = ((Toolbar) target).a.x;
                // Providers prepare the menu only while the overflow menu is not showing.
                if (!(toolbarPresenter != null && toolbarPresenter.isOverflowShowing())) {
                    for (MenuProviderEntry provider : (CopyOnWriteArrayList<MenuProviderEntry>) ((Toolbar) target).E0.providers) {
                        ((HostMenuProvider) provider).host.prepareMenu(menu);
                    }
                }
                MenuCallback callback = ((Toolbar) target).M0;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                    return;
                }
                return;
        }
        // A null ActionMenuView or presenter counts as overflow not showing.
        ActionMenuView actionMenuView = ((ToolbarBar) target).decorToolbar.toolbar.a;
        OverflowPresenter presenter = actionMenuView == null ? null : actionMenuView.x;
        boolean z = true;
        if (!(presenter != null && presenter.isOverflowShowing())) {
            z = false;
        }
        // When the overflow is showing, the panel is reported closed. Otherwise the menu is
        // reported opened only if onPreparePanel accepts it, and both calls pass the same id 108.
        if (z) {
            ((ToolbarBar) target).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarBar) target).windowCallback.onPreparePanel(0, null, menu)) {
            ((ToolbarBar) target).windowCallback.onMenuOpened(108, menu);
        }
    }

    /**
     * Kind 2 always returns false; other kinds return the toolbar's M0 callback result, or false
     * when no callback is set.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (kind) {
            case 2:
                break;
            default:
                MenuCallback callback = ((Toolbar) target).M0;
                return callback != null && callback.onMenuItemSelected(menu, menuItem);
        }

        return false;
    }

    /**
     * Removes only tasks posted with this menu as the token, namely the hover tasks that
     * scheduleNextAction queued for it.
     */
    @Override
    public final void cancelPending(MenuModel menu, MenuItem item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Returns false for the root menu itself. A submenu is forwarded to the presenter's callback,
     * and false is returned when no callback is set. The getClass calls throw NullPointerException
     * if the submenu's item or target is null.
     */
    @Override
    public final boolean dispatchToParent(MenuModel menu) {
        MenuModel rootMenu = ((OverflowPresenter) target).menu;
        if (menu == rootMenu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        ((OverflowPresenter) target).getClass();
        PresenterCallback callback = ((OverflowPresenter) target).callback;
        return callback != null && callback.dispatchToParent(menu);
    }

    /**
     * Closing a submenu first closes its root menu, so the whole tree goes away before the
     * callback hears of the close.
     */
    @Override
    public final void onMenuClosed(MenuModel menu, boolean z) {
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((OverflowPresenter) target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, z);
        }
    }

    /**
     * Only kind 14 uses target as the config. Every other kind reads from OptionConfigs.EMPTY, so
     * each query method below answers from an empty config.
     */
    @Override
    public final OptionConfig getDelegate() {
        switch (kind) {
            case 14:
                return (OptionConfig) target;
            default:
                return OptionConfigs.EMPTY;
        }
    }

    /**
     * Both branches call getDelegate, which already picks the config by kind; the same holds for
     * each query method that follows.
     */
    @Override
    public final Object fold(OptionKey key, Object obj) {
        switch (kind) {
            case 14:
                return getDelegate().fold(key, obj);
            default:
                return getDelegate().fold(key, obj);
        }
    }

    @Override
    public final Set getKeys() {
        switch (kind) {
            case 14:
                return getDelegate().getKeys();
            default:
                return getDelegate().getKeys();
        }
    }

    @Override
    public final Object getValueOf(OptionKey key) {
        switch (kind) {
            case 14:
                return getDelegate().getValueOf(key);
            default:
                return getDelegate().getValueOf(key);
        }
    }

    @Override
    public final Set getKeysOf(OptionKey key) {
        switch (kind) {
            case 14:
                return getDelegate().getKeysOf(key);
            default:
                return getDelegate().getKeysOf(key);
        }
    }

    @Override
    public final Object mergeWith(OptionKey key, OptionPriority priority) {
        switch (kind) {
            case 14:
                return getDelegate().mergeWith(key, priority);
            default:
                return getDelegate().mergeWith(key, priority);
        }
    }

    @Override
    public final boolean containsKey(OptionKey key) {
        switch (kind) {
            case 14:
                return getDelegate().containsKey(key);
            default:
                return getDelegate().containsKey(key);
        }
    }

    @Override
    public final OptionPriority getElementFor(OptionKey key) {
        switch (kind) {
            case 14:
                return getDelegate().getElementFor(key);
            default:
                return getDelegate().getElementFor(key);
        }
    }

    /**
     * Builds a fresh target from kind: 1 gets an ArrayDeque, 15 a SyncWrapper around a new plain
     * Object, and 19 a ModeDispatcher. Any other kind gets a HashSet, which is what getSnapshot
     * expects.
     */
    public MultiAdapter(int i) {
        this.kind = i;

        switch (i) {
            case 1:
                target = new ArrayDeque<>();
                return;
            case 15:
                Object obj = new Object();
                this.target = new SyncWrapper(obj);
                return;
            case 19:
                // ModeDispatcher(0) is used on API 28 and above, and ModeDispatcher(1) below that.
                this.target = Build.VERSION.SDK_INT >= 28 ? new ModeDispatcher(0) : new ModeDispatcher(1);
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Kind 18: decodes the Base64 text with default flags into a Parcel and rewinds it to position
     * 0. The read methods then start at the first decoded byte.
     */
    public MultiAdapter(String str) {
        this.kind = 18;

        Parcel obtain = Parcel.obtain();
        NullChecks.checkNotNullValue(obtain, "obtain()");
        this.target = obtain;
        // Malformed Base64 makes decode throw IllegalArgumentException, after the Parcel has
        // already been obtained.
        byte[] bytes = Base64.decode(str, 0);
        ((Parcel) this.target).unmarshall(bytes, 0, bytes.length);
        ((Parcel) this.target).setDataPosition(0);
    }

    public MultiAdapter(Verifier verifier) {
        this.kind = 20;
        target = verifier;
    }

    /**
     * Kind 26 picks a signature reader by SDK level: 28 and up, 19 to 27, and a TextViewHelper
     * below 19. buildFontRequest casts target to TextViewHelper.
     */
    public MultiAdapter() {
        this.kind = 26;
        if (Build.VERSION.SDK_INT >= 28) {
            target = new PackageSignatureReader();
        } else if (Build.VERSION.SDK_INT >= 19) {
            target = new SignatureReaderCompat();
        } else {
            target = new TextViewHelper(9);
        }
    }

    /**
     * Kind 22 wraps the clip in the API 31 payload type on 31 and above, and in the compat type
     * otherwise.
     */
    public MultiAdapter(ClipData clipData, int i) {
        this.kind = 22;
        target = Build.VERSION.SDK_INT >= 31 ? new ClipPayloadApi31(clipData, i) : new ClipPayloadCompat(clipData, i);
    }

    /**
     * Kind 17 builds n1 rows, each a FloatRow(n2, 3). getColumn, getValueAt and setValueAt all
     * index this array row first, so out-of-range indexes throw ArrayIndexOutOfBoundsException.
     */
    public MultiAdapter(int n1, int n2) {
        this.kind = 17;
        FloatRow[] rows = new FloatRow[n1];
        for (int i = 0; i < n1; i++) {
            rows[i] = new FloatRow(n2, 3);
        }
        this.target = rows;
    }

    /**
     * Kind 11 keeps only the CaptureQuirk entry looked up in quirks by its class.
     */
    public MultiAdapter(QuirkSet quirks) {
        this.kind = 11;
        target = (CaptureQuirk) quirks.get(CaptureQuirk.class);
    }


    /**
     * Valid only for kind 23, where target is the GestureDetector built from a context and
     * callback.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return ((GestureDetector) target).onTouchEvent(motionEvent);
    }

    public MultiAdapter(AudioRenderer renderer) {
        this(renderer, 27);
    }

    /**
     * Always logs the sink error. The report is posted to the renderer's dispatcher handler only
     * when one exists; otherwise the error is only logged.
     */
    public final void onAudioSinkError(Exception exc) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorReportTask(dispatcher, exc, 1));
        }
    }

    public MultiAdapter(ListenerOwner owner) {
        this(owner, 28);
    }

    public MultiAdapter(Context context, GestureCallback gestureCallback) {
        this.kind = 23;
        target = new GestureDetector(context, gestureCallback, null);
    }

    /**
     * Kind 25 uses the API 25 content-info type on 25 and above, and SharedHolder below.
     */
    public MultiAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 25;
        target = Build.VERSION.SDK_INT >= 25 ? new ContentInfoApi25(uri, clipDescription, uri2) : new SharedHolder(uri, clipDescription, uri2);
    }

    @Override
    public final void bindTo(Registrar registrar) {
        switch (kind) {
            case 14:
                StringBuilderHelper.register(this, registrar);
                return;
            default:
                StringBuilderHelper.register(this, registrar);
                return;
        }
    }

    /**
     * Counts the bytes left between the Parcel's current read position and the end of its data.
     */
    public final int getAvailableSize() {
        return ((Parcel) target).dataAvail();
    }

    public final float readFloatValue() {
        return ((Parcel) target).readFloat();
    }

    public final FloatRow getColumn(int n) {
        return ((FloatRow[]) target)[n];
    }

    public final float getValueAt(int row, int column) {
        return ((Float[]) ((FloatRow[]) target)[row].values)[column];
    }

    /**
     * Returns a read-only view, not a copy, so later changes to the set show through it. The lock
     * covers only the creation of the view.
     */
    public final Set getSnapshot() {
        Set set = (Set) target;
        synchronized (set) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    public final void setValueAt(float value, int row, int column) {
        ((Float[]) ((FloatRow[]) target)[row].values)[column] = value;
    }

    /**
     * Reads a one-byte unit tag, then reads a float only for tags 1 and 2. Tag 1 maps to
     * 4294967296 (1L << 32) and tag 2 to 8589934592 (2L << 32). Any other tag leaves 0 and returns
     * UNSPECIFIED without consuming a float. For example, bytes for tag 2 followed by 1.5f pack 2L
     * << 32 with 1.5.
     */
    public final long readUnitFromParcel() {
        byte unitType = ((Parcel) target).readByte();
        long su = 0;
        if (unitType == 1) {
            su = 4294967296L;
        } else if (unitType == 2) {
            su = 8589934592L;
        }

        if (TextUnit2.isEqual(su, 0L)) {
            return TextUnitValues.UNSPECIFIED;
        } else {
            return TextRangeUtils.pack(su, readFloatValue());
        }
    }

    /**
     * Gathers the raw bytes of every signature of the provider's package into one list. That list
     * becomes the single certificate set of the returned query. NameNotFoundException from
     * getSignatures propagates to the caller.
     */
    public final FontQuery buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        TextViewHelper textViewHelper = (TextViewHelper) target;
        Signature[] signatures = textViewHelper.getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        List singletonList = Collections.singletonList(arrayList);
        return new FontQuery(authority, packageName, "emojicompat-emoji-font", singletonList);
    }
}
