/*
 * Binds one feed list row: it maps the inflated view tree to typed views, keeps the current item
 * and click listener, and fills the views from the item. Changes are recorded as bits in
 * mDirtyFlags under the instance lock: 0x1 for the image url observable, 0x2 for clickable, 0x4
 * for the item, 0x8 for the listener and 0x10 for a full refresh. executeBindings takes and clears
 * those bits, then updates only the view groups whose masks they touch. Clicks on the layout reach
 * handleCallback, which hands the current item to the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevan.zoe.R;

import java.util.Date;

// clang-format off
public final class FeedItemBinding extends FeedItemBindingBase
 implements BindingCallback
{
    // clang-format on
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Extra slots for views found by id: the two feed text views land in slots 6 and 7 of the
        // mapped array, which the constructor passes on as TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feed_right, 6);
        sViewsWithIds.put(R.id.tv_feed_left, 7);
    }

    // views
    public final FrameLayout    mRoot;
    // values
    public long mDirtyFlags;
    // listeners
    public final ClickHandler2 mCallback;

    public FeedItemBinding(View view)
    {
        this(view, mapBindings(view));
    }

    // the bindings are mapped once and handed to the base class
    private FeedItemBinding(View view, Object[] bindings)
    {
        super(null, view, (ConstraintLayout)bindings[1], (ImageView)bindings[5], (ImageView)bindings[2], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
        // Starting at -1 makes hasPendingBindings true at once; invalidateAll then narrows the
        // flags to the full-refresh bit 0x10 and asks for a rebind.
        mDirtyFlags = -1;
        layout.setTag(null);
        icon.setTag(null);
        avatar.setTag(null);
        mRoot = (FrameLayout)bindings[0];
        mRoot.setTag(null);
        dateText.setTag(null);
        titleText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // The listener that executeBindings attaches to layout, with this binding as its callback
        // target.
        mCallback = new ClickHandler2(1, 1, this);
        invalidateAll();
    }

    private static Object[] mapBindings(View view)
    {
        return androidx.databinding.a.m(view, 8, null, sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object objectAux)
    {
        // Field ids match the updateRegistration calls: 0 is the image url observable and 1 is
        // clickable. Only change code 0 marks a field dirty; other codes return false.
        switch(localFieldId)
        {
            case 0:
            {
                androidx.lifecycle.c imageUrl = (androidx.lifecycle.c)objectAux;
                if(i != 0)
                {
                    return false;
                }
                {
                    synchronized(this)
                    {
                        mDirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
            case 1:
            {
                androidx.lifecycle.c clickable = (androidx.lifecycle.c)objectAux;
                return onChangeClickable(i);
            }
        }
        return false;
    }

    @Override
    public final void handleCallback(int objectAux)
    {
        // The int argument is ignored; item and listener are read at click time, so a null
        // listener makes the click do nothing.
        FeedViewItem FeedViewItem = mItem;
        ItemClickListener listener = mListener;
        if(listener != null)
        {
            listener.onItemClick(FeedViewItem);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object objectAux)
    {
        // Variable id 5 is the item and 6 is the listener; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if(5 == variableId)
        {
            mItem = (FeedViewItem)objectAux;
            {
                synchronized(this)
                {
                    mDirtyFlags |= 0x4L;
                }
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if(6 == variableId)
        {
            setListener((ItemClickListener)objectAux);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setListener(ItemClickListener listener)
    {
        mListener = listener;
        {
            synchronized(this)
            {
                // Bit 0x8 is in none of the masks in executeBindings, so a new listener rebinds no
                // views; it is read only when a click arrives.
                mDirtyFlags |= 0x8L;
            }
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        {
            synchronized(this)
            {
                // Any remaining bit, including the -1 set at construction, counts as pending.
                if(mDirtyFlags != 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        {
            synchronized(this)
            {
                mDirtyFlags = 0x10L;
            }
        }
        requestRebind();
    }

    public final boolean onChangeClickable(int i)
    {
        if(i != 0)
        {
            return false;
        }
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings()
    {
        long localDirtyFlags;
        androidx.lifecycle.c        imageUrl = null;
        int                    drawableId = 0;
        FeedViewItem FeedViewItem                                        = null;
        boolean                      isClickable      = false;
        androidx.lifecycle.c        clickable = null;
        int                    smallIconResId = 0;
        String fontStyle                              = null;
        String imageUrlValue                             = null;
        Boolean bool                               = null;
        String title                             = null;
        Feed   feedViewItemNullSafeLocal        = null;
        Date   dateTimeNullSafe = null;

        {
            synchronized(this)
            {
                // Reading and zeroing the flags under the lock means a change arriving during this
                // pass sets fresh bits and gets its own pass.
                localDirtyFlags = mDirtyFlags;
                mDirtyFlags     = 0;
            }
        }
        FeedViewItem = mItem;
        // 0x17 joins the three masks below. 0x15 (image url, item, full) drives the avatar, 0x14
        // (item, full) drives icon, date, title and typeface, and 0x16 (clickable, item, full)
        // drives clicks; e.g. an image url change alone (0x1) reloads only the avatar.
        if((0x17L & localDirtyFlags) != 0)
        {
            if((localDirtyFlags & 0x15L) != 0)
            {
                if(FeedViewItem != null)
                {
                    // read FeedViewItem.imageUrl
                    imageUrl = FeedViewItem.getImageUrl();
                    // read FeedViewItem.drawableResId
                    drawableId = FeedViewItem.getDrawableResId();
                }
                // Registers field 0 on the current observable, or on null, so later changes of its
                // value arrive through onFieldChange.
                updateRegistration(0, imageUrl);
                imageUrlValue = imageUrl != null ? (String) imageUrl.getValue() : null;
            }
            if((localDirtyFlags & 0x14L) != 0)
            {
                if(FeedViewItem != null)
                {
                    // read FeedViewItem.smallIconResId
                    smallIconResId = FeedViewItem.getSmallIconResId();
                    // read FeedViewItem.title
                    title = FeedViewItem.getTitle();
                    // read FeedViewItem.feed
                    feedViewItemNullSafeLocal = FeedViewItem.getFeed();
                    // read FeedViewItem.date
                    dateTimeNullSafe = FeedViewItem.getDate();
                }

                boolean feedViewItemNullSafe = false;
                if(feedViewItemNullSafeLocal != null)
                {
                    // read FeedViewItem.feed.unseen
                    feedViewItemNullSafe = feedViewItemNullSafeLocal.getUnseen();
                }
                if((localDirtyFlags & 0x14L) != 0)
                {
                    if(feedViewItemNullSafe)
                    {
                        localDirtyFlags |= 0x40L;
                    }
                    else
                    {
                        localDirtyFlags |= 0x20L;
                    }
                }
                // Unseen feeds get a bold title and others a normal one; a missing item or feed
                // counts as seen.
                fontStyle = feedViewItemNullSafe ? "bold" : "normal";

            }
            if((localDirtyFlags & 0x16L) != 0)
            {
                if(FeedViewItem != null)
                {
                    // read FeedViewItem.clickable
                    clickable = FeedViewItem.getClickable();
                }
                // Registers field 1 on the clickable observable in the same way.
                updateRegistration(1, clickable);
                bool = clickable != null ? (Boolean) clickable.getValue() : null;
                isClickable    = androidx.databinding.a.r(bool);
            }
        }
        if((0x16L & localDirtyFlags) != 0)
        {
            layout.setOnClickListener(mCallback);
            layout.setClickable(isClickable);
        }
        if((0x14L & localDirtyFlags) != 0)
        {
            AppUtilsKt.setIconResource(icon, smallIconResId);
            // a missing date keeps the current text
            if(dateTimeNullSafe != null)
            {
                Context context = dateText.getContext();
                dateText.setText(Coroutines.formatDate(context, dateTimeNullSafe));
            }
            TextViewBindings.setTextOrHide(titleText, title);
            // fontStyle is never null here, because this block and the block that sets it run
            // under the same 0x14 mask.
            switch(fontStyle)
            {
                case "italic":
                    titleText.setTypeface(null, Typeface.ITALIC);
                    break;
                case "bold":
                    titleText.setTypeface(null, Typeface.BOLD);
                    break;
                case "bold_italic":
                    titleText.setTypeface(null, Typeface.BOLD_ITALIC);
                    break;
                default:
                    titleText.setTypeface(null, Typeface.NORMAL);
                    break;
            }
        }
        if((localDirtyFlags & 0x15L) != 0)
        {
            // With no item, a null url and drawable id 0 are passed on.
            AppUtilsKt.loadImage(avatar, imageUrlValue, drawableId);
        }
    }
}
