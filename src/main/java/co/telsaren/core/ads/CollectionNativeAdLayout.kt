/*
 * Supplies the layout and view IDs that a native ad renderer uses to bind an ad's icon, title,
 * body, media, advertiser, options and call-to-action into the collection native ad layout.
 */
package co.telsaren.core.ads

import com.selbevan.ads.custom.NativeAdLayout

data object CollectionNativeAdLayout : NativeAdLayout {
    override val layoutResId: Int
        get() = R.layout.layout_ad_native_collection
    override val iconResId: Int
        get() = R.id.icon_image_view
    override val titleResId: Int
        get() = R.id.tv_title
    override val bodyResId: Int
        get() = R.id.tv_body
    override val mediaContentResId: Int
        get() = R.id.media_view_container
    override val advertiserResId: Int
        get() = R.id.tv_advertiser
    override val optionsResId: Int
        get() = R.id.options_view
    override val callToActionResId: Int
        get() = R.id.cta_button
}
