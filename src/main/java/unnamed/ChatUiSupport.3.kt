package unnamed

import android.graphics.ColorMatrixColorFilter
import com.selvevan.zoe.R
import java.util.Arrays

/**
 * The bitRates and frameLengths tables each hold 19 entries, so the same index is valid in both.
 */
val channelCounts: IntArray = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)
val bitRates: IntArray = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)
val frameLengths: IntArray = intArrayOf(
    69,
    87,
    104,
    121,
    139,
    174,
    208,
    243,
    278,
    348,
    417,
    487,
    557,
    696,
    835,
    975,
    1114,
    1253,
    1393
)
val REMOVED_TASK = SymbolMarker("REMOVED_TASK", 6, 0)
val CLOSED_EMPTY = SymbolMarker("CLOSED_EMPTY", 6, 0)

@Suppress("UNCHECKED_CAST")
public inline fun <T : Any> KotlinClass<T>.toJavaClass(): Class<T> {
    // The cast is unchecked. It holds only if the container's class really is the class for T, and
    // a wrong T fails later where the value is used rather than here.
    val jClass = (this as ClassContainer).getJClass() as Class<T>
    return jClass
}

public inline fun <T : Any> KotlinClass<T>.toWrapperClass(): Class<*> {
    var jClass: Class<*> = (this as ClassContainer).getJClass()
    // Reference types are returned unchanged, so a java.lang.Integer class comes back as itself.
    if (!jClass.isPrimitive) return jClass

    // Matches on the JVM primitive name, so int maps to java.lang.Integer and void maps to
    // java.lang.Void. A primitive with no entry falls through to the else branch and stays
    // primitive.
    jClass = when (jClass.name) {
        "int" -> Int::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "void" -> Void::class.java
        else -> jClass
    }
    return jClass
}

fun ShowUnknownError(
    modifier: Modifier,
    composerIn: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty: Int
    val defaultModifier: Int
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(2098387671)
    var currentModifier: Modifier = modifier
    // Bit 0 of defaults means the caller omitted modifier. In that case the slot is marked static
    // (6), so composer.changed is never consulted for it.
    defaultModifier = defaults and 1
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // Each parameter gets a 3-bit slot in dirty, and this first slot is bits 1 to 3. A value
        // of 4 marks the argument as changed and 2 marks it as unchanged. The composer is asked
        // only when the caller left the slot undecided (0).
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Skips only if modifier is known to be unchanged (slot bits equal 010) and the
    // forced-recompose bit 0 is clear.
    if ((dirty and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            currentModifier = ModifierCompanion.instance
        }
        val message = FontUtils.getString(R.string.error_unknown_message, composer)
        // Moves the modifier slot from bits 1 to 3 up to bits 4 to 6, because modifier is the
        // second argument of showErrorText. For example, a changed slot of 4 becomes 32.
        SourceUtil.showErrorText(message, currentModifier, composer, dirty shl 3 and 0x70, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the original changed and defaults masks so that a recomposition
        // repeats this call with the same default handling.
        scope.listener = RestartWithModifier(currentModifier, changed, defaults, 10)
    }
}

fun ChatAvatar(
    imageUrl: String,
    modifier: Modifier,
    overlayText: String?,
    imageOption: Boolean,
    showStartBadge: Boolean,
    showEndBadge: Boolean,
    composerIn: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty: Int
    val defaultUrl: Int
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(-666082599)
    var currentModifier: Modifier = modifier
    // Each bit of defaults marks one omitted parameter in declaration order: 1 for imageUrl, 2 for
    // modifier, 4 for overlayText, 8 for imageOption, 0x10 for the start badge and 0x20 for the
    // end badge.
    defaultUrl = defaults and 1
    if (defaultUrl != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }

    val defaultModifier: Int = defaults and 2

    if (defaultModifier != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }

    val defaultText: Int = defaults and 4

    var text = overlayText
    if (defaultText != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(text)) 256 else 128)
    }

    val defaultOption: Int = defaults and 8
    if (defaultOption != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(imageOption)) 2048 else 1024)
    }

    val defaultStartBadge: Int = defaults and 0x10
    if (defaultStartBadge != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showStartBadge)) 16384 else 8192)
    }

    val defaultEndBadge: Int = defaults and 0x20
    if (defaultEndBadge != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showEndBadge)) 131072 else 65536)
    }

    var option = imageOption
    var startBadge = showStartBadge
    var endBadge = showEndBadge

    // 0x5b6db masks the same/different bits of all six slots plus the force bit. 74898 (0x12492)
    // is the pattern where every slot reads 010, meaning every argument is unchanged.
    if ((dirty and 0x5b6db) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = ModifierCompanion.instance
        // Defaults are applied only on the executed path. The skip path keeps the caller's values,
        // which the restart lambda then re-captures.
        if (defaultModifier != 0) currentModifier = empty
        if (defaultText != 0) text = null
        if (defaultOption != 0) option = false
        if (defaultStartBadge != 0) startBadge = false
        if (defaultEndBadge != 0) endBadge = false

        val shifted = dirty shr 3
        val modifierBits = shifted and 0xe

        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxKit.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(UiLocals.density)
        val layoutDirection = composer.consume(UiLocals.layoutDirection)
        val viewConfiguration = composer.consume(UiLocals.viewConfiguration)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(currentModifier)
        val contentBits = (((modifierBits shl 3) and 0x70) shl 9) and 0x1c00 or 6
        // Each node step runs only for a NodeApplier. Any other applier goes to invalidApplier and
        // nothing is emitted.
        if (composer.applier is NodeApplier) {
            composer.startReusableNode()
            // Creates a layout node on first insertion. On later passes the existing node is
            // reused, and its policy, density and direction are re-set below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNodeOps.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNodeOps.setLayoutDirection)
            ContentHelpers.materialize(
                contentBits shr 3 and 0x70,
                materializer,
                NodeSetters.updateLast(composer, viewConfiguration, UiNodeOps.setViewConfiguration, composer),
                composer,
                2058660585
            )

            val placeholder = PainterResources.painterResource(R.drawable.ic_avatar, composer)
            val scale = ContentScales.crop
            AsyncImages.asyncImage(
                imageUrl,
                text,
                null,
                ModifierSize.size(androidx.compose.ui.draw.a.b(empty, RoundShapes.circle), 65f),
                scale,
                option,
                placeholder,
                placeholder,
                placeholder,
                composer,
                0x9206180 or (dirty and 0xe) or (shifted and 0x70) or ((dirty shl 6) and 0x70000),
                0
            )

            // Each badge sits in its own replaceable group, so toggling one badge on or off does
            // not shift the slot positions of the other.
            composer.startReplaceableGroup(-147005559)
            if (startBadge) {
                val startAlignment = Alignments.centerStart
                ChatComponents.startBadge(
                    ModifierOps.offsetWithDefaults(BoxChildAlignment(startAlignment, false), -12f, 0f, 2),
                    composer,
                    0,
                    0
                )
            }
            composer.end(false)

            composer.startReplaceableGroup(-1325809872)
            if (endBadge) {
                val endAlignment = Alignments.bottomEnd
                val real1 = BoxChildAlignment(endAlignment, false)
                val real2 = (-2f)
                ChatComponents.endBadge(ModifierOps.offset(real1, real2, real2), composer, 0, 0)
            }
            GroupEnds.endGroups(composer, false, false, true, false)
            composer.end(false)
        } else {
            NodeUpdater.invalidApplier()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Captures the post-default values, and also changed and defaults, so a restart re-runs
        // with the same inputs.
        scope.listener = AvatarRestart(imageUrl, currentModifier, text, option, startBadge, endBadge, changed, defaults)
    }
}

fun VerificationPanel(
    title: String,
    subTitle: String,
    composerIn: Composer?,
    changed: Int
) {
    var dirty: Int
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(2003085276)
    // title occupies slot 0 (bits 1 to 3) and subTitle occupies slot 1 (bits 4 to 6). Each is
    // compared only when the caller left its slot undecided.
    dirty = if ((changed and 0xe) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    dirty = if ((changed and 0x70) == 0) dirty or (if (composer.changed(subTitle)) 32 else 16) else dirty
    // 0x5b covers both slots plus the force bit, and 18 means both slots read 010, i.e. unchanged.
    if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = ModifierCompanion.instance
        val spacing = 8f
        val real = ModifierOps.paddingSymmetricWithDefaults(empty, spacing, 0f, 2)
        val verticalAlignment = Alignments.centerVertically
        val arrangement = Arrangements.spacedBy(spacing)
        composer.startReplaceableGroup(693286680)
        val measurePolicy = RowKit.rowMeasurePolicy(arrangement, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val densityLocal = UiLocals.density
        val density = composer.consume(densityLocal)
        val layoutDirectionLocal = UiLocals.layoutDirection
        val layoutDirection = composer.consume(layoutDirectionLocal)
        val viewConfigurationLocal = UiLocals.viewConfiguration
        val viewConfiguration = composer.consume(viewConfigurationLocal)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real)
        // Checked once and reused for the nested column, because both nodes are emitted through
        // the same composer.
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
        val setDensity = UiNodeOps.setDensity
        NodeUpdater.set(composer, density, setDensity)
        val setLayoutDirection = UiNodeOps.setLayoutDirection
        NodeUpdater.set(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = UiNodeOps.setViewConfiguration
        ContentHelpers.materialize(
            0,
            materializer,
            NodeSetters.updateLast(composer, viewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585
        )

        val icon = PainterResources.painterResource(R.drawable.il_chat_verification, composer)
        // The icon is fixed at 62 units square, and the row's spacedBy(8) separates it from the
        // text column.
        Images.image(icon, null, ModifierSize.size(empty, 62f), null, null, 0f, null, composer, 440, 120)

        val columnArrangement = Arrangements.spacedBy(2f)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnKit.columnMeasurePolicy(columnArrangement, Alignments.start, composer)
        composer.startReplaceableGroup(-1323940314)

        val columnDensity = composer.consume(densityLocal)
        val columnLayoutDirection = composer.consume(layoutDirectionLocal)
        val columnViewConfiguration = composer.consume(viewConfigurationLocal)
        val columnMaterializer = androidx.compose.ui.layout.a.k(empty)
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        ContentHelpers.materialize(
            0,
            columnMaterializer,
            ContentHelpers.updateNode(
                composer, columnPolicy, setMeasurePolicy,
                composer, columnDensity, setDensity,
                composer, columnLayoutDirection, setLayoutDirection,
                composer, columnViewConfiguration, setViewConfiguration,
                composer
            ),
            composer,
            2058660585
        )

        val typographyLocal = TypographyLocals.localTypography
        val titleTextStyle = TypographyStyles.titleStyle(composer.consume(typographyLocal) as AppTypography, composer)
        val colorsLocal = ColorLocals.localColors
        val titleColor = ChatColors.primaryTextColor(composer.consume(colorsLocal) as AppColors)
        Texts.text(
            title,
            null,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleTextStyle,
            composer,
            dirty and 0xe,
            0,
            65530
        )

        val bodyTextStyle = (composer.consume(typographyLocal) as AppTypography).body
        val subTitleColor = ChatColors.secondaryTextColor(composer.consume(colorsLocal) as AppColors)
        Texts.text(
            subTitle,
            null,
            subTitleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyTextStyle,
            composer,
            dirty shr 3 and 0xe,
            0,
            65530
        )

        // The first endGroups closes the inner column and the second closes the outer row. They
        // must stay in this order and in this number to balance the groups opened above.
        GroupEnds.endGroups(composer, false, true, false, false)

        GroupEnds.endGroups(composer, false, true, false, false)
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = TextPairRestart(changed, 0, title, subTitle)
    }
}

fun VerificationActions(
    callbacks: VerificationCallbacks,
    composerIn: Composer?,
    changed: Int
) {
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(-1866838001)
    var dirty = changed

    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(callbacks)) 4 else 2) or changed
    }

    if ((dirty and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = ModifierCompanion.instance
        val real = ModifierOps.paddingSymmetricWithDefaults(empty, 16f, 0.0f, 2)
        val arrangement = Arrangements.spacedBy(6f)
        composer.startReplaceableGroup(693286680)
        val measurePolicy = RowKit.rowMeasurePolicy(arrangement, Alignments.top, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(UiLocals.density)
        val layoutDirection = composer.consume(UiLocals.layoutDirection)
        val viewConfiguration = composer.consume(UiLocals.viewConfiguration)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real)
        if (composer.applier is NodeApplier) {
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            composer.reusing = false
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNodeOps.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNodeOps.setLayoutDirection)
            ContentHelpers.materialize(
                0,
                materializer,
                NodeSetters.updateLast(composer, viewConfiguration, UiNodeOps.setViewConfiguration, composer),
                composer,
                2058660585
            )

            val rowScope = RowScopeImpl.instance
            val message = TextSource(R.string.chat_verification_banner_received_button_secondary, null)
            val size = ButtonSize.SMALL
            // Both buttons take fillWeight(true) and so split the row width equally after the
            // 6-unit spacing.
            val secondaryModifier = rowScope.fillWeight(empty, true)

            // Each click handler is remembered in its own group and rebuilt only when callbacks
            // changes or the slot is still empty on first composition. Otherwise a new lambda
            // would be created on every recomposition.
            composer.startReplaceableGroup(1157296644)

            val callbacksChanged = composer.changed(callbacks)
            var secondaryClick = composer.rememberedValue()
            val emptySlot = SlotDefaults.empty

            if (callbacksChanged || secondaryClick === emptySlot) {
                // The second argument selects which handler VerificationClick dispatches: 0 for
                // the secondary button and 1 for the primary button below.
                secondaryClick = VerificationClick(callbacks, 0)
                composer.updateRememberedValue(secondaryClick)
            }

            composer.end(false)
            SecondaryButtons.secondaryButton(message, secondaryModifier, size, secondaryClick as ClickHandler, composer, 392, 0)

            val primaryMessage = TextSource(R.string.chat_verification_banner_received_button_primary, null)
            val primaryModifier = rowScope.fillWeight(empty, true)
            composer.startReplaceableGroup(1157296644)

            val callbacksChangedAgain = composer.changed(callbacks)
            var primaryClick = composer.rememberedValue()

            if (callbacksChangedAgain || primaryClick === emptySlot) {
                primaryClick = VerificationClick(callbacks, 1)
                composer.updateRememberedValue(primaryClick)
            }

            composer.end(false)
            ChatComponents.primaryButton(primaryMessage, primaryModifier, null, size, false, primaryClick as ClickHandler, composer, 3080, 20)

            GroupEnds.endGroups(composer, false, true, false, false)
        } else {
            NodeUpdater.invalidApplier()
        }
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = RestartWithValue(changed, 11, callbacks)
    }
}

fun defaultBannerRatio(composerIn: Composer?): Float {
    val composer = composerIn as ComposerImpl
    composer.startReplaceableGroup(1999054879)
    val ratio = pickContrastingValue(0.74f, 0.6f, composer)
    composer.end(false)
    return ratio
}

fun DeclinedBanner(
    composerIn: Composer?,
    changed: Int
) {
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(1489108159)
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Greyscale colour matrix (saturation 0) for the declined illustration
        val m = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )

        // Resets the matrix to identity. Alpha stays at 1 through m[18], and the alpha row is not
        // touched by the luminance weights below.
        Arrays.fill(m, 0, 20, 0.0f)
        m[0] = 1.0f
        m[12] = 1.0f
        m[6] = 1.0f
        m[18] = 1.0f

        // This holds 1 minus the target saturation. With a target of 0 it is 1, so the full
        // luminance weights apply.
        val saturation = 1 - 0.0f
        val red = 0.213f * saturation
        val green = 0.715f * saturation
        val blue = saturation * 0.072f
        // Every colour row becomes 0.213·r + 0.715·g + 0.072·b. The weights sum to 1.0, so white
        // (1, 1, 1) stays 1 and each pixel becomes grey of its own luminance.
        m[0] = red + 0.0f
        m[1] = green
        m[2] = blue
        m[5] = red
        m[6] = green + 0.0f
        m[7] = blue
        m[10] = red
        m[11] = green
        m[12] = blue + 0.0f

        val empty = ModifierCompanion.instance
        val spacing = 8f
        val real1 = ModifierOps.paddingSymmetric(empty, 12f, spacing)

        val measurePolicy = GroupHelpers.rowMeasurePolicyInGroup(
            composer,
            693286680,
            Arrangements.spacedBy(spacing),
            Alignments.centerVertically,
            composer,
            -1323940314
        )

        val densityLocal = UiLocals.density
        val density = composer.consume(densityLocal)
        val layoutDirectionLocal = UiLocals.layoutDirection
        val layoutDirection = composer.consume(layoutDirectionLocal)
        val viewConfigurationLocal = UiLocals.viewConfiguration
        val viewConfiguration = composer.consume(viewConfigurationLocal)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real1)
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()

        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        composer.reusing = false
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
        val setDensity = UiNodeOps.setDensity
        NodeUpdater.set(composer, density, setDensity)
        val setLayoutDirection = UiNodeOps.setLayoutDirection
        NodeUpdater.set(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = UiNodeOps.setViewConfiguration
        ContentHelpers.materializeAndStartGroup(
            0,
            materializer,
            NodeSetters.updateLast(composer, viewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585,
            733328855
        )

        val boxPolicy = BoxKit.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(densityLocal)
        val boxLayoutDirection = composer.consume(layoutDirectionLocal)
        val boxViewConfiguration = composer.consume(viewConfigurationLocal)
        val boxMaterializer = androidx.compose.ui.layout.a.k(empty)
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        composer.reusing = false
        ContentHelpers.materialize(
            0,
            boxMaterializer,
            ContentHelpers.updateNode(
                composer, boxPolicy, setMeasurePolicy,
                composer, boxDensity, setDensity,
                composer, boxLayoutDirection, setLayoutDirection,
                composer, boxViewConfiguration, setViewConfiguration,
                composer
            ),
            composer,
            2058660585
        )

        val icon = PainterResources.painterResource(R.drawable.il_chat_verification, composer)
        // The declined state reuses the verification illustration and draws it through the grey
        // matrix instead of using a separate asset.
        Images.image(icon, null, null, null, null, 0f, NativeColorFilter(ColorMatrixColorFilter(m)), composer, 56, 60)

        val icon1 = PainterResources.painterResource(R.drawable.ic_cross_red, composer)
        val crossAlignment = Alignments.bottomEnd
        val real2 = BoxChildAlignment(crossAlignment, false)
        // The red cross is aligned to the bottom-end of the box that holds the illustration, so it
        // overlaps the illustration's corner.
        Images.image(icon1, null, real2, null, null, 0.0f, null, composer, 56, 120)

        // Closes the box. The endGroups at the end of the function closes the outer row.
        GroupEnds.endGroups(composer, false, true, false, false)

        val message = FontUtils.getString(R.string.chat_verification_declined_message, composer)
        val textStyle = TypographyStyles.titleStyle(composer.consume(TypographyLocals.localTypography) as AppTypography, composer)
        val textColor = ChatColors.primaryTextColor(composer.consume(ColorLocals.localColors) as AppColors)
        val real3 = ModifierOps.paddingEdges(empty, 0f, 0f, 4f, 0f, 11)
        Texts.text(
            message,
            real3,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            48,
            0,
            65528
        )

        GroupEnds.endGroups(composer, false, true, false, false)
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = RestartWithIndex(changed, 4)
    }
}

fun acquireSuspendedResult(continuation: Continuation2): CancellableTask {
    // Only a reusable dispatched continuation can hand back an existing task. Any other
    // continuation always gets a fresh CancellableTask(1, continuation).
    val isDispatched = continuation is ReusableDispatchedContinuation
    var reusable = 1
    if (!isDispatched) {
        return CancellableTask(1, continuation)
    }

    val dispatched = continuation as ReusableDispatchedContinuation

    var result: CancellableTask?
    var claimed: CancellableTask?
    while (true) { // CAS loop
        val updater = ReusableDispatchedContinuation.reusableUpdater
        val state = updater.get(dispatched)
        val claimedMarker = ModifierOps.reusableClaimed
        result = null
        // An empty slot is marked as claimed and no existing task is returned, so the caller ends
        // up with a new CancellableTask(2, continuation).
        if (state == null) {
            updater.set(dispatched, claimedMarker)
            claimed = null
            break
        }
        if (state is CancellableTask) {
            // retry the swap while the slot still holds the same continuation
            var swapped: Int
            while (true) {
                // The inner loop retries the CAS while the slot still holds the same task. Once
                // another thread replaces it, the outer loop re-reads and reclassifies the new
                // state.
                if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                    swapped = 1
                    break
                }
                if (updater.get(dispatched) !== state) {
                    swapped = 0
                    break
                }
            }
            if (swapped != 0) {
                claimed = state
                break
            }
            continue
        }
        // A slot holding the claimed marker or a Throwable passes this check and is read again on
        // the next pass. The loop therefore keeps spinning until another thread changes the slot.
        // Any other type of value is rejected.
        if (state !== claimedMarker && state !is Throwable) {
            throw IllegalStateException(("Inconsistent state $state").toString())
        }
    }
    if (claimed != null) {
        val stateUpdater = CancellableTask.stateUpdater
        val currentState = stateUpdater.get(claimed)
        // A task that already completed with a resume token cannot be reused. It is detached and
        // the caller gets a new task instead.
        if (currentState is CompletedState && currentState.resumeToken != null) {
            claimed.detach()
            reusable = 0
        } else {
            // Resets the decision and the state before handing the task back, so the reused task
            // starts out active.
            CancellableTask.decisionUpdater.set(claimed, 536870911)
            stateUpdater.set(claimed, ActiveState.instance)
        }
        if (reusable != 0) {
            result = claimed
        }
        if (result != null) {
            return result
        }
    }

    return CancellableTask(2, continuation)
}

fun SentBanner(
    composerIn: Composer?,
    changed: Int
) {
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(-661142698)
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val horizontalAlignment = Alignments.centerHorizontally
        composer.startReplaceableGroup(-483455358)
        val real = ModifierCompanion.instance
        val measurePolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(UiLocals.density)
        val layoutDirection = composer.consume(UiLocals.layoutDirection)
        val viewConfiguration = composer.consume(UiLocals.viewConfiguration)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real)
        if (composer.applier is NodeApplier) {
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNodeOps.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNodeOps.setLayoutDirection)
            ContentHelpers.materialize(
                0,
                materializer,
                NodeSetters.updateLast(composer, viewConfiguration, UiNodeOps.setViewConfiguration, composer),
                composer,
                2058660585
            )

            val colorsLocal = ColorLocals.localColors
            val colors = composer.consume(colorsLocal) as AppColors

            Dividers.divider(
                null,
                if (colors.isLight()) {
                    ChatColors.dividerLight
                } else {
                    ChatColors.dividerDark
                },
                0f,
                0f,
                composer,
                0,
                13
            )

            val message = FontUtils.getString(R.string.chat_verification_banner_sent_description_action, composer)
            val textStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).body
            val textColor = ChatColors.secondaryTextColor(composer.consume(colorsLocal) as AppColors)

            val real1 = ModifierOps.paddingEdges(
                real,
                0f,
                10f,
                0f,
                0f,
                13
            )

            Texts.text(
                message,
                real1,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65528
            )

            GroupEnds.endGroups(composer, false, true, false, false)
        } else {
            NodeUpdater.invalidApplier()
        }
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = RestartWithIndex(changed, 3)
    }
}

public inline fun <T : Any> MutableState2<T?>.requireValue(): T {
    // Reads value once and throws IllegalArgumentException on null, so the result is non-null and
    // consistent even if the state changes right afterwards.
    return value ?: throw IllegalArgumentException("Required value was null.")
}
