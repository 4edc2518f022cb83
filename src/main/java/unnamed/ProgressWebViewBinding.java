package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Data-binding base holding a progress bar and a web view, with a view-model field set after
 * construction.
 */
public abstract class ProgressWebViewBinding extends androidx.databinding.a {
    public final ProgressBar progressBar;
    public InstagramLoginViewModel viewModel;
    public final WebView webView;

    public ProgressWebViewBinding(Object obj, View view, ProgressBar progressBar2, WebView webView2) {
        super(1, view, obj);
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
