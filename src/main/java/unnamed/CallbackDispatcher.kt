/*
 * Routes many unrelated one-argument callbacks through one Function1 class. Each instance carries
 * a target and a caseIndex, and invoke casts the argument and the target to the types that case
 * expects. Several cases forward to helper methods that switch on caseIndex a second time, so an
 * index must be handled correctly in both places. Depending on the branch, the result is Unit, a
 * Boolean, a computed value or null, and any index without a case falls through to a launch on the
 * target.
 */
package unnamed

import android.media.AudioFocusRequest
import android.util.Log
import co.telsaren.feature.filter.FilterActivity
import co.telsaren.feature.settings.SettingsActivity
import com.selvevan.zoe.business.media.MusicPlayer26
import com.selvevan.zoe.business.media.VoicePlayer26
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * One instance serves one callback. The target is cast inside the branch chosen by caseIndex, so
 * pairing an index with a target of another type throws ClassCastException at first use.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val caseIndex: Int) :
    LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast to Throwable? selects the overload below instead of recursing into this
                // method.
                invoke(p1 as Throwable?);
                return Unit
            }
            28 -> {
                // Progress uses a fixed scale of 100, with the current value read from the upload
                // task.
                p1 as ProgressSpec
                p1.max = 100
                p1.current = (target as UploadTask).progress
                return Unit
            }
            27 -> {
                // Cases 27 and 26 share this call; configureAudioFocus tells them apart by
                // caseIndex.
                configureAudioFocus(p1 as AudioFocusRequest.Builder);
                return Unit
            }
            26 -> {
                configureAudioFocus(p1 as AudioFocusRequest.Builder);
                return Unit
            }
            25 -> {
                val message = p1 as ChatMessage;
                // Only photo and video messages are rebuilt, keeping their key and taking the date
                // from target; any other message yields null.
                return when (message) {
                    is PhotoMessage -> message.copy(key = message.key, date = target as Date).firebaseMessageRequest()
                    is VideoMessage -> message.copy(key = message.key, date = target as Date).firebaseMessageRequest()
                    else -> null
                }
            }
            24 -> {
                return disposableEffect(p1 as EffectScope)
            }
            23 -> {
                p1 as FetchSettings
                // The minimum fetch interval is 60 seconds in debug mode and 3600 seconds
                // otherwise.
                val interval = if ((target as Config).debugMode) 60L else 3600L
                if (interval < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. $interval is an invalid argument"
                    )
                }
                p1.minimumFetchIntervalSeconds = interval
                return Unit
            }
            22 -> {
                p1 as LayerProps
                target as SwipeAnimator
                p1.opacity = target.currentAlpha();
                p1.scale = (target.scaleAnim.current() as Number).toFloat();
                // The offset is divided by the width and then clamped to plus or minus maxOffset.
                // For example, 150 over a width of 300 gives 0.5, which a maxOffset of 0.3 clamps
                // to 0.3.
                p1.offset =
                    clamp(
                        (target.offsetAnim.current() as Number).toFloat() / target.limits.width,
                        -target.limits.maxOffset,
                        target.limits.maxOffset
                    );
                return Unit
            }
            21 -> {
                p1 as CardItem
                return matchesId((target as CardItem).id, p1.id);
            }
            20 -> {
                p1 as CameraSnapshot
                Log.d("CosmicCamera", "CameraXState = $p1");
                target as CameraBinder
                target.statusSink.post(
                    CameraStatus(
                        when (enumOrdinal(p1.type.also { requireEnumValue(it, "type") })) {
                            0 -> 1
                            1 -> 2
                            2 -> 3
                            3 -> 4
                            4 -> 5
                            else -> throw IllegalStateFailure(null)
                        },
                        p1.error?.let {
                            // Codes 1 and 2 are swapped and codes 3 to 7 pass through unchanged.
                            // Any other code throws, and a missing error gives 0.
                            when (it.code) {
                                3 -> {
                                    3
                                }
                                4 -> {
                                    4
                                }
                                5 -> {
                                    5
                                }
                                6 -> {
                                    6
                                }
                                2 -> {
                                    1
                                }
                                1 -> {
                                    2
                                }
                                7 -> {
                                    7
                                }
                                else -> error("Undefined error code")
                            }
                        } ?: 0
                    )
                );
                return Unit
            }
            19 -> {
                p1 as IOException
                target as VideoChannel
                target.ioFailed = true;
                return Unit
            }
            18 -> {
                // Cases 18, 16 and 15 share handleResult, which branches on caseIndex.
                handleResult(p1 as LaunchResult)
                return Unit
            }
            17 -> {
                p1 as List<Attachment>
                target as PhotosViewModel
                // update applies the copy atomically, so only the uploading list changes.
                target.state.update {
                    it.copy(uploadingAttachments = p1)
                }
                return Unit
            }
            16 -> {
                handleResult(p1 as LaunchResult)
                return Unit
            }
            15 -> {
                handleResult(p1 as LaunchResult)
                return Unit
            }
            14 -> {
                // Index 14 has no branch of its own in the Throwable overload, so it takes that
                // method's future-bridging else branch.
                invoke(p1 as Throwable?);
                return Unit
            }
            13 -> {
                val reference = p1 as WeakReference<*>
                // True when the reference has been cleared or points at this exact target,
                // compared by identity.
                return reference.get() == null || reference.get() === target as ReferenceTarget
            }
            12 -> {
                invoke(p1 as Throwable?);
                return Unit
            }
            11 -> {
                invoke(p1 as Throwable?);
                return Unit
            }
            10 -> {
                return (p1 as HandlerEntry).handler === target as HandlerKey
            }
            9 -> {
                p1 as ScaleInfo
                (target as ScaleReceiver).onScale(p1);
                return Unit
            }
            8 -> {
                verifySetting(p1)
                // The setting is always null at this point.
                throw NullPointerException()
            }
            7 -> {
                p1 as FontRequest
                // The request is copied with its first field set to null, and only the resolved
                // value is returned.
                return (target as FontResolver).resolve(
                    FontRequest(null, p1.fontWeight, p1.style, p1.variant, p1.extra)
                ).value;
            }
            6 -> {
                applySemantics(p1 as SemanticsBuilder, (target as SemanticsSource).value);
                return Unit
            }
            5 -> {
                (target as CompletionTarget).complete(Unit);
                return Unit
            }
            4 -> {
                return disposableEffect(p1 as EffectScope)
            }
            3 -> {
                p1 as ObservedNode
                val view = target as HostView
                if (p1.isValid()) {
                    view.root.snapshotObserver.observe(p1, view.changeCallback, ObserveAction(1, p1, view))
                }
                return Unit
            }
            2 -> {
                (target as RequestSource).handle(p1 as SourceItem);
                // Returns true for every item once the source has handled it.
                return true
            }
            1 -> {
                p1 as LayoutHost
                if (!p1.isAttached) return Unit
                // Refreshing first makes sure the values read next are current.
                if (p1.state.needsUpdate) p1.refresh()
                val values: Map<ViewBase, Int> = p1.state.values
                target as ResultHandler
                for ((longKey, value) in values) {
                    target.addValue(longKey, value, p1.owner);
                }
                // Walks ancestors from the owner's parent up to, but not including,
                // target.host.owner. That owner must be an ancestor, because reaching a null
                // parent makes the !! throw.
                var node: LayoutNodeLink = p1.owner.parent!!;
                while (node != target.host.owner) {
                    val lines: Map<ViewBase, Int>;
                    lines = target.linesFor(node);
                    for (longKey2 in lines.keys) {
                        target.addValue(longKey2, target.positionOf(node, longKey2), node);
                    }
                    node = node.parent!!;
                }
                return Unit
            }
            else -> {
                // Cases 0 to 28 are all handled above, so only a negative index or one of 29 and
                // above launches here.
                return launchWith(target as androidx.lifecycle.c, ValueCallback(p1, 4))
            }
        }
    }

    /**
     * Index 26 uses audioModule and MusicPlayer26's request; any other index, here 27, uses
     * geocoderModule and VoicePlayer26's listener. Both apply the same three settings in the same
     * order before the listener.
     */
    fun configureAudioFocus(builder: AudioFocusRequest.Builder) {
        when (caseIndex) {
            26 -> {
                applyAudioAttributes(builder, audioModule)
                configureFocusGain(builder)
                configurePauseOnDuck(builder)
                setFocusListener(builder, (target as MusicPlayer26).audioFocusRequest)
            }
            else -> {
                applyAudioAttributes(builder, geocoderModule)
                configureFocusGain(builder)
                configurePauseOnDuck(builder)
                setFocusListener(builder, (target as VoicePlayer26).focusChangeListener)
            }
        }
    }

    /**
     * Reached from invoke with 0, 11, 12 and 14; cases 11 and 12 ignore the throwable.
     */
    fun invoke(p1: Throwable?) {
        when (caseIndex) {
            0 -> {
                (target as PendingCallback).let {
                    it.pending?.onCancel(p1)
                    // Clearing the field means a later call finds nothing to notify.
                    it.pending = null
                }
            }
            11 -> ((target as JobHolder).job as JobHandle).finish(null)
            12 -> (target as ReleasableTask).release(null)
            else -> {
                if (p1 == null) {
                    // Without a throwable, the future must already be done; otherwise require
                    // throws IllegalArgumentException.
                    require((target as FutureBridge).future.isDone)
                } else {
                    // Cancellation cancels the future. Any other failure fails it with the
                    // underlying cause when there is one, else with the throwable itself.
                    if (p1 is CancellationException) {
                        (target as FutureBridge).future.cancel(true)
                    } else {
                        (target as FutureBridge).future.setFailure(p1.cause ?: p1)
                    }
                }
            }
        }
    }

    /**
     * Index 15 finishes the activity when the result code is not -1. Index 16 requests a reload
     * when it is -1, and any other index (18) confirms logout when it is -1.
     */
    fun handleResult(h: LaunchResult) {
        when (caseIndex) {
            15 -> {
                if (h.resultCode != -1) {
                    (target as ScreenLockActivity).finish()
                }
            }
            16 -> {
                if (h.resultCode == -1) {
                    ((target as FilterActivity).viewModelDelegate.value as TravelViewModel).state.update {
                        it.copy(reload = true)
                    }
                }
            }
            else -> {
                if (h.resultCode == -1) {
                    ((target as SettingsActivity).viewModelDelegate.value as LogoutViewModel).onConfirmed()
                }
            }
        }
    }

    /**
     * Index 4 returns a dispose handle for the target. Any other index (24) registers the
     * repository at once and returns a stub.
     */
    fun disposableEffect(scope: EffectScope): EffectResult = when (caseIndex) {
        4 -> DisposeHandle(target as EffectOwner, 10)
        else -> {
            (target as AccountRepository).register()
            DisposeStub(4)
        }
    }

}
