/*
 * Shows url in a WebView with JavaScript enabled and the cache turned off. A spinner stays visible
 * until the page reports more than 80 percent progress. url is taken from the constructor, or from
 * the field if it is set before the view is created.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.minedor.iwebnapp.R;

public class WebFragment extends Fragment {

    public String url = "";
    public WebView webView;

    /**
     * When the system recreates this fragment it uses this constructor, so url keeps its field
     * default.
     */
    public WebFragment(){};

    public WebFragment(String url) {

        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_webview, container, false);

        webView = view.findViewById(R.id.webView);
        // Setting a WebViewClient, even an empty one, keeps link navigation inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {});

        WebChromeClient wv = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView page, int progress) {

                super.onProgressChanged(page, progress);

                // The spinner is hidden once progress goes past 80. For example, 81 hides it,
                // while exactly 80 leaves it shown. If the layout has no progress_circular view,
                // the resulting exception is logged.
                if (progress > 80) {
                    try {
                        view.findViewById(R.id.progress_circular).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        webView.setWebChromeClient(wv);

        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url);

        return view;
    }
}
