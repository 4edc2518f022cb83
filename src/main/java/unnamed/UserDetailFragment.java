/*
 * Shows a profile, either another user's or the user's own, as a list of sections in a Compose
 * view. buildItems reads the profile and the view model, builds up to eleven optional sections,
 * each a header plus its content, and flattens the sections that are present into one list.
 * observeState collects profile updates in the lifecycle scope and watches the view model's photo
 * items and actions. onViewCreated sets the Compose content and logs a view event. The three
 * finishing methods return the profile id and a choice to the calling activity with RESULT_OK,
 * then close it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.selvevan.zoe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserDetailFragment extends BaseFragment implements UserDetailListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The view model is created on the first getViewModel call, through an owner producer built
     * from this fragment.
     */
    public final LazyDelegate viewModelDelegate;
    /**
     * These three values are also created lazily. stateDelegate and screenDelegate each get a
     * producer that calls back into this fragment, and emptyDelegate gets none.
     */
    public final LazyDelegate stateDelegate;
    public final LazyDelegate emptyDelegate;
    public final LazyDelegate screenDelegate;
    public final UserDetailAdapter itemsAdapter;
    public final ItemAdapter itemAdapter;
    public final FragmentCallback profilePhotoHandler;
    public final FragmentCallback albumHandler;
    public final FragmentCallback songHandler;
    public final ResultLauncher resultLauncher;

    public UserDetailFragment() {
        super(R.layout.fragment_user_detail);
        LazyInit ownerProducer = new LazyInit(this, 7);
        viewModelDelegate = LazyFunctions.lazy(3, new LazyFactory(this, ownerProducer, 7));
        FragmentCallback stateProducer = new FragmentCallback(this, 1);
        stateDelegate = LazyFunctions.lazy(1, new InjectInitializer(this, stateProducer, 24));

        emptyDelegate = LazyFunctions.lazy(1, new InjectInitializer(this, null, 25));
        FragmentCallback screenProducer = new FragmentCallback(this, 2);
        screenDelegate = LazyFunctions.lazy(1, new InjectInitializer(this, screenProducer, 26));
        ProfileEventHandler resultHandler = new ProfileEventHandler(this, 0);
        StartForResultContract create = new StartForResultContract();
        // Registering in the constructor keeps the AndroidX rule that result callers be registered
        // before the fragment is created. Returned results go to resultHandler.
        ResultLauncher launcher = registerForActivityResult(create, new com.facebook.login.w(1, resultHandler));
        KotlinUtils.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026ult.data)\n        }\n    }");
        resultLauncher = launcher;
        // The adapters and handlers are made once per fragment and live as long as it does.
        itemAdapter = new ItemAdapter(this, ItemMapper.userPhotoLayout);
        itemsAdapter = Adapters.UserDetailItemsAdapter(this);
        profilePhotoHandler = new FragmentCallback(this, 3);
        albumHandler = new FragmentCallback(this, 5);
        songHandler = new FragmentCallback(this, 4);
    }

    /**
     * The sections array has fixed slots, so the output order follows slot order whichever
     * sections are present.
     */
    public static final ArrayList buildItems(UserDetailFragment uDFragment, UserProfileView userProfileView) {
        // Each slot holds a header and its content, or null when that section is skipped. Slot 0
        // always holds the title alone.
        List[] sections = new List[11];
        UserDetailViewModel viewModel = uDFragment.getViewModel();
        // Calling getClass() only forces a NullPointerException if the view model is null; the
        // same check repeats before each section.
        viewModel.getClass();
        KotlinUtils.checkNotNullParameter(userProfileView, "userProfile");
        String age;
        // An age that matches the text "null" is shown as no age, and the distance is left out on
        // the user's own profile.
        sections[0] = KotlinUtils.singletonListOf(
                new ProfileTitle(userProfileView.getName(), userProfileView.getBio(), (age = userProfileView.getAge()) != null && StringHelpers.textEquals(age, "null", false) ? null : userProfileView.getAge(), viewModel.isOwnProfile() ? null : userProfileView.getDistance(), userProfileView.getVerified()));
        List<StableHolder> singletonList;
        UserDetailViewModel viewModel2 = uDFragment.getViewModel();
        viewModel2.getClass();
        ProfileDetailView sexuality = UserDetailViewModel.findDetail(ProfileField.Sexuality, userProfileView);
        if (sexuality != null) {
            StableHolder[] items = new StableHolder[2];
            items[0] = new SectionHeader(sexuality.getTitle());
            String value = sexuality.getValue();

            if (value == null) {
                // A sexuality detail that has no value throws here, which fails the whole list
                // build.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            items[1] = new ChipsSection(KotlinUtils.singletonListOf(new ChipItem(value)));
            singletonList = KotlinUtils.listOf(items);
        } else {
            singletonList = null;
        }
        sections[1] = singletonList;
        List<StableHolder> singletonList2;
        UserDetailViewModel viewModel3 = uDFragment.getViewModel();
        viewModel3.getClass();
        ProfileDetailView gender = UserDetailViewModel.findDetail(ProfileField.Gender, userProfileView);
        if (gender != null) {
            StableHolder[] items2 = new StableHolder[2];
            items2[0] = new SectionHeader(gender.getTitle());
            String value2 = gender.getValue();
            // A gender detail with no value throws in the same way.
            if (value2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            items2[1] = new ChipsSection(KotlinUtils.singletonListOf(new ChipItem(value2)));
            singletonList2 = KotlinUtils.listOf(items2);
        } else {
            singletonList2 = null;
        }
        sections[2] = singletonList2;
        UserDetailViewModel userDetailViewModel = uDFragment.getViewModel();
        userDetailViewModel.getClass();
        List<String> lookingFor = userProfileView.getLookingFor();
        // This section appears only for a non-empty list; its title comes from the field's own
        // string provider lookup.
        sections[3] = (!lookingFor.isEmpty()) ?
                KotlinUtils.listOf(new StableHolder[]{new SectionHeader(ProfileField.LookingFor.getTitle(userDetailViewModel.stringProvider)), UserDetailViewModel.toChipsItem(lookingFor)})
                : null;
        List<StableHolder> singletonList4;
        UserDetailViewModel viewModel4 = uDFragment.getViewModel();
        viewModel4.getClass();
        // This photo section depends on a remote config flag.
        if (FeatureFlags.getValue(((SessionWrapper) viewModel4.configSource).remoteConfig,
                "android_instagram_profile_photos_v2_enabled").isEnabled()) {
            androidx.lifecycle.c instagramItems = viewModel4.instagramItems;
            Collection list = (Collection) instagramItems.getValue();
            // A non-empty list already held by the view model is used as is. Otherwise a load is
            // started for the profile's photos and the section is left out this time. The loaded
            // items arrive through instagramItems, which observeState watches.
            if (list != null && !list.isEmpty()) {
                singletonList4 = (List) instagramItems.getValue();
            } else {
                List<InstagramPhoto> instagramPhotos = userProfileView.getInstagramPhotos();
                if (!instagramPhotos.isEmpty()) {
                    InstagramPhotosCallback callback = new InstagramPhotosCallback(1, viewModel4, userProfileView);
                    viewModel4.instagramLoader.load(instagramPhotos, callback);
                }
                singletonList4 = null;
            }
        } else {
            singletonList4 = null;
        }
        sections[4] = singletonList4;
        List<StableHolder> singletonList5;
        UserDetailViewModel viewModel5 = uDFragment.getViewModel();
        viewModel5.getClass();
        List<AlbumPhoto> albumPhotos;
        // The album section needs both its flag and a non-empty album, and the click handler gets
        // the same photo list.
        if (!FeatureFlags.getValue(((SessionWrapper) viewModel5.configSource).remoteConfig,
                "android_album_enabled").isEnabled() || (albumPhotos = userProfileView.getAlbumPhotos()).isEmpty()) {

            singletonList5 = null;
        } else {
            StableHolder[] items5 = new StableHolder[2];

            items5[0] = new SectionHeader((String) ((StringProviderImpl) viewModel5.stringProvider).strings.getString(R.string.album_Photos));
            items5[1] = new AlbumSection(albumPhotos, new PhotoClickHandler(viewModel5,
                    albumPhotos, userProfileView));
            singletonList5 = KotlinUtils.listOf(items5);
        }
        sections[5] = singletonList5;
        List<StableHolder> singletonList6;
        UserDetailViewModel viewModel6 = uDFragment.getViewModel();
        viewModel6.getClass();
        // The song section needs its flag and a non-null song. Its two action handlers differ only
        // in the kind passed to them.
        if (FeatureFlags.getValue(((SessionWrapper) viewModel6.configSource).remoteConfig,
                "android_spotify_enabled_v2").isEnabled() && userProfileView.getSpotifySong() != null) {
            StableHolder[] items6 = new StableHolder[2];

            items6[0] = new SectionHeader((String) ((StringProviderImpl) viewModel6.stringProvider).strings.getString(R.string.favorite_song));
            items6[1] = new SongSection(userProfileView.getSpotifySong(),
                    new SongActionHandler(viewModel6, 0),
                    new SongActionHandler(viewModel6, 1));
            singletonList6 = KotlinUtils.listOf(items6);
        } else {
            singletonList6 = null;
        }
        sections[6] = singletonList6;
        List<StableHolder> singletonList7;
        UserDetailViewModel viewModel7 = uDFragment.getViewModel();
        // This adapter is created on every build, even when the artists section is skipped.
        ItemAdapter na = new ItemAdapter(uDFragment, ItemMapper.favoriteArtistsLayout);
        viewModel7.getClass();
        if (FeatureFlags.getValue(((SessionWrapper) viewModel7.configSource).remoteConfig,
                "android_spotify_enabled_v2").isEnabled() &&
                !userProfileView.getSpotifyArtist().isEmpty()) {
            StableHolder[] items7 = new StableHolder[2];
            items7[0] = new SectionHeader((String) ((StringProviderImpl) viewModel7.stringProvider).strings.getString(R.string.favorite_artists));

            items7[1] = new ArtistsSection(userProfileView.getSpotifyArtist(), na);
            singletonList7 = KotlinUtils.listOf(items7);
        } else {
            singletonList7 = null;
        }
        sections[7] = singletonList7;
        List<StableHolder> singletonList8;
        UserDetailViewModel viewModel8 = uDFragment.getViewModel();
        viewModel8.getClass();
        // A relationship status that is present becomes a single chip, even when it is blank.
        String relationshipStatus = userProfileView.getRelationshipStatus();
        if (relationshipStatus != null) {
            StableHolder[] items8 = new StableHolder[2];
            items8[0] = new SectionHeader(ProfileField.RelationshipStatus.getTitle(viewModel8.stringProvider));
            items8[1] = new ChipsSection(KotlinUtils.singletonListOf(new ChipItem(relationshipStatus)));
            singletonList8 = KotlinUtils.listOf(items8);
        } else {
            singletonList8 = null;
        }
        sections[8] = singletonList8;
        List<StableHolder> singletonList10 = null;
        UserDetailViewModel viewModel9 = uDFragment.getViewModel();
        viewModel9.getClass();
        List<String> interests = userProfileView.getInterests();

        if (!interests.isEmpty()) {

            StableHolder[] items9 = new StableHolder[2];
            items9[0] = new SectionHeader((String) ((StringProviderImpl) viewModel9.stringProvider).strings.getString(R.string.interests));
            items9[1] = UserDetailViewModel.toChipsItem(interests);
            singletonList10 = KotlinUtils.listOf(items9);
        }
        sections[9] = singletonList10;
        List<StableHolder> singletonList11 = null;
        UserDetailViewModel viewModel10 = uDFragment.getViewModel();
        viewModel10.getClass();
        List<ProfileDetailView> profileDetails = userProfileView.getProfileDetails();
        ArrayList detailLines;
        // Detail lines keep only entries with a non-blank value, written as "title: value". For
        // example, Gender "x", Height "180" and Job "" give just "Height: 180".
        if (profileDetails != null) {
            // gender and sexuality have their own sections above
            ArrayList<ProfileDetailView> otherDetails = new ArrayList<>();
            for (ProfileDetailView detail : profileDetails) {
                if (detail.getKey() != ProfileDetailKey.GENDER && detail.getKey() != ProfileDetailKey.SEXUALITY) {
                    otherDetails.add(detail);
                }
            }
            ArrayList<ProfileDetailView> filledDetails = new ArrayList<>();
            for (ProfileDetailView detail : otherDetails) {
                String value = detail.getValue();
                if (value != null && !StringHelpers.isBlank(value)) {
                    filledDetails.add(detail);
                }
            }
            // The list is sized up front to the number of details that passed the filter.
            detailLines = new ArrayList<>(CollectionHelpers.sizeOrDefault(filledDetails));
            for (ProfileDetailView detail : filledDetails) {
                detailLines.add(detail.getTitle() + ": " + detail.getValue());
            }
        } else {
            detailLines = null;
        }
        // The section is added only when at least one line is left after filtering.
        if (detailLines != null && !detailLines.isEmpty()) {
            StableHolder[] items10 = new StableHolder[2];

            items10[0] = new SectionHeader((String) ((StringProviderImpl) viewModel10.stringProvider).strings.getString(R.string.what_else_is_there));
            items10[1] = UserDetailViewModel.toChipsItem(detailLines);

            singletonList11 = KotlinUtils.listOf(items10);
        }
        sections[10] = singletonList11;
        // Skipped slots are dropped and the rest are joined. For example, the title plus gender
        // and interests give 1 + 2 + 2 = 5 items.
        return CollectionHelpers.flatten(ArrayHelpers.filterNotNull(sections));
    }

    @Override
    public final void observeState() {
        ObservableValue profile = getViewModel().profile;
        LifecycleState state = LifecycleState.RESUMED;
        // Profile updates are collected by a coroutine launched in the fragment's lifecycle scope,
        // with RESUMED passed as the lifecycle state.
        RuntimeHelpers.launch(LifecycleHelpers.lifecycleScope(this), null, 0, new ProfileStateCollector(this, state, profile, null, this), 3);
        // The photo items and the actions stream each get their own handler kind on this fragment.
        AppUtilsKt.observe(this, getViewModel().instagramItems, new ProfileEventHandler(this, 1));
        AppUtilsKt.observe(this, getViewModel().actions, new ProfileEventHandler(this, 2));
    }

    @Override
    public final UserDetailViewModel getViewModel() {
        // The first call here creates the view model through the lazy delegate, and later calls
        // return the same instance.
        return (UserDetailViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding comes from the base class for this fragment's layout, so super.onViewCreated
        // must run first.
        UserDetailBinding binding = (UserDetailBinding) getBinding();
        ComposeView composeView = binding.composeView;
        composeView.setViewCompositionStrategy(CompositionStrategy.DEFAULT);
        // The whole screen is drawn by this composable content, while the XML layout only hosts
        // the ComposeView.
        composeView.setContent(RuntimeHelpers.composableLambda(new UserDetailContent(this, 1), true, -783797746));
        UserDetailViewModel uVM = getViewModel();
        boolean ownProfile = uVM.isOwnProfile();
        Analytics analytics = uVM.analytics;
        // The user's own profile logs a fixed event id; any other profile logs an event carrying
        // the view model's analytics source.
        if (ownProfile) {
            analytics.logEventId(13);
        } else {
            analytics.logEvent(new AnalyticsEvent(uVM.analyticsSource));
        }
    }

    public final void likeAndFinish() {
        Intent intent = new Intent();
        // Each finishing method sends the profile id plus one flag with RESULT_OK, then closes the
        // host activity.
        intent.putExtra("extra_profile_id", getViewModel().profileId);
        intent.putExtra("extra_profile_like", true);
        requireActivity().setResult(-1, intent);
        requireActivity().finish();
    }

    public final void dislikeAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("extra_profile_id", getViewModel().profileId);
        intent.putExtra("extra_profile_dislike", true);
        requireActivity().setResult(-1, intent);
        requireActivity().finish();
    }

    public final void returnProfileResult() {
        Intent intent = new Intent();
        intent.putExtra("extra_profile_id", getViewModel().profileId);
        // The profile is read three separate times, and each read checks for null. A missing
        // profile, photo list or first photo leaves that extra null.
        UserProfileView value = (UserProfileView) getViewModel().profile.getValue();

        intent.putExtra("extra_profile_name", value != null ? value.getName() : null);
        UserProfileView value2 = (UserProfileView) getViewModel().profile.getValue();
        String str = null;
        List<ProfilePhoto> photos = value2 != null ? value2.getPhotos() : null;

        ProfilePhoto photo = photos != null ? (ProfilePhoto) ListHelpers.firstOrNull(photos) : null;

        intent.putExtra("extra_profile_photo", photo != null ? photo.getLarge() : null);
        UserProfileView value3 = (UserProfileView) getViewModel().profile.getValue();
        // The blur hash comes from the same first photo as the large image above, fetched again.
        if (value3 != null && (photos = value3.getPhotos()) != null && (photo = (ProfilePhoto) ListHelpers.firstOrNull(photos)) != null) {
            str = photo.getBlurHash();
        }
        intent.putExtra("extra_profile_photo_blurhash", str);
        // This flag is always true here, unlike the like and dislike flags, which are set only by
        // their own methods.
        intent.putExtra("extra_profile_pm_send", true);
        requireActivity().setResult(-1, intent);
        requireActivity().finish();
    }
}
