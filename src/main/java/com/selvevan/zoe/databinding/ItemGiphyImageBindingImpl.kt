/*
 * Binds one gif tile. setVariable stores a GiphyItem or a click listener and sets bits in
 * mDirtyFlags (0x1 item, 0x2 listener, 0x4 full). executeBindings uses those bits to size the
 * frame and image to the gif's proportions and start a Glide gif load. Clicks on the frame pass
 * the current item to the listener. No observable fields are tracked, so a rebind only comes from
 * setVariable or invalidateAll.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.GlideApp
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.selvevan.zoe.GlideRequest
import com.selvevan.zoe.GlideRequests
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.entity.view.GiphyItem
import com.selvevan.zoe.ui.binding.OnItemClickListener

class ItemGiphyImageBindingImpl : ItemGiphyImageBinding, OnClickListener.Listener {
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: FrameLayout
    @JvmField
    val mboundView1: ImageView
    @JvmField
    val mCallback69: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))
    private constructor(bindingComponent: DataBindingComponent?, root: View, localFieldCount : Int, bindings : Array<Any>) : super(bindingComponent, root, localFieldCount
            ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        setRootTag(root)
        // listeners
        mCallback69 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Reads the item and listener when clicked, so later setVariable calls take effect without
        // a rebind. A null listener makes the click do nothing.
        val item = mItem
        val listener = mListener
        if (listener != null) {
            listener.onItemClick(item)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both update branches, since the 0x5 mask includes it.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId : Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (12 == variableId) {
            // item
            this.mItem = variable as GiphyItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(12)
            requestRebind()
        }
        else if (15 == variableId) {
            // listener
            this.mListener = variable as OnItemClickListener<Any?>?
            synchronized(this) {
                // Only the click callback uses the listener, and it reads mListener directly, so
                // this bit triggers no view changes.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(15)
            requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangObjectNullItemHeight: Int? = null
        var javaLangObjectNullItemWidth: Int? = null
        var javaLangObjectNullItemUrl: String? = null
        val item = mItem
        var itemWidth = 0
        var itemHeight = 0

        if (dirtyFlags and 0x5L != 0L) {

            javaLangObjectNullItemWidth = if (item != null) item.width else null
            javaLangObjectNullItemHeight = if (item != null) item.height else null

            javaLangObjectNullItemUrl = if (item != null) item.url else null
            // A null item or a null dimension unboxes to 0.
            itemWidth = ViewDataBinding.safeUnbox(javaLangObjectNullItemWidth)
            itemHeight = ViewDataBinding.safeUnbox(javaLangObjectNullItemHeight)
        }
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback69)
        }
        if (dirtyFlags and 0x5L != 0L) {
            val width = itemWidth.toLong()
            val height = itemHeight.toLong()
            val heightFloat = height.toFloat()

            // the overlay keeps the gif's aspect ratio at a fixed height
            val overlayHeight = mboundView0.resources.getDimension(R.dimen.spacing_68)
            // The frame width is the gif's aspect ratio times the fixed height. For example, a
            // 200×100 gif with a 150 px dimension gives a 300×150 frame.
            val overlayParams = FrameLayout.LayoutParams((width / heightFloat * overlayHeight).toInt(), overlayHeight.toInt())
            // Margins are horizontal only and equal on both sides.
            overlayParams.setMargins(mboundView0.resources.getDimension(R.dimen.spacing_2).toInt(), 0,
                    mboundView0.resources.getDimension(R.dimen.spacing_2).toInt(), 0)
            mboundView0.setLayoutParams(overlayParams)

            // Without a url the image view keeps its previous size, scale and image; only the
            // frame is resized.
            if (javaLangObjectNullItemUrl != null) {
                val giphyHeight = mboundView1.resources.getDimension(R.dimen.spacing_68)
                mboundView1.setLayoutParams(FrameLayout.LayoutParams(width.toInt(), height.toInt(), Gravity.CENTER))
                // The image is laid out at the gif's raw size and centred, then scaled to the
                // fixed height plus a tenth of its raw height. For example, 100 px tall with a 150
                // px dimension gives scale 1.6, or 160 px, so it slightly overflows the frame.
                val scale = giphyHeight / heightFloat + 0.1f
                mboundView1.scaleX = scale
                mboundView1.scaleY = scale
                val requests: GlideRequests = GlideApp.with(mboundView1.context)
                // asGif decodes the url as an animated GifDrawable. The transparent placeholder
                // and error drawables leave the tile empty while loading or on failure, and the
                // cross-fade applies when the gif arrives.
                val request: GlideRequest<GifDrawable> = requests.asGif().load(javaLangObjectNullItemUrl)
                val request1 = request.placeholder(android.R.color.transparent)
                        .error(android.R.color.transparent)
                request1.transition(DrawableTransitionOptions.withCrossFade())
                request1.into(mboundView1)
            }
        }
    }


}
