/*
 * Binds one history list entry, a ProfilePhoto, to its views: badges for likes, dislikes, matches
 * and power messages, the avatar image, a bottom background, and a lock group with private text.
 * Setting the item through t(5, ...) or asking for a full rebind through k() sets bits in
 * dirtyFlags. f() then takes and clears those bits under the object lock and, when bit 1 or 2 is
 * set, reads the item and updates every view. Bit 512, set when the photo is accessible, decides
 * whether the large image URL is read.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.selvevan.zoe.R;

public final class HistoryItemBinding extends BaseHistoryItemBinding {
    /**
     * Maps two view ids to their slots in the 11-entry bindings array: the lock icon at 9 and the
     * private headline at 10.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    public final ImageView avatarView;

    public final FrameLayout bottomBackgroundLayout;

    public final Group lockGroup;

    /**
     * Passes idIndexMap and a slot count of 11; the constructor then reads the views from the
     * returned array by fixed index.
     */
    private static Object[] bindings(View mapBindings) {
        return androidx.databinding.a.m(mapBindings, 11, null, idIndexMap);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_lock, 9);
        sparseIntArray.put(R.id.tv_private_headline, 10);
    }

    public HistoryItemBinding(View root) {
        this(root, bindings(root));
    }

    // Views are mapped once and handed to the superclass constructor.
    private HistoryItemBinding(View root, Object[] bindings) {
        // Slots 7, 5, 4, 6, 2 and 10 go to the superclass, while slot 9, the lock icon, is only
        // read here.
        super(null, root, (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[10]);
        ImageView lockIcon = (ImageView) bindings[9];
        this.dirtyFlags = -1;
        this.tvDislikes.setTag(null);
        this.tvLikes.setTag(null);
        ((TextView) this.tvMatched).setTag(null);
        ((TextView) this.tvPowerMessage).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.avatarView = imageView;
        imageView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        this.bottomBackgroundLayout = frameLayout;
        frameLayout.setTag(null);
        Group group = (Group) bindings[8];
        this.lockGroup = group;
        group.setTag(null);
        ((TextView) this.tvPrivateText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind (dirtyFlags 2) before any item is set, so the first f() binds all
        // views, with default values while item is null.
        k();
    }

    @Override
    public final void f() {
        long dirty;
        // Reading and clearing the flags under the lock means a mark that t() or k() sets during
        // binding stays for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfilePhoto profilePhoto = (ProfilePhoto) this.item;
        // Bit 1 (item set) or bit 2 (full rebind) means the views must be rebound; with neither
        // bit set, f() changes no view.
        long changed = dirty & 3;
        boolean accessible;
        boolean showMatchedBadge;
        boolean showDislikesBadge;
        boolean locked;
        String likedText;
        String powerMessagedText;
        UiText privateText;
        boolean showPowerMessageBadge;
        String blurHash;
        boolean showLikesBadge;
        if (changed != 0) {
            boolean relationToMe;
            if (profilePhoto != null) {
                accessible = profilePhoto.getAccessible();
                relationToMe = profilePhoto.getRelationToMe();
                showMatchedBadge = profilePhoto.getShowMatchedBadge();
                showDislikesBadge = profilePhoto.getShowDislikesBadge();
                privateText = profilePhoto.getPrivateText();
                showPowerMessageBadge = profilePhoto.getShowPowerMessageBadge();
                blurHash = profilePhoto.getBlurHash();
                showLikesBadge = profilePhoto.getShowLikesBadge();
            } else {
                // Without an item, every badge is hidden, and the texts fall back to the "them"
                // strings because relationToMe is false.
                accessible = false;
                relationToMe = false;
                showMatchedBadge = false;
                showDislikesBadge = false;
                privateText = null;
                showPowerMessageBadge = false;
                blurHash = null;
                showLikesBadge = false;
            }
            if (changed != 0) {
                // Example: an accessible photo set through t() gives dirty 1 | 512 = 513, so large
                // is read below; an inaccessible one gives 1 | 256, and no large URL is read.
                dirty = accessible ? dirty | 512 : dirty | 256;
            }
            if ((dirty & 3) != 0) {
                dirty = relationToMe ? dirty | 8 | 32 : dirty | 4 | 16;
            }
            if ((dirty & 3) != 0) {
                dirty = showDislikesBadge ? dirty | 128 : dirty | 64;
            }
            locked = !accessible;
            // relationToMe picks between the "me" and "them" wording for both the like text and
            // the power message text.
            likedText = this.tvLikes.getResources().getString(relationToMe ? R.string.history_liked_me : R.string.history_liked_them);
            Resources resources;
            int i;
            if (relationToMe) {
                resources = ((TextView) this.tvPowerMessage).getResources();
                i = R.string.history_power_messaged_me;
            } else {
                resources = ((TextView) this.tvPowerMessage).getResources();
                i = R.string.history_power_messaged_them;
            }
            powerMessagedText = resources.getString(i);
        } else {
            accessible = false;
            powerMessagedText = null;
            likedText = null;
            privateText = null;
            locked = false;
            showMatchedBadge = false;
            showDislikesBadge = false;
            showPowerMessageBadge = false;
            blurHash = null;
            showLikesBadge = false;
        }
        String large = (dirty & 512) != 0 && profilePhoto != null ? profilePhoto.getLarge() : null;
        long bound = dirty & 3;
        // Dislikes show only when the badge flag is set and the photo is accessible. A locked
        // photo loads no avatar URL, only its blur hash with the placeholder drawable.
        boolean dislikesVisible = bound != 0 ? showDislikesBadge ? accessible : false : false;
        String avatarUrl = bound != 0 ? accessible ? large : null : null;
        if (bound != 0) {
            ViewSupport.setVisible(this.tvDislikes, dislikesVisible);
            TextViewSupport.setText(this.tvLikes, likedText);
            ViewSupport.setVisible(this.tvLikes, showLikesBadge);
            ViewSupport.setVisible((TextView) this.tvMatched, showMatchedBadge);
            TextViewSupport.setText((TextView) this.tvPowerMessage, powerMessagedText);
            ViewSupport.setVisible((TextView) this.tvPowerMessage, showPowerMessageBadge);
            ImageView imageView = this.avatarView;
            AppUtilsKt.loadImage(imageView, avatarUrl, blurHash, DrawableSupport.getDrawable(imageView.getContext(), R.drawable.placeholder_avatar));
            BindingAdapters.setBottomBackground(this.bottomBackgroundLayout, profilePhoto);
            // The lock group is shown exactly when the photo is not accessible.
            ViewSupport.setGroupVisible(this.lockGroup, locked);
            Coroutines.setUiText((TextView) this.tvPrivateText, privateText);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int i, Object obj) {
        // No observable fields are tracked, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean t(int mappingIndex, Object obj) {
        // Only variable index 5, the item, is accepted: it sets bit 1 so the next f() rebinds. Any
        // other index returns false and changes nothing.
        if (5 == mappingIndex) {
            this.item = (ProfilePhoto) obj;
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            e(5);
            p();
            return true;
        }
        return false;
    }
}
