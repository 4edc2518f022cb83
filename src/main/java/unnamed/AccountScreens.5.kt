package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.selvevan.zoe.R
import `j$`.util.DesugarTimeZone
import java.util.Calendar
import java.util.Date

object AccountScreens {

    var pendingCallback: StyleParams? = null

    lateinit var ComposeProvider: SharedProvider

    fun CancelButton(changedFlags: Int, defaultFlags: Int, composer: Composer, modifier: Modifier2, onPrimaryClick: ClickCallback, onSecondaryClick: ClickCallback) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(-674581906)
        val defaultModifierBit = defaultFlags and 1
        var dirty: Int
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = changedFlags or 6
            resolvedModifier = modifier
        } else if ((changedFlags and 0xe) == 0) {
            resolvedModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            resolvedModifier = modifier
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPrimaryClick)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSecondaryClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (defaultModifierBit != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            val defaultArrangement = Arrangements.defaultSpec
            val spacing = Arrangements.spacedBy(8)
            val alignment = Alignments.columnAlignment
            composerImpl.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.measurePolicy(spacing, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity
            val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDir
            val viewConfiguration = composerImpl.consume(CompositionLocals.viewConfiguration) as ViewConfig
            val factory = NodeOps.nodeConstructor
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val materializerFlags = ((((((dirty and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is UiApplier) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            NodeUpdater.set(composerImpl, policy, NodeOps.setPolicy)
            NodeUpdater.set(composerImpl, density, NodeOps.setDensity)
            NodeUpdater.set(composerImpl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer((materializerFlags shr 3) and 0x70, content,
                NodeUpdates.skippableUpdate(composerImpl, viewConfiguration, NodeOps.setViewConfiguration, composerImpl), composerImpl, 2058660585)
            val colorsLocal = AppColorLocals.colors
            val firstColor = ThemeColors.gradientColor(composerImpl.consume(colorsLocal) as AppColors)
            val secondColor = ThemeColors.gradientColor(composerImpl.consume(colorsLocal) as AppColors)
            val colors = listOfItems(ColorValue(firstColor), ColorValue(secondColor))
            val gradientStart = Offsets.start
            val gradientEnd = Offsets.end
            val brush = GradientBrush(colors, gradientStart, gradientEnd, 0)
            AppButtons.gradientButton(onPrimaryClick, TextSource(R.string.chat_verification_cancel_button_primary, null), brush, null, null,
                ThemeColors.buttonContentColor(composerImpl.consume(colorsLocal) as AppColors), null, null, false, composerImpl,
                ((dirty shr 3) and 0xe) or 0x40, 472)
            val secondaryText = ResourceLookup.resourceText(R.string.chat_verification_cancel_button_secondary, composerImpl)
            ClickableText(secondaryText, null, 0L, onSecondaryClick, composerImpl, (dirty shl 3) and 0x1c00, 6)
            GroupEnds.endLayout(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierCallbacksLambda(resolvedModifier, onPrimaryClick, onSecondaryClick, changedFlags, defaultFlags, 0)
        }
    }

    fun calculateScrollDistance(state: ListState, helper: EdgeHelper, startView: View?, endView: View?, layoutManager: androidx.recyclerview.widget.e, smoothScrollbar: Boolean): Int {
        if (layoutManager.w() != 0 && state.itemCount() != 0 && startView != null && endView != null) {
            if (!smoothScrollbar) {
                return state.itemCount()
            }
            // laid-out pixel span divided by the number of laid-out items, scaled to the whole list
            return ((helper.decoratedEnd(endView) - helper.decoratedStart(startView)).toFloat()
                    / (Math.abs(androidx.recyclerview.widget.e.K(startView) - androidx.recyclerview.widget.e.K(endView)) + 1)
                    * state.itemCount()).toInt()
        }
        return 0
    }

    fun BlurredImage(imageUrl: String, description: String, modifier: Modifier2, blur: Boolean, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(1451995896)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(description)) 32 else 16)
        }
        val defaultModifierBit = defaultFlags and 4
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = dirty or 0x180
            resolvedModifier = modifier
        } else if ((changedFlags and 0x380) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            resolvedModifier = modifier
        }
        val defaultBlurBit = defaultFlags and 8
        var resolvedBlur = blur
        if (defaultBlurBit != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(resolvedBlur)) 2048 else 1024)
        }
        if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (defaultModifierBit != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            if (defaultBlurBit != 0) {
                resolvedBlur = false
            }
            val contextLocal = ComposerContext.current
            val context = composerImpl.consume(contextLocal) as Context
            val request = ImageRequestBuilder(composerImpl.consume(contextLocal) as Context)
            request.data = imageUrl
            if (resolvedBlur) {
                request.transformations = ImageUtils.toConstraintValue(ArrayUtils.toList(arrayOf<Transformation>(BlurTransformation(context, 25.0f, 4))))
            }
            val painter = ImageLoader.painterFor(request.build(), composerImpl, 8)
            val scaleMode = ContentScales.fillMode
            ImageDefaults.labelFor(
                painter, description,
                ComposeUtils.background(
                    androidx.compose.ui.draw.a.b(SizeModifiers.padding(SizeModifiers.clip(resolvedModifier, 248), 0.0f, 180, 1), Shapes.rounded(16)),
                    (composerImpl.consume(AppColorLocals.colors) as AppColors).imageBackground()
                ),
                null, scaleMode, 0.0f, null, composerImpl, (dirty and 0x70) or 0x6000, 104
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ImageRestartLambda(imageUrl, description, resolvedModifier, resolvedBlur, changedFlags, defaultFlags)
        }
    }

    fun buildNullParameterMessage(paramName: String): String {
        val stackTrace = Thread.currentThread().stackTrace
        val name = AccountScreens::class.java.name
        var i = 0
        while (!stackTrace[i].className.equals(name)) i++
        while (stackTrace[i].className.equals(name)) i++
        val element = stackTrace[i]
        return "Parameter specified as non-null is null: method " + element.className + "." + element.methodName + ", parameter " + paramName
    }

    fun VerificationInstructions(gesturePhotoUrl: String, userPhotoUrl: String, modifier: Modifier2, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(-1852375623)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changed(gesturePhotoUrl)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(userPhotoUrl)) 32 else 16)
        }
        val defaultModifierBit = defaultFlags and 4
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = dirty or 0x180
            resolvedModifier = modifier
        } else if ((changedFlags and 0x380) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            resolvedModifier = modifier
        }
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.instance
            if (defaultModifierBit != 0) {
                resolvedModifier = emptyModifier
            }
            val defaultArrangement = Arrangements.defaultSpec
            val spacing = Arrangements.spacedBy(12)
            val alignment = Alignments.rowAlignment
            composerImpl.startReplaceableGroup(693286680)
            val policy = RowLayout.measurePolicy(spacing, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity
            val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDir
            val viewConfiguration = composerImpl.consume(CompositionLocals.viewConfiguration) as ViewConfig
            val factory = NodeOps.nodeConstructor
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val materializerFlags = (((((((dirty shr 6) and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is UiApplier) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            NodeUpdater.set(composerImpl, policy, NodeOps.setPolicy)
            NodeUpdater.set(composerImpl, density, NodeOps.setDensity)
            NodeUpdater.set(composerImpl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer((materializerFlags shr 3) and 0x70, content,
                NodeUpdates.skippableUpdate(composerImpl, viewConfiguration, NodeOps.setViewConfiguration, composerImpl), composerImpl, 2058660585)
            val rowScope = RowItemScope.INSTANCE
            val gestureModifier = rowScope.weight(emptyModifier, false)
            BlurredImage(gesturePhotoUrl, ResourceLookup.resourceText(R.string.chat_verification_gesture_description, composerImpl),
                gestureModifier, false, composerImpl, dirty and 0xe, 8)
            val photoModifier = rowScope.weight(emptyModifier, false)
            BlurredImage(userPhotoUrl, ResourceLookup.resourceText(R.string.chat_verification_user_photo_description, composerImpl),
                photoModifier, true, composerImpl, ((dirty shr 3) and 0xe) or 0xc00, 0)
            GroupEnds.endLayout(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = StringPairLambda(gesturePhotoUrl, userPhotoUrl, resolvedModifier, changedFlags, defaultFlags, 1)
        }
    }

    fun createBirthdayPicker(date: Date?, defaultBirthday: Long, onDateSelected: DateCallback): DatePickerFragment<Long> {
        val pickerDefault = DatePickerFragment.defaultValue
        val currentTime = CalendarUtils.now().timeInMillis
        val sharedFormat = UtcFormats.shared

        val utcCalendar: Calendar = Calendar.getInstance(DesugarTimeZone.getTimeZone("UTC"))

        utcCalendar.clear()
        utcCalendar.timeInMillis = currentTime
        utcCalendar[1900, 0] = 1
        val validStartDate = utcCalendar.timeInMillis

        utcCalendar.timeInMillis = currentTime
        utcCalendar.roll(1, -defaultBirthday.toInt())
        val validEndDate = utcCalendar.timeInMillis

        val initialDate = if (date != null) {
            utcCalendar.time = date
            utcCalendar.timeInMillis
        } else {
            utcCalendar.timeInMillis = currentTime
            utcCalendar.timeInMillis
        }

        val clampedInitialDate = when {
            initialDate < validStartDate -> validStartDate
            initialDate < validEndDate -> initialDate
            else -> validEndDate
        }

        val constraintsBuilder = ConstraintsBuilder()
        constraintsBuilder.openAt = clampedInitialDate
        constraintsBuilder.start = validStartDate
        constraintsBuilder.end = validEndDate
        constraintsBuilder.validator = CalendarConstraintProvider(validEndDate)

        val dateSelector = DateSelection()
        val initialSelection: Long? = clampedInitialDate
        val calendarConstraints = constraintsBuilder.build()
        if (initialSelection != null) {
            dateSelector.selection = CalendarUtils.canonicalDay(initialSelection)
        }
        if (calendarConstraints.openAt == null) {
            val empty = dateSelector.selectedDays().isEmpty()
            val end = calendarConstraints.end
            var openAt = calendarConstraints.start
            // open at the selected month if it is in range, else at the current month if that is in range
            run {
                if (!empty) {
                    val selectedMonth = MonthValue.of(dateSelector.selectedDays().iterator().next() as Long)
                    if (selectedMonth.compareTo(openAt) >= 0 && selectedMonth.compareTo(end) <= 0) {
                        openAt = selectedMonth
                        return@run
                    }
                }
                val currentMonth = MonthValue(CalendarUtils.now())
                if (!(currentMonth.compareTo(openAt) < 0 || currentMonth.compareTo(end) > 0)) {
                    openAt = currentMonth
                }
            }
            calendarConstraints.openAt = openAt
        }

        val picker = DatePickerFragment<Long>()
        val bundle = Bundle()
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0)
        bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector)
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints)
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null)
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.set_birthday)
        bundle.putCharSequence("TITLE_TEXT_KEY", null)
        bundle.putInt("INPUT_MODE_KEY", 0)
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
        picker.arguments = bundle
        val selectionCallback = IndexedCallbackLambda(17, onDateSelected)
        val listener = PositiveClickListener(selectionCallback)
        picker.positiveListeners.add(listener)
        return picker
    }

    fun CancelVerificationContent(modifier: Modifier2, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(-136349382)
        val defaultModifierBit = defaultFlags and 1
        var dirty: Int
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = changedFlags or 6
            resolvedModifier = modifier
        } else if ((changedFlags and 0xe) == 0) {
            resolvedModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            resolvedModifier = modifier
            dirty = changedFlags
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (defaultModifierBit != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            val defaultArrangement = Arrangements.defaultSpec
            val spacing = Arrangements.spacedBy(4)
            val alignment = Alignments.columnAlignment
            composerImpl.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.measurePolicy(spacing, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity
            val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDir
            val viewConfiguration = composerImpl.consume(CompositionLocals.viewConfiguration) as ViewConfig
            val factory = NodeOps.nodeConstructor
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val materializerFlags = ((((((dirty and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is UiApplier) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            NodeUpdater.set(composerImpl, policy, NodeOps.setPolicy)
            NodeUpdater.set(composerImpl, density, NodeOps.setDensity)
            NodeUpdater.set(composerImpl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer((materializerFlags shr 3) and 0x70, content,
                NodeUpdates.skippableUpdate(composerImpl, viewConfiguration, NodeOps.setViewConfiguration, composerImpl), composerImpl, 2058660585)
            val title = ResourceLookup.resourceText(R.string.chat_verification_cancel_title, composerImpl)
            val typographyLocal = TypographyLocals.typography
            val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).titleStyle
            val colorsLocal = AppColorLocals.colors
            TextViews.text(title, null, ThemeColors.titleTextColor(composerImpl.consume(colorsLocal) as AppColors), 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65018)
            val description = ResourceLookup.resourceText(R.string.chat_verification_cancel_description, composerImpl)
            val descriptionStyle = TypographyStyles.bodyStyle(composerImpl.consume(typographyLocal) as AppTypography, composerImpl)
            TextViews.text(description, null, ThemeColors.descriptionTextColor(composerImpl.consume(colorsLocal) as AppColors), 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65018)
            GroupEnds.endLayout(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierLambda(resolvedModifier, changedFlags, defaultFlags, 11)
        }
    }

    fun base64Encode(value: String): String {
        val bytes = value.toByteArray(CharsetHolder.utf8)
        // NO_PADDING | NO_WRAP | URL_SAFE
        return Base64.encodeToString(bytes, 11)
    }

    fun ActionSurface(content: ClickCallback, composer: Composer, changedFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(2128239398)
        val dirty: Int
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val elevation = 0f
            val a1 = (composerImpl.consume(AppColorLocals.colors) as AppColors).surfaceColor()
            ComposeGroupSurface.render(ComposeColors.surface, null, ComposeUtils.composableLambda(composerImpl, 1330756972, CallbackLambda(content, dirty, 4)),
                null, a1, 0L, elevation, composerImpl, 1573254, 42)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = CallbackLambda(content, changedFlags, 5)
        }
    }

    fun writeChunkHeader(chunkSize: Int, writer: ByteArrayWriter) {
        writer.reserveBytes(7)
        val data = writer.data
        data[0] = -84
        data[1] = 64
        data[2] = -1
        data[3] = -1
        data[4] = ((chunkSize shr 16) and 0xFF).toByte()
        data[5] = ((chunkSize shr 8) and 0xFF).toByte()
        data[6] = (chunkSize and 0xFF).toByte()
    }

}
