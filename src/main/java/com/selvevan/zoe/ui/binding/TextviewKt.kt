/*
 * Data-binding adapters that set a TextView's text, typeface, colors, compound drawables and
 * clickable spans from layout attributes. Each adapter runs on its own when its bound value
 * changes. The resource-text adapters share isTextDifferent to skip writing a string the view
 * already shows, and the date adapter uses getRelativeString. The span adapters build a new
 * Spannable from the whole string and replace the view's text, so spans set earlier are dropped.
 */
@file:JvmName("TextviewKt")

package com.selvevan.zoe.ui.binding

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.BindingAdapter
import com.selbevan.core.model.RequestState
import com.selvevan.common.ui.resources.R
import com.selbevan.core.android.themedAttr
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.ui.view.CustomClickableSpan
import com.selvevan.zoe.ui.view.DeepLinkUrlSpan
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns false only when both sides are null or both hold the same characters in order: null vs
 * "a" is true, "ab" vs "ab" is false, "ab" vs "ac" is true at index 1.
 */
fun CharSequence?.isTextDifferent(other: String?): Boolean {
    // When the null-ness matches and other is non-null, this is non-null too, so the !! cannot
    // fail; a length mismatch short-circuits before the per-character scan.
    if ((other == null) == (this == null)) return other != null && (other.length != this!!.length || other.indices.any { other[it] != this[it] })
    return true
}

/**
 * Picks a label by age: today, yesterday, a weekday name within six days, otherwise the
 * default-locale "MMM d, yyyy" form with its first letter uppercased.
 */
fun getRelativeString(context: Context, date: Date): String {
    val diff = Date().time - date.time
    var dateString = SimpleDateFormat(
        "MMM d, yyyy",
        Locale.getDefault()
    ).format(date).replaceFirstChar { it.uppercase() }

    // A future date gives a negative diff and so also enters this branch; if it is not today or
    // yesterday, it gets a weekday name.
    if (diff < 6 * DateUtils.DAY_IN_MILLIS) {

        val calDate = Calendar.getInstance()
        calDate.time = date

        // Calendar.add rolls the year back, so comparing both YEAR and DAY_OF_YEAR still matches
        // yesterday across a year boundary.
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)

        if (DateUtils.isToday(date.time)) {
            dateString = context.getString(R.string.today)
        } else if (calDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
            && calDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
        ) {
            dateString = context.getString(R.string.yesterday)
        } else {
            // If the weekday name is null, the formatted date set above stays.
            calDate.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault()
            )?.replaceFirstChar { it.uppercase() }?.let {
                dateString = it
            }
        }
    }
    return dateString
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: Int) {
    // Derives the new typeface from the current one, so the family is kept and only the style
    // changes.
    setTypeface(Typeface.create(typeface, style))
}

/**
 * Any unrecognized value, including an empty one, falls back to Typeface.NORMAL.
 */
@BindingAdapter("typeface")
fun TextView.typeface(style: String) {
    when (style) {
        "bold" -> setTypeface(null, Typeface.BOLD)
        "italic" -> setTypeface(null, Typeface.ITALIC)
        "bold_italic" -> setTypeface(null, Typeface.BOLD_ITALIC)
        else -> setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("typefacePath")
fun TextView.typefacePath(path: String) {
    typeface = Typeface.createFromAsset(this.context.assets, path)
}

@BindingAdapter("timestamp")
fun TextView.setTimeStamp(stamp: Date?) {
    // A minimum resolution of 0 allows labels such as "5 minutes ago"; a null stamp clears the
    // text.
    this.text = stamp?.let { date ->
        DateUtils.getRelativeTimeSpanString(date.time, Date().time, 0).toString()
    } ?: ""
}

/**
 * A resource id of 0 leaves the color unchanged.
 */
@BindingAdapter("textColor")
fun TextView.setColorRes(colorRes: Int) {
    if (colorRes != 0) {
        val color = ContextCompat.getColor(context, colorRes)
        // Only the default color of the current state list is compared, so a state list whose
        // default matches is left in place.
        if (textColors.defaultColor != color) {
            setTextColor(color)
        }
    }
}

@BindingAdapter(value = ["percent"], requireAll = false)
fun TextView.setAnimatedPercent(value: Float?) {
    value?.let {
        // Counts up beside the percent indicator: the same one-second run from 0 to the 0..1
        // fraction, shown as a whole percentage (0.75 ends on "75%").
        val animator = ValueAnimator.ofFloat(it)
        animator.duration = 1000
        animator.addUpdateListener { update ->
            text = context.getString(R.string.percent_value, (update.animatedValue as Float * 100).toInt())
        }
        animator.start()
    }
}

@BindingAdapter("text")
fun TextView.setTextRes(stringRes: Int) {
    if (stringRes != 0) {
        val string = context.getString(stringRes)
        // Skips the assignment when the view already shows the same characters.
        if (!text.isTextDifferent(string)) return
        text = string
    }
}

/**
 * Resolves each StringRes variant: plain, formatted with args, or a plural chosen by quantity and
 * formatted with args.
 */
@BindingAdapter("text")
fun TextView.setTextRes(stringRes: StringRes?) {
    stringRes?.let {
        val string = when (it) {
            is StringRes.Regular -> context.getString(it.resId)
            is StringRes.Formatted -> context.getString(it.resId, *it.args)
            is StringRes.Quantity -> context.resources.getQuantityString(
                it.resId,
                it.quantity,
                *it.args
            )
        }
        if (!text.isTextDifferent(string)) return
        text = string
    }
}

/**
 * Does nothing unless both the resource and args are bound.
 */
@BindingAdapter("textF", "args")
fun TextView.setTextFRes(stringRes: Int?, args: Array<Any?>?) {
    if (stringRes == null) return
    if (args == null) return
    val string = context.getString(stringRes, *args)
    if (!text.isTextDifferent(string)) return
    text = string
}

/**
 * Legacy mode separates block-level elements with blank lines.
 */
@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlTextRes: Int) {
    text = HtmlCompat.fromHtml(context.getString(htmlTextRes), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlText: String) {
    text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("drawableStart")
fun TextView.setCompoundDrawableStart(@DrawableRes drawableStart: Int) {
    ContextCompat.getDrawable(context, drawableStart)
        ?.let { setCompoundDrawableStart(drawable = it) }
}

/**
 * Puts the drawable on the right in RTL layouts and the left otherwise, and clears the other three
 * compound drawables.
 */
@BindingAdapter("drawableStart")
fun TextView.setCompoundDrawableStart(drawable: Drawable) {
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

/**
 * A null date leaves the current text unchanged.
 */
@BindingAdapter("date")
fun TextView.setRelativeTime(date: Date?) {
    date?.let {
        text = getRelativeString(this.context, it)
    }
}

@BindingAdapter("userId", "message")
fun TextView.setMessage(userId: String?, message: Message?) {
    // The sender id is turned into a string before comparing, so a null message or sender gives
    // "null"; a null message falls to the unknown-message text.
    val isMessageSent = (message?.senderId).toString() == userId
    when (message) {
        is TextMessage -> text = message.text
        is GiphyMessage -> setText(
            if (isMessageSent) R.string.gif_sent
            else R.string.in_app_notification_gif_message_subtitle
        )
        is PhotoMessage -> setText(
            if (isMessageSent) R.string.photo_sent
            else R.string.in_app_notification_photo_message_subtitle
        )
        is VideoMessage -> setText(
            if (isMessageSent) R.string.video_sent
            else R.string.in_app_notification_video_message_subtitle
        )
        is MatchMessage -> setText(R.string.in_app_notification_match_title)
        is VoiceMessage -> setText(
            if (isMessageSent) R.string.voice_sent
            else R.string.in_app_notification_voice_message_subtitle
        )
        is StickerMessage -> setText(
            if (isMessageSent) R.string.sticker_sent
            else R.string.in_app_notification_sticker_message_subtitle
        )
        is LocationMessage -> setText(
            if (isMessageSent) R.string.location_sent
            else R.string.in_app_notification_location_message_subtitle
        )
        is VerificationRequestMessage -> {
            // The first string of each pair is shown to the sender and the second to the receiver.
            val (messageRes, messageResReceiver)
                    = when (message.requestState) {
                RequestState.WAITING -> {
                    R.string.chat_verification_conversation_requested_sender to
                    R.string.chat_verification_conversation_requested_receiver
                }
                RequestState.APPROVED -> {
                    R.string.chat_verification_conversation_submitted_receiver to
                    R.string.chat_verification_conversation_submitted_sender
                }
                RequestState.REJECTED -> {
                    R.string.chat_verification_conversation_declined_receiver to
                    R.string.chat_verification_conversation_declined_sender
                }
                RequestState.CANCELED -> {
                    R.string.chat_verification_conversation_canceled_sender to
                    R.string.chat_verification_conversation_canceled_receiver
                }
                else -> {
                    // Any other request state shows the same unknown-message text on both sides.
                    R.string.error_unknown_message to R.string.error_unknown_message
                }
            }

            if (isMessageSent) {
                setText(messageRes)
            } else {
                setText(messageResReceiver)
            }
        }
        else -> setText(R.string.error_unknown_message)
    }
}

/**
 * False does not restore a previous color; the error color stays until another adapter sets one.
 */
@BindingAdapter("textWarning")
fun TextView.setWarningColor(warning: Boolean) {
    if (warning) {
        setTextColor(context.themedAttr(androidx.appcompat.R.attr.colorError))
    }
}

@BindingAdapter(
    "spannableText",
    "link",
    "onSpannableClick",
    requireAll = true
)
fun TextView.setSpannableLink(
    spannableText: String,
    link: String,
    onSpannableClick: Runnable
) {
    val spannable: Spannable = SpannableString(spannableText)
    // Only the first occurrence of link becomes clickable; if link is absent the text is set with
    // no span.
    if (spannableText.indexOf(link) >= 0) {
        spannable.setSpan(
            CustomClickableSpan(onSpannableClick, null),
            spannableText.indexOf(link),
            spannableText.indexOf(link) + link.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

@BindingAdapter(
    "spannableText",
    "links",
    requireAll = true
)
/**
 * The map keys are string resource ids; each is resolved and its first occurrence in the text gets
 * a span with its action, drawn in the view's current text color.
 */
fun TextView.setSpannableLinks(
    spannableText: String,
    linksToActions: HashMap<Int, Runnable>
) {
    val spannable: Spannable = SpannableStringBuilder(spannableText)

    linksToActions.forEach { linkToAction ->
        val clickableSpan = CustomClickableSpan(linkToAction.value, currentTextColor)
        val link = resources.getString(linkToAction.key)
        val start = spannableText.indexOf(link)
        val end = start + link.length
        // A phrase not found in the text gets no span, and other links are still applied.
        if(start >= 0) spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannable
}

@BindingAdapter("textSwitchSelected")
fun TextView.setSelectedColor(selected: Boolean) {
    if (selected) {
        setTextColor(context.themedAttr(com.selvevan.zoe.R.attr.lesbosTextColorLikesHistorySwitchSelected))
    } else {
        setTextColor(context.themedAttr(com.selvevan.zoe.R.attr.lesbosTextColorLikesHistorySwitch))
    }
}

@BindingAdapter("deepLinkText")
fun TextView.setDeepLink(text: String?) {
    // Null or blank input returns early and leaves the previous text in place.
    if (text.isNullOrBlank()) return
    val spannable = SpannableString(text)
    // The link color is set even when no link is found.
    setLinkTextColor(context.themedAttr(com.selvevan.zoe.R.attr.lesbosTextColorLink))
    LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)

    val urls = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    // With no detected links the plain string is set and the movement method is left as it was.
    if (urls.isEmpty()) {
        this.text = text
    } else {
        urls.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // Each Linkify span is replaced by a DeepLinkUrlSpan with the same url and range, using
            // flags 0, so the app's own links open the app.
            spannable.removeSpan(span)
            spannable.setSpan(DeepLinkUrlSpan(span.url), start, end, 0)
        }
        setText(spannable)
        // Link spans only react to taps when this movement method is set.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * When overMedia is true, white is used whatever mine says.
 */
@BindingAdapter(value = ["chatTextMine", "chatTextOverMedia"])
fun TextView.setChatTextColor(mine: Boolean, overMedia: Boolean) {
    // A caption over a photo or video stays light; otherwise the bubble's own text color is used.
    setTextColor(
        when {
            overMedia -> ContextCompat.getColor(context, android.R.color.white)
            mine -> context.themedAttr(com.google.android.material.R.attr.colorOnPrimary)
            else -> context.themedAttr(com.google.android.material.R.attr.colorOnSurface)
        }
    )
}
