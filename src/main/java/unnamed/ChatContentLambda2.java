package unnamed;

import android.net.Uri;

import com.selvevan.zoe.ui.chat.ChatActivity;

/**
 * Two-argument lambda whose behaviour depends on mode. Modes 1 to 4 render chat content. Every
 * other mode, including 0, queues an upload of a picked URI.
 */
public final class ChatContentLambda2 extends LambdaBase implements Function2 {
    public final int mode;
    public final ChatActivity activity;

    public final void renderContent(Composer g, int i) {
        ImageTransform emptyValue = ComposerSentinels.EMPTY;
        int mode = this.mode;
        ChatActivity chat = activity;
        switch (mode) {
            case 1: {
                // When the change bits show nothing changed and the composer may skip, the whole
                // group is skipped and nothing below runs.
                if ((i & 11) == 2) {
                    ComposerImpl visible = (ComposerImpl) g;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                // Both states are collected on every recomposition and passed into the surface
                // content, so the surface redraws when either flow emits.
                ItemTarget chatState = StateFactory.collectAsStateWithDefault(chat.getChatViewModel().chatState, null, null, g, 2);
                ItemTarget voiceState = StateFactory.collectAsStateWithDefault(TextRangeUtils.asState(chat.getChatViewModel().accessGrantedFlow), null, null, g, 2);
                SurfaceKt.Surface(false, Coroutines.composableLambda(g, 1419820819, new ChatScreenLambda(6, chat, chatState, voiceState)), g, 48, 1);
                return;
            }
            case 2: {
                if ((i & 11) == 2) {
                    ComposerImpl visible = (ComposerImpl) g;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                ComposerImpl visible = (ComposerImpl) g;
                // The Boolean state is created once, starting true, and then reused across
                // recompositions. The EMPTY sentinel marks a slot with no stored value yet.
                visible.startReplaceableGroup(-492369756);
                Object o = visible.rememberedValue();
                if (o == emptyValue) {
                    o = StateFactory.mutableStateOf(Boolean.TRUE);
                    visible.updateRememberedValue(o);
                }
                visible.endReplaceableGroup(false);
                StateFlow flow = (ItemTarget) o;
                ChatViewModel viewModel = chat.getChatViewModel();
                boolean b = (Boolean) flow.getValue();
                // Compare-and-set loop that copies the remembered flag into isVoiceEnabled. If
                // another writer changes the flow between the read and the set, it retries. This
                // runs on every recomposition of this branch.
                MutableStateFlow f = viewModel.isVoiceEnabled;
                Object a;
                do
                    a = f.getValue();
                while (!f.compareAndSet((Boolean) a, b));
                SurfaceKt.Surface(false, Coroutines.composableLambda(visible, -982450166, new ComposeLambda2(18, chat, flow)), visible, 48, 1);
                return;
            }
            case 3: {
                if ((i & 11) == 2) {
                    ComposerImpl visible = (ComposerImpl) g;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                ItemTarget uiState = StateFactory.collectAsState(chat.getChatViewModel().uiStateFlow, g);
                ProvidedValue[] valueArr = new ProvidedValue[1];
                LocalsProvider provider = ComposableFunctions.LocalOnBack;
                // The back dispatcher is provided under LocalOnBack so the nested content can
                // reach it. A null dispatcher throws before anything is provided.
                androidx.activity.OnBackPressedDispatcher d = chat.getOnBackPressedDispatcher();
                Intrinsics.throwNpeMustNotBeNull(d, "onBackPressedDispatcher");
                valueArr[0] = provider.provides(d);
                StateFactory.CompositionLocalProvider(valueArr, Coroutines.composableLambda(g, 123390114, new ChatContentLambda(chat, uiState, 1)), g, 56);
                return;
            }
            default:
                if ((i & 11) == 2) {
                    ComposerImpl visible = (ComposerImpl) g;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                // Mode 4 and any unlisted mode land here. While not recording, nothing is emitted.
                if ((Boolean) StateFactory.collectAsState(chat.getChatViewModel().isRecordingState, g).getValue()) {
                    ComposerImpl visible = (ComposerImpl) g;
                    // The RecordingHolder is created once and survives recompositions, so the
                    // derived state below always sees the same holder.
                    visible.startReplaceableGroup(-492369756);
                    Object o = visible.rememberedValue();
                    if (o == emptyValue) {
                        o = new RecordingHolder();
                        visible.updateRememberedValue(o);
                    }
                    visible.endReplaceableGroup(false);
                    RecordingHolder recording = (RecordingHolder) o;
                    Long l = ((Number) StateFactory.collectAsStateWithDefault(chat.getChatViewModel().voiceFile.getLength(), 0L, null, visible, 2).getValue()).longValue();
                    // The derived state is rebuilt whenever the voice file length changes.
                    // Otherwise the stored one is reused.
                    visible.startReplaceableGroup(1157296644);
                    boolean c = visible.changed(l);
                    Object derived = visible.rememberedValue();
                    if (c || derived == emptyValue) {
                        derived = StateFactory.derivedStateOf(new ChatActionLambda(5, recording, chat));
                        visible.updateRememberedValue(derived);
                    }
                    visible.endReplaceableGroup(false);
                    StateFlow flow = (StateFlow) derived;
                    SurfaceKt.Surface(false, Coroutines.composableLambda(visible, 1932335120, new ChatContentLambda(chat, flow, 2)), visible, 48, 1);
                    return;
                }
        }
    }

    /**
     * Mode 0 queues a photo upload; every other mode queues a video upload. A null uri throws
     * before anything is queued.
     */
    public final void openUri(Uri uri, boolean b) {
        int mode = this.mode;
        ChatActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(uri, "uri");
                ChatActivity.enqueuePhotoUpload(activity, uri, b);
                return;
            default:
                Intrinsics.checkNotNullParameter(uri, "uri");
                ChatActivity.enqueueVideoUpload(activity, uri, b);
                return;
        }
    }

    /**
     * Modes 1 to 4 expect a Composer and a Number. All other modes expect a Uri and a Boolean.
     * Arguments of any other type throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.openUri((Uri) p1, (Boolean) p2);
                return unit;
            case 1:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                this.openUri((Uri) p1, (Boolean) p2);
                return unit;
        }
    }

    public ChatContentLambda2(ChatActivity activity, int mode) {
        // Arity 2, matching the two arguments of invoke.
        super(2);
        this.mode = mode;
        this.activity = activity;
    }
}
