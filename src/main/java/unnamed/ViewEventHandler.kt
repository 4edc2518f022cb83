/*
 * Adapts many unrelated consumers to a single FlowCollector. kind picks the branch in emit, and
 * target is cast to the type that branch expects, so a mismatch surfaces as a ClassCastException
 * at the first emit. Most branches write the value into a state holder, forward it, or trigger an
 * action. Branch 11 rebuilds a user profile screen's action button, call-to-action state and list
 * from each non-null profile.
 */
package unnamed

import com.selvevan.zoe.R
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerActivity
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ViewEventHandler(
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {

    constructor(channel: OutputChannel) : this(channel, 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Boolean but is otherwise ignored; the count is re-read from
                // the data source on every emit.
                value as Boolean
                val dataSource = target as DataSource
                val count = dataSource.currentCount()
                dataSource.count.value = count
            }
            1 -> {
                val floatValue = (value as Number).toFloat()
                (target as SliderState).position.value = floatValue
            }
            2 -> {
                val binding = target as WeakListenerBinding
                val listener = binding.listener
                // When the weak reference has been cleared the listener unregisters itself;
                // otherwise i is called with the listener's field id, 0 and its target.
                val viewBinding = listener.get() as androidx.databinding.a?
                if (viewBinding == null) {
                    listener.unregister()
                }
                if (viewBinding != null) {
                    val current = binding.listener
                    viewBinding.i(current.fieldId, 0, current.target)
                }
            }
            3 -> {
                (target as ItemDispatcher).send(value)
            }
            4 -> {
                (target as CoroutineJob).complete(value as Unit)
            }
            5 -> {
                (target as ValueHolder).state.value = value as HeldValue
            }
            6 -> {
                (target as Mapper).invoke(value as MapperInput)
            }
            7 -> {
                val event = value as ScreenEvent
                // Events other than OpenEvent are ignored.
                if (event is OpenEvent) {
                    val navigator = target as Navigator2
                    val router = navigator.router()
                    (router as RouterImpl).open(
                        event.id,
                        event.title,
                        event.subtitle,
                        event.detail,
                        ModuleConfigurator.DEFAULT
                    )
                }
            }
            8 -> {
                val intValue = (value as Number).toInt()
                val analytics = target as Analytics
                // Only 0 and 1 are tracked, as 15 and 16; any other value returns from emit
                // without tracking, so 2 does nothing.
                val i = when (intValue) {
                    0 -> 15
                    1 -> 16
                    else -> return
                }
                analytics.track(i)
            }
            9 -> {
                val list = value as List<*>
                val activity = target as FavoriteArtistsPickerActivity
                val viewModel = activity.viewModel
                // The loaded list replaces the artists and clears the loading flag in a single
                // update of the state.
                viewModel.state.update { current -> current.copy(artists = list, isLoading = false) }
            }
            10 -> {
                // A null song is ignored.
                val song = value as Song?
                if (song != null) {
                    val activity = target as FavoriteSongPickerActivity
                    activity.viewModel.select(song)
                }
            }
            11 -> {
                val profile = value as UserProfileView?
                if (profile != null) {
                    val fragment = target as UserDetailFragment
                    // Each ordinal sets the action button visibility with Android's View constants
                    // (8 is GONE, 0 is VISIBLE), and ordinals 2 and 5 also replace the
                    // call-to-action state. Ordinal 6 throws, any ordinal above 6 changes nothing
                    // here, and every non-throwing path continues to the hide check and list
                    // rebuild below.
                    when (fragment.getViewModel().state.ordinal) {
                        0 -> {
                            (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 8
                        }
                        1, 3 -> {
                            (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 8
                            // The profile is handed to handleProfile only when getRelationToMe()
                            // is true.
                            if (profile.getRelationToMe()) {
                                fragment.getViewModel().handleProfile(profile)
                            }
                        }
                        2 -> {
                            (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 8
                            val viewModel = fragment.getViewModel()
                            // The lambda ignores the previous state and builds a new one, and
                            // update may run it more than once under contention, so it only reads.
                            // Conditions are checked in order: chat allowed, sent message
                            // delivered, sent message available, active subscription, then the
                            // fallback. The last two share text and icon and differ only in the
                            // action code, 2 versus 3.
                            viewModel.ctaState.update {
                                val canChat = profile.getRelations().canChat
                                val resources = viewModel.resources
                                if (canChat) {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_chat) as String,
                                        R.drawable.ic_cta_chat, false, CtaAction(viewModel, 0)
                                    )
                                } else if (profile.getRelations().sent.delivered) {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_show_power_message) as String,
                                        R.drawable.ic_btn_message, true, PowerMessageAction(profile, viewModel, 0)
                                    )
                                } else if (profile.getRelations().sent.available) {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_power_message) as String,
                                        R.drawable.ic_btn_message_inverse, false, CtaAction(viewModel, 1)
                                    )
                                } else if (viewModel.subscriptions.isActive()) {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_premium) as String,
                                        R.drawable.ic_btn_like_inverse, false, CtaAction(viewModel, 2)
                                    )
                                } else {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_premium) as String,
                                        R.drawable.ic_btn_like_inverse, false, CtaAction(viewModel, 3)
                                    )
                                }
                            }
                        }
                        4 -> {
                            // A delivered received message hides the button and hands the profile
                            // on; otherwise the button is shown, though the hide check below can
                            // still override it.
                            if (profile.getRelations().received.delivered) {
                                (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 8
                                fragment.getViewModel().handleProfile(profile)
                            } else {
                                (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 0
                            }
                        }
                        5 -> {
                            (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 8
                            val viewModel = fragment.getViewModel()
                            // Created once outside update, so retries of the lambda reuse the same
                            // action instance.
                            val likeAction = FragmentAction(fragment, 0)
                            // Same order as ordinal 2 but based on the received message: chat
                            // first, then a delivered received message, otherwise the
                            // like-and-match prompt.
                            viewModel.ctaState.update {
                                val canChat = profile.getRelations().canChat
                                val resources = viewModel.resources
                                if (canChat) {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_chat) as String,
                                        R.drawable.ic_cta_chat, false, CtaAction(viewModel, 4)
                                    )
                                } else if (profile.getRelations().received.delivered) {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_show_power_message) as String,
                                        R.drawable.ic_btn_message, true, PowerMessageAction(profile, viewModel, 2)
                                    )
                                } else {
                                    CtaState(
                                        (resources as ResourceProviderImpl).strings.resolve(R.string.profile_cta_like_and_match) as String,
                                        R.drawable.ic_btn_like_inverse, false, ActionRunner(25, likeAction)
                                    )
                                }
                            }
                        }
                        6 -> {
                            throw IllegalStateException("This is not supported on Nimbus.")
                        }
                        else -> {}
                    }
                    // Runs after the ordinal branch, so it overrides any visibility set there,
                    // including the visible button from ordinal 4.
                    if (fragment.getViewModel().shouldHideActions()) {
                        (fragment.getBinding() as UserDetailBinding).actionButton.visibility = 8
                    }
                    // The list is rebuilt and submitted for every non-null profile that gets this
                    // far, whatever the state ordinal.
                    val list = UserDetailFragment.buildItems(fragment, profile)
                    fragment.adapter.submitList(list)
                }
            }
            12 -> {
                val s = value as String
                (target as ItemsViewModel).text.postValue(s)
            }
            else -> {
                val sink = target as ValueSink
                // A null value is replaced by Symbols.NULL, so the sink never receives a raw null.
                sink.send(value ?: Symbols.NULL)
            }
        }
    }
}
