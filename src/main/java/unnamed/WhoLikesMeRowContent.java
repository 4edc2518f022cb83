/*
 * Composable three-argument lambda whose behaviour depends on variant. Variants 0 and 1 receive
 * the inner text field, the composer and change flags, and render a TextField through
 * TextFieldDefaults with the stored style, colors, slots and shape; the text comes from a String
 * or from a TextFieldValue. The second constructor always sets variant 2, which receives a list
 * index and renders a RowKind.WhoLikesMe row, a RowKind.History row or nothing. The Object fields
 * hold different types per constructor, and bit masks carry the caller's change flags into each
 * call.
 */
package unnamed;

import com.selvevan.zoe.R;

import java.util.List;

public final class WhoLikesMeRowContent extends LambdaBase implements ThreeArgFunction {
    public final int variant;
    public final Object content;
    public final boolean showFlag;
    public final boolean enabledFlag;
    public final Object firstValue;
    public final Object secondValue;
    public final boolean focusFlag;
    public final Object thirdValue;
    public final Object fourthValue;
    public final AnyFunction renderer;
    public final Object fifthValue;
    public final Object sixthValue;
    /**
     * Caller-supplied flag bits; in variant 2, sizeBits also serves as the first row's count when
     * showFlag is false.
     */
    public final int sizeBits;
    public final int stateBits;

    public WhoLikesMeRowContent(Object content, boolean showFlag, boolean enabledFlag, TextStyle textStyle, TextColors textColors, boolean focusFlag, Function2 function2, Function2 function22, Function2 function23, Function2 function24, TextFieldDecoration decoration, int sizeBits, int stateBits, int variant) {
        super(3);
        this.variant = variant;
        this.content = content;
        this.showFlag = showFlag;
        this.enabledFlag = enabledFlag;
        this.firstValue = textStyle;
        this.secondValue = textColors;
        this.focusFlag = focusFlag;
        this.thirdValue = function2;
        this.fourthValue = function22;
        this.renderer = function23;
        this.fifthValue = function24;
        this.sixthValue = decoration;
        this.sizeBits = sizeBits;
        this.stateBits = stateBits;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderInnerField((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderInnerField((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;

            default:
                int iIntValue2 = ((Number) obj).intValue();
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                // When the mask-14 group is empty, the index's change status is filled in: 4 if
                // the composer reports a change, else 2. The body is skipped only when the flags
                // masked with 91 equal 18 and the composer is skipping. For example, incoming
                // flags 18 stay 18 and can skip, while 0 becomes 2 or 4 and always renders.
                int i = (iIntValue3 & 14) == 0 ? (((ComposerImpl) composer2).changed(iIntValue2) ? 4 : 2) | iIntValue3 : iIntValue3;

                if ((i & 91) != 18 || !((ComposerImpl) composer2).getSkipping()) {
                    // The index must lie within the content list, else List.get throws
                    // IndexOutOfBoundsException.
                    RowEntry rowEntry = (RowEntry) ((List) this.content).get(iIntValue2);
                    ImageTransform b = ComposerSentinels.EMPTY;
                    int stateBits = this.stateBits;

                    if (rowEntry == RowKind.WhoLikesMe) {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        composerImpl.startReplaceableGroup(-1431679968);
                        String strStringResource = Strings.stringResource(R.string.see_who_likes_you, composerImpl);
                        // The row is enabled when showFlag or enabledFlag is set. Its count comes
                        // from firstValue when showFlag is set and from sizeBits otherwise, so
                        // showFlag false with sizeBits 7 passes 7.
                        boolean z = this.showFlag || this.enabledFlag;
                        int c2 = this.showFlag ? ((ContentPaddingValue) this.firstValue).getCount() : this.sizeBits;

                        // The negated showFlag is passed for two consecutive parameters of the
                        // row.
                        boolean sWRIsFlagEnabled = !this.showFlag;
                        Mapper onClick = (Mapper) this.secondValue;
                        RowActions actions = new RowActions((ActivityNavigator) this.fifthValue, (Analytics) this.sixthValue, 0);
                        ItemTarget handler = (ItemTarget) this.thirdValue;

                        // The click handler is remembered in the composition: a new ClickHandler
                        // is built only when the handler argument changed or nothing has been
                        // remembered yet, so recompositions reuse the same Function0.
                        composerImpl.startReplaceableGroup(1157296644);
                        boolean zChanged = composerImpl.changed(handler);
                        Object obj4 = composerImpl.rememberedValue();
                        if (zChanged || obj4 == b) {
                            obj4 = new ClickHandler(handler, 10);
                            composerImpl.updateRememberedValue(obj4);
                        }
                        composerImpl.endReplaceableGroup(false);
                        Function0 function0 = (Function0) obj4;

                        // stateBits is shifted down by 6 here (by 12 for the history row), masked
                        // with 14 and 112, and combined with 8 to form the row's flags; stateBits
                        // 0 gives 8.
                        int shifted = stateBits >> 6;
                        AppUtilsKt.WhoLikesMeRow((ContentPaddingValue) this.firstValue, onClick, actions, strStringResource, function0, this.focusFlag, z, c2,
                                sWRIsFlagEnabled, sWRIsFlagEnabled, ComposeKeys.WHO_LIKES_ME,
                                composerImpl, shifted & 14 | 8 | shifted & 112, 6, 0);

                        composerImpl.endReplaceableGroup(false);
                    } else if (rowEntry == RowKind.History) {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        composerImpl.startReplaceableGroup(-1431678760);
                        String strStringResource2 = Strings.stringResource(R.string.change_your_history, composerImpl);

                        // The history row takes its count from fourthValue and its mapper from
                        // renderer, and passes false where the first row passes its enabled state;
                        // it also uses RowActions index 1.
                        ContentPaddingValue history = (ContentPaddingValue) this.fourthValue;
                        int iT = history.getCount();
                        boolean sWRIsFlagEnabled2 = !this.showFlag;
                        Mapper historyMapper = (Mapper) this.renderer;
                        RowActions actions2 = new RowActions((ActivityNavigator) this.fifthValue, (Analytics) this.sixthValue, 1);

                        ItemTarget handler2 = (ItemTarget) this.thirdValue;

                        composerImpl.startReplaceableGroup(1157296644);
                        boolean zChanged2 = composerImpl.changed(handler2);
                        Object obj5 = composerImpl.rememberedValue();
                        if (zChanged2 || obj5 == b) {
                            obj5 = new ClickHandler(handler2, 11);
                            composerImpl.updateRememberedValue(obj5);
                        }
                        composerImpl.endReplaceableGroup(false);
                        Function0 function02 = (Function0) obj5;

                        int shifted2 = stateBits >> 12;
                        AppUtilsKt.WhoLikesMeRow(history, historyMapper, actions2, strStringResource2, function02, this.focusFlag, false, iT, sWRIsFlagEnabled2, sWRIsFlagEnabled2, ComposeKeys.HISTORY,
                                composerImpl, shifted2 & 14 | 8 | shifted2 & 112, 6, 64);

                        composerImpl.endReplaceableGroup(false);
                    } else {
                        // Any other entry opens and closes an empty group and renders nothing.
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        composerImpl.startReplaceableGroup(-1431677684);
                        composerImpl.endReplaceableGroup(false);
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Renders the text field for variants 0 and 1, and innerTextField must be non-null. Flag
     * filling and skipping follow the same rule as apply, but use changedInstance.
     */
    public final void renderInnerField(Function2 function2, Composer composer, int i) {
        AccountScreens.checkNotNullParameter(function2, "innerTextField");
        if ((i & 14) == 0) {
            i |= ((ComposerImpl) composer).changedInstance(function2) ? 4 : 2;
        }
        if ((i & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        boolean z = this.showFlag;
        boolean z2 = this.enabledFlag;
        TextStyle textStyle = (TextStyle) this.firstValue;
        TextColors textColors = (TextColors) this.secondValue;
        boolean z3 = this.focusFlag;
        Function2 function22 = (Function2) this.thirdValue;
        Function2 function23 = (Function2) this.fourthValue;
        Function2 function24 = (Function2) this.renderer;
        Function2 function25 = (Function2) this.fifthValue;
        TextFieldShape shape = (TextFieldShape) this.sixthValue;
        int sizeBits = this.sizeBits;
        int stateBits = this.stateBits;
        // skipCount is sizeBits shifted left by 3. Its masked parts, with shifted parts of
        // sizeBits and stateBits, move each caller flag group into the bit position of the
        // matching TextField parameter.
        int skipCount = sizeBits << 3;
        switch (this.variant) {
            case 0: {
                String str = (String) this.content;
                // Variant 0 also passes sizeBits & 14 as the flags of the String value, so
                // sizeBits 2 contributes 2 here, while the default case omits that term.
                textFieldDefaults.TextField(str, function2, z, z2, textStyle, textColors, z3, function22, function23, function24, function25, shape, null, composer,
                        sizeBits & 14 | i << 3 & 112 | sizeBits >> 3 & 896 | stateBits >> 3 & 7168 | stateBits << 9 & 57344
                        | stateBits >> 6 & 458752 | stateBits << 18 & 3670016 | skipCount & 29360128 | skipCount & 234881024 | skipCount & 1879048192,
                        sizeBits >> 27 & 14 | 3072 | stateBits >> 24 & 112, 4096);
                return;
            }
            default: {
                // Any variant other than 0 passes only the plain text of the TextFieldValue's
                // annotated string.
                String str2 = ((TextFieldValue) this.content).annotatedString.text;
                textFieldDefaults.TextField(str2, function2, z, z2, textStyle, textColors, z3, function22, function23, function24, function25, shape, null, composer,
                        i << 3 & 112 | sizeBits >> 3 & 896 | stateBits >> 3 & 7168 | stateBits << 9 & 57344 | stateBits >> 6 & 458752
                        | stateBits << 18 & 3670016 | skipCount & 29360128 | skipCount & 234881024 | skipCount & 1879048192,
                        sizeBits >> 27 & 14 | 3072 | stateBits >> 24 & 112, 4096);
                return;
            }
        }
    }

    /**
     * Here content is the row list, secondValue the click mapper, thirdValue the item target, and
     * fifthValue and sixthValue the navigator and analytics.
     */
    public WhoLikesMeRowContent(List content, boolean showFlag, boolean enabledFlag, ContentPaddingValue firstValue, int sizeBits, Mapper secondValue, ItemTarget thirdValue, boolean focusFlag, int stateBits, ContentPaddingValue fourthValue, Mapper renderer, ActivityNavigator fifthValue, Analytics sixthValue) {
        super(3);
        this.variant = 2;
        this.content = content;
        this.showFlag = showFlag;
        this.enabledFlag = enabledFlag;
        this.firstValue = firstValue;
        this.sizeBits = sizeBits;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.focusFlag = focusFlag;
        this.stateBits = stateBits;
        this.fourthValue = fourthValue;
        this.renderer = renderer;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }
}
