/*
 * Fragment whose UI is a ComposeView. The constructor sets up three lazy values: a view model
 * resolved with this fragment as its owner, another injected with parameters from
 * ParametersProducer, and an injected Analytics. onCreateView logs one of two analytics events
 * depending on the premium state, then returns a ComposeView whose content is
 * ComposeFragmentContent. onViewCreated then starts ViewCreatedJob in the fragment's lifecycle
 * scope.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeFragment extends androidx.fragment.app.f {
    public static final int DEFAULT_SOURCE;
    public final LazyValue settingsViewModel;
    public final LazyValue userViewModel;
    public final LazyValue analyticsLazy;

    static {
        DEFAULT_SOURCE = 0;
    }

    public ComposeFragment() {
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(this, 2);
        settingsViewModel = LazyHelpers.lazyOf(3, new ViewModelInitializer(this, ownerProducer, 2));
        ParametersProducer parametersProducer = new ParametersProducer(this, 21);
        userViewModel = LazyHelpers.lazyOf(1, new InjectInitializer(this, parametersProducer, 21));
        analyticsLazy = LazyHelpers.lazyOf(1, new InjectInitializer(this, null, 22));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before any view exists, this tracks event 29 when the premium preferences held by
        // settingsViewModel report isActive2, and event 28 otherwise.
        Checks.checkParameterNotNull(inflater, "inflater");
        ((Analytics) this.analyticsLazy.getValue()).track(((PremiumPreferences) ((UserViewModel) this.settingsViewModel.getValue()).preferences).isActive2() ? 29 : 28);
        Context context = requireContext();
        Checks.checkExpressionNotNull(context, "requireContext()");
        ComposeView view = new ComposeView(context, null, 6);
        view.setContent(Coroutines.composableLambdaInstance(new ComposeFragmentContent(this, 2), true, 1680240144));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Coroutines.launch(KtExtensions.lifecycleScope(this), null, 0, new ViewCreatedJob(this, null), 3);
    }
}
