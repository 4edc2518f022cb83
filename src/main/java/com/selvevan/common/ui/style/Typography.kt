/*
 * Sets up a Material Typography with fixed sizes, weights and line heights, then adds read-only
 * composable extension properties on Typography for extra text styles. These extensions work in
 * three ways. Some copy a slot of the receiver (subtitle2, h5, h6 or caption) with a new weight,
 * so they follow whichever Typography they are read on. paragraphRegular reads
 * MaterialTheme.typography.subtitle1, so it follows the ambient theme and ignores its receiver.
 * The rest build a new TextStyle from literal values and ignore the receiver entirely. None of
 * them write state, so they can be read during composition without side effects.
 */
package com.selvevan.common.ui.style

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each slot passed here sets size, weight and line height; slots not passed, such as body1, body2
 * and overline, keep the Material library defaults. Line height is an absolute sp value, not a
 * multiplier, so h2 at 30sp gets 32sp lines (only 2sp of leading) while h1 at 32sp gets 40sp.
 */
val typography = Typography(
    h1 = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp),
    h2 = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
    h3 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
    h4 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    h5 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp),
    h6 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.sp),
    subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp),
    subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 17.sp),
    button = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 15.sp,
        letterSpacing = 0.02.sp
    )
)

// SubHeadline Medium
@get:Composable
@get:ReadOnlyComposable
val Typography.subheadlineMedium
    get() = subtitle2.copy(fontWeight = FontWeight.Medium)

// SubHeadline Regular
@get:Composable
@get:ReadOnlyComposable
val Typography.subheadlineRegular
    get() = subtitle2

// SubHeadline Bold
@get:Composable
@get:ReadOnlyComposable
val Typography.subheadlineBold
    get() = subtitle2.copy(fontWeight = FontWeight.Bold)

// Paragraph Regular, based on the current theme's subtitle1
@get:Composable
@get:ReadOnlyComposable
val Typography.paragraphRegular
    get() = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal)

// Paragraph Medium
@get:Composable
@get:ReadOnlyComposable
val Typography.paragraphMedium
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 21.sp
    )

//h5 Medium
@get:Composable
@get:ReadOnlyComposable
val Typography.h5Medium
    get() = h5.copy(fontWeight = FontWeight.Medium)


//paragraph Bold
@get:Composable
@get:ReadOnlyComposable
val Typography.paragraphBold
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 21.sp
    )

//h6 Bold
@get:Composable
@get:ReadOnlyComposable
val Typography.h6Bold
    get() = h6.copy(fontWeight = FontWeight.Bold)


// Caption Bold
@get:Composable
@get:ReadOnlyComposable
val Typography.captionBold
    get() = caption.copy(
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.02.sp
    )

// Caption Medium
@get:Composable
@get:ReadOnlyComposable
val Typography.captionMedium
    get() = caption.copy(
        fontWeight = FontWeight.Medium
    )

// Caption2 Bold
@get:Composable
@get:ReadOnlyComposable
val Typography.caption2Bold
    get() = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 10.sp,
    )


/**
 * Uses the same 10sp size as caption2Bold but a 15sp line height instead of 10sp, so mixed lines
 * of the two differ by 5sp. It is built from literals, so changes to the theme's caption slot do
 * not affect it.
 */
@get:Composable
@get:ReadOnlyComposable
val Typography.caption2Regular
    get() = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 15.sp,
    )


/**
 * Built from literals, so it ignores the receiver. The letter spacing is absolute: 0.02sp is added
 * between glyphs whatever the font size, unlike an em-based value that would scale with the 14sp
 * size.
 */
@get:Composable
@get:ReadOnlyComposable
val Typography.label
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp,
        letterSpacing = 0.02.sp
    )

// Note SemiBold
@get:Composable
@get:ReadOnlyComposable
val Typography.noteSemiBold
    get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp,
        letterSpacing = 0.01.sp
    )

// Note Regular
@get:Composable
@get:ReadOnlyComposable
val Typography.noteRegular
    get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    )

// Note Bold
@get:Composable
@get:ReadOnlyComposable
val Typography.noteBold
    get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    )

//subheadline
@get:ReadOnlyComposable
val Typography.subHeadlineRegular
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 17.sp,
    )

// Note Regular as a function
@Composable
fun Typography.noteRegular(): TextStyle = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 16.sp,
)
