/*
 * Two-argument callback that stores one composable function's arguments and calls that function
 * again when invoked with a composer. The kind field chooses which of five composables render
 * calls. The constructors pack their arguments into shared generic slots, and render casts them
 * back. invoke unpacks its two arguments and delegates to render.
 */
package unnamed;

public final class ContentRenderer extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the target of render: 0 is the text dialog, 1 the styled-text dialog, 2 avatar
     * content, 3 app content, and 4 or any other value the voice detail.
     */
    public final int kind;
    /**
     * The six Object slots and the typed third slot are reused per kind. Which argument lands in
     * which slot differs between constructors, so render's casts must match the constructor that
     * set kind.
     */
    public final Object first;
    public final ValueProvider third;
    public final Object second;
    public final Object sixth;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;
    /**
     * flags and changed are passed back to the composable unchanged, except that flags gets its
     * lowest bit set and goes through StateFactory.updateChangedFlags first.
     */
    public final int flags;
    public final int changed;

    /**
     * Sets kind 3. Padding and item go to first and second, firstMapper to sixth, secondMapper to
     * fourth, modifier to fifth and options to seventh, which is the order render reads them back
     * for renderContent.
     */
    public ContentRenderer(ContentPaddingValue padding, ContentItem item, Mapper firstMapper, Mapper secondMapper, ValueProvider provider, ComposeModifier modifier, ContentOptions options, int flags, int changed) {
        super(2);
        this.kind = 3;
        this.first = padding;
        this.second = item;
        this.sixth = firstMapper;
        this.fourth = secondMapper;
        this.third = provider;
        this.fifth = modifier;
        this.seventh = options;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Only this constructor takes kind from the caller. render casts message to String for kind 0
     * and to StyledText for kind 1, so the CharSequence passed must match the kind given.
     */
    public ContentRenderer(DialogState dialogState, DialogText title, ValueProvider provider, DialogButton confirmButton, DialogButton dismissButton, DialogText text, CharSequence message, int flags, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = dialogState;
        this.second = title;
        this.third = provider;
        this.fourth = confirmButton;
        this.fifth = dismissButton;
        this.sixth = text;
        this.seventh = message;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Sets kind 2. The three mappers go to second, sixth and fourth, and the extra providers go to
     * fifth and seventh.
     */
    public ContentRenderer(AvatarState avatarState, ValueProvider provider, Mapper firstMapper, Mapper secondMapper, Mapper thirdMapper, ValueProvider secondProvider, ValueProvider thirdProvider, int flags, int changed) {
        super(2);
        this.kind = 2;
        this.first = avatarState;
        this.third = provider;
        this.second = firstMapper;
        this.sixth = secondMapper;
        this.fourth = thirdMapper;
        this.fifth = secondProvider;
        this.seventh = thirdProvider;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Sets kind 4, which render reaches through its default branch. The state goes to second, the
     * modifier to sixth, and the four providers to third, fourth, fifth and seventh.
     */
    public ContentRenderer(VoiceDetail voiceDetail, ObservableState state, ComposeModifier modifier, ValueProvider provider, ValueProvider secondProvider, ValueProvider thirdProvider, ValueProvider fourthProvider, int flags, int changed) {
        super(2);
        this.kind = 4;
        this.first = voiceDetail;
        this.second = state;
        this.sixth = modifier;
        this.third = provider;
        this.fourth = secondProvider;
        this.fifth = thirdProvider;
        this.seventh = fourthProvider;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Casts the slots back to their types and calls the selected composable with the given
     * composer. The int argument i is not passed on.
     */
    public final void render(UiComposer composer, int i) {
        switch (this.kind) {
            case 0:
                Helpers.showTextDialog((DialogState) this.first, (DialogText) this.second, this.third, (DialogButton) this.fourth, (DialogButton) this.fifth, (DialogText) this.sixth, (String) this.seventh, composer, StateFactory.updateChangedFlags(this.flags | 1), this.changed);
                return;
            case 1:
                Helpers.showStyledTextDialog((DialogState) this.first, (DialogText) this.second, this.third, (DialogButton) this.fourth, (DialogButton) this.fifth, (DialogText) this.sixth, (StyledText) this.seventh, composer, StateFactory.updateChangedFlags(this.flags | 1), this.changed);
                return;
            case 2:
                AvatarComponentsKt.avatarContent((AvatarState) this.first, this.third, (Mapper) this.second, (Mapper) this.sixth, (Mapper) this.fourth, (ValueProvider) this.fifth, (ValueProvider) this.seventh, composer, StateFactory.updateChangedFlags(this.flags | 1), this.changed);
                return;
            case 3:
                AppUtilsKt.renderContent((ContentPaddingValue) this.first, (ContentItem) this.second, (Mapper) this.sixth, (Mapper) this.fourth, this.third, (ComposeModifier) this.fifth, (ContentOptions) this.seventh, composer, StateFactory.updateChangedFlags(this.flags | 1), this.changed);
                return;
            default:
                ChatUiSupport.voiceDetailContent((VoiceDetail) this.first, (ObservableState) this.second, (ComposeModifier) this.sixth, this.third, (ValueProvider) this.fourth, (ValueProvider) this.fifth, (ValueProvider) this.seventh, composer, StateFactory.updateChangedFlags(this.flags | 1), this.changed);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                render((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                render((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
