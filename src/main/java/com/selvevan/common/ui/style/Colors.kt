/*
 * Defines the app palette as internal named colors and exposes it as public extension properties
 * on Material Colors, so screens use semantic names instead of raw palette entries. Each property
 * picks its value from the receiver's isLight flag, giving one color for a light theme and another
 * for a dark one. A few properties return the same color either way. Nothing is cached: every read
 * runs the getter again, so supplying a different Colors instance changes every derived token
 * together. ctaBackgroundColor differs from the rest because it is a composable function that also
 * reads the ambient MaterialTheme.
 */
package com.selvevan.common.ui.style

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * These raw entries are internal to the module. Outside code reaches them only through the
 * theme-aware extensions below, so editing an entry here changes every token that returns it.
 */
internal val White = Color(0xFFFFFFFF)
internal val AntiFlashWhite = Color(0xFFF1F0F2)
internal val WildSand = Color(0xFFF5F5F5)
internal val AthensGray = Color(0xFFECEBED)
internal val BonJour = Color(0xFFDEDDDE)
internal val Mischka = Color(0xFFE2DEE7)
internal val GraySuit = Color(0xFFCFCCD2)
internal val MountainMist = Color(0xFFA09AA5)
internal val SaltBox = Color(0xFF706777)
internal val MulledWine = Color(0xFF574B61)
internal val Bossanova = Color(0xFF573B71)
internal val DirtyPurple = Color(0xFF41354B)
internal val BlackCurrant = Color(0xFF302737)
internal val Bastille2 = Color(0xFF241E29)
internal val Bastille = Color(0xFF1D1822)
internal val Cinder = Color(0xFF110C15)
internal val Shark = Color(0xFF1E2225)
internal val Martinique = Color(0xFF362844)
internal val Grape = Color(0xFF391F4E)
internal val Jacarta = Color(0xFF4A2D63)
internal val PurpleHeart = Color(0xFF6D389A)
internal val RoyalPurple = Color(0xFF7D38A8)
internal val ElectricViolet = Color(0xFF9F2FFE)
internal val Heliotrope = Color(0xFFCC5BFF)
internal val Perfume = Color(0xFFD4ADF5)
internal val Lavender = Color(0xFFECD7FF)
internal val Magnolia = Color(0xFFF7EDFF)

/**
 * These accent entries feed the g, r, gold, b and y token families further down.
 */
internal val PinkLady = Color(0xFFFFF4D7)
internal val LightningYellow = Color(0xFFFFC616)
internal val Anzac = Color(0xFFD99F3E)
internal val Rajah = Color(0xFFF8C674)
internal val Varden = Color(0xFFFFF6DE)
internal val Taupe = Color(0xFF3A3429)
internal val OutrageousOrange = Color(0xFFFF6739)
internal val WildStrawberry = Color(0xFFFF3997)
internal val Feta = Color(0xFFE5FCEA)
internal val Gossip = Color(0xFFB8FAC6)
internal val Malachite2 = Color(0xFF3EEE70)
internal val Malachite = Color(0xFF1DD93D)
internal val DarkFern = Color(0xFF0E5922)
internal val Parsley = Color(0xFF174A1F)
internal val Bush = Color(0xFF113316)
internal val LavenderBlush = Color(0xFFFFF1F3)
internal val Cosmos = Color(0xFFFFD7DC)
internal val WildWatermelon = Color(0xFFFF607F)
internal val ReddishPink = Color(0xFFFE2F57)
internal val CrownOfThorns = Color(0xFF802335)
internal val CocoaBean = Color(0xFF55232D)
internal val Jon = Color(0xFF361D25)
internal val Zumthor = Color(0xFFE8F2FF)
internal val Onahau = Color(0xFFCCE2FF)
internal val Anakiwa = Color(0xFF91BFFF)
internal val DodgerBlue = Color(0xFF227EFF)
internal val ChathamsBlue = Color(0xFF153F7A)
internal val Cello = Color(0xFF20355E)
internal val PickledBluewood = Color(0xFF2A334D)
internal val Aqua = Color(0xFF22D3FF)
internal val Porcelain = Color(0xFFF1F2F3)
internal val TowerGray = Color(0xFFB0BABE)
internal val RollingStone = Color(0xFF74868B)
internal val GreenHaze = Color(0xFF01A62B)
internal val Tarawera = Color(0xFF053C4D)
internal val PacificBlue = Color(0xFF0099C1)
internal val RadicalRed = Color(0xFFFE3057)

/**
 * This must be called during composition because the dark branch reads MaterialTheme.colors, the
 * ambient theme, and not the receiver. In a light theme the caller's backgroundColor is returned
 * unchanged.
 */
@Composable
public fun Colors.ctaBackgroundColor(backgroundColor: Color) =
    if (isLight) backgroundColor else MaterialTheme.colors.surface

/**
 * Numbered tokens share one pattern: the number picks a step within a family and isLight picks the
 * variant. For example, g900 reads Feta in light mode and Bush in dark mode.
 */
public val Colors.g900: Color
    get() = if (isLight) Feta else Bush

public val Colors.g700: Color
    get() = if (isLight) Gossip else Parsley

public val Colors.g400: Color
    get() = if (isLight) Malachite2 else DarkFern

/**
 * Both branches give Malachite, so gBase is identical in either theme. rBase, bBase and yBase
 * behave the same way with their own colors.
 */
public val Colors.gBase: Color
    get() = if (isLight) Malachite else Malachite

public val Colors.r900: Color
    get() = if (isLight) LavenderBlush else Jon

public val Colors.r700: Color
    get() = if (isLight) Cosmos else CocoaBean

public val Colors.r400: Color
    get() = if (isLight) WildWatermelon else CrownOfThorns

public val Colors.rBase: Color
    get() = if (isLight) ReddishPink else ReddishPink

/**
 * gold900 and y900 share Taupe as their dark variant but differ in light mode.
 */
public val Colors.gold900: Color
    get() = if (isLight) PinkLady else Taupe

public val Colors.b900: Color
    get() = if (isLight) Zumthor else PickledBluewood

public val Colors.b700: Color
    get() = if (isLight) Onahau else Cello

public val Colors.b500: Color
    get() = if (isLight) Anakiwa else ChathamsBlue

public val Colors.bBase: Color
    get() = if (isLight) DodgerBlue else DodgerBlue

public val Colors.yBase: Color
    get() = if (isLight) LightningYellow else LightningYellow

public val Colors.y900: Color
    get() = if (isLight) Varden else Taupe

public val Colors.placeholderBackground: Color
    get() = if (isLight) AntiFlashWhite else BlackCurrant

public val Colors.primary900: Color
    get() = if (isLight) Magnolia else Martinique

public val Colors.primary800: Color
    get() = if (isLight) Lavender else Bossanova

public val Colors.primary400: Color
    get() = if (isLight) Perfume else RoyalPurple

public val Colors.n900: Color
    get() = if (isLight) WildSand else Bastille2

public val Colors.n800: Color
    get() = if (isLight) AthensGray else BlackCurrant

public val Colors.n600: Color
    get() = if (isLight) GraySuit else DirtyPurple

/**
 * The light variant is an inline color literal rather than a named palette entry.
 */
public val Colors.n500: Color
    get() = if (isLight) Color(0xFF8F8994) else SaltBox

/**
 * The mono tokens ignore isLight and return one fixed color in both themes.
 */
public val Colors.monoWhite: Color
    get() = White

public val Colors.textMonoWhite: Color
    get() = White

public val Colors.monoBlack: Color
    get() = Bastille

public val Colors.textMonoBlack: Color
    get() = BlackCurrant

/**
 * Text and background tokens are meant to be used in pairs, and both sides swap when isLight
 * changes. For example, textPrimary on bgPrimary is DirtyPurple on White in light mode and White
 * on Bastille in dark mode.
 */
public val Colors.textPrimary: Color
    get() = if (isLight) DirtyPurple else White

public val Colors.buttonSecondary: Color
    get() = if (isLight) White else DirtyPurple

public val Colors.textSecondary: Color
    get() = if (isLight) SaltBox else MountainMist

public val Colors.textTertiary: Color
    get() = if (isLight) MountainMist else SaltBox

public val Colors.textQuaternary: Color
    get() = if (isLight) Mischka else MulledWine

/**
 * Light mode delegates to textSecondary, which reads isLight again on the same receiver and so
 * yields SaltBox. Dark mode gives ElectricViolet.
 */
public val Colors.textActionButton: Color
    get() = if (isLight) textSecondary else ElectricViolet

/**
 * The dark variant is an inline literal, not a palette entry.
 */
public val Colors.textPremium: Color
    get() = if (isLight) Anzac else Color(0xFF886222)

public val Colors.bgQuaternary: Color
    get() = if (isLight) BonJour else MulledWine

public val Colors.bgTertiary: Color
    get() = if (isLight) AntiFlashWhite else DirtyPurple

public val Colors.bgSecondary: Color
    get() = if (isLight) White else DirtyPurple

public val Colors.bgPrimary: Color
    get() = if (isLight) White else Bastille

/**
 * textInputBackground, chatInputVoiceRecord and placeholderBackground resolve to the same pair,
 * AntiFlashWhite and BlackCurrant. They are still separate tokens, so changing one leaves the
 * others as they are.
 */
public val Colors.textInputBackground: Color
    get() = if (isLight) AntiFlashWhite else BlackCurrant

public val Colors.chatInputVoiceRecord: Color
    get() = if (isLight) AntiFlashWhite else BlackCurrant

public val Colors.chatInputVoicePreview: Color
    get() = if (isLight) Lavender else Jacarta

public val Colors.bannerBackground: Color
    get() = if (isLight) AthensGray else BlackCurrant

public val Colors.bannerDivider: Color
    get() = if (isLight) GraySuit else Bastille

/**
 * infoBoxBackgroundColor matches chatInputVoicePreview. infoBoxTextColor is drawn on top of it:
 * ElectricViolet on Lavender in light mode and AntiFlashWhite on Jacarta in dark mode.
 */
public val Colors.infoBoxBackgroundColor: Color
    get() = if (isLight) Lavender else Jacarta

public val Colors.infoBoxTextColor: Color
    get() = if (isLight) ElectricViolet else AntiFlashWhite
