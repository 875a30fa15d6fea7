package net.qualaria.fastmovies.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import encoded.string.table.StringDecoder;

import java.io.ByteArrayInputStream;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MovieStreamWebView {
    static final KProperty[] delegatedProperties;

    static {
        delegatedProperties = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MovieStreamWebView.class), StringDecoder.decode(-151750101134012L), StringDecoder.decode(-151793050806972L))) };
    }

    private final ByteArrayInputStream blankBody;
    private final WebResourceResponse blankResponse;
    private final ReadWriteProperty currentUrlDelegate;
    private final MutableLiveData<String> urlLiveData;
    final private LiveData<String> urlObservable;
    private final WebView webView;
    final private String userAgent;
    private String matchToken;
    private final String replaceTarget;
    private final String alternateHost;
    private String urlPrefix;
    private String urlSuffix;
    private final String resetScriptA;
    private final String resetScriptB;
    private final String fallbackScript;
    private final String resetScriptC;
    private final String resetScriptD;

    public MovieStreamWebView(Activity activity) {
        WebView temp;
        try {
            temp = new WebView(activity);
        } catch (Resources.NotFoundException e) {
            Context context = activity.getApplicationContext();
            temp = new WebView(context);
        }
        this.webView = temp;

        this.userAgent = StringDecoder.decode(-148537465596604L);
        byte[] emptyBytes = StringDecoder.decode(-149057156639420L).getBytes(Charsets.UTF_8);
        this.blankBody = new ByteArrayInputStream(emptyBytes);
        this.blankResponse = new WebResourceResponse(StringDecoder.decode(-149254725135036L), StringDecoder.decode(-149301969775292L), blankBody);


        // Every stored URL is published to observers, then loading is stopped
        this.currentUrlDelegate = new ObservableProperty(StringDecoder.decode(-149327739579068L)) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                MovieStreamWebView.this.urlLiveData.postValue(MovieStreamWebView.this.readCurrentUrl());
                MovieStreamWebView.this.getWebView().loadUrl(StringDecoder.decode(-148451566250684L));
                MovieStreamWebView.this.getWebView().stopLoading();
            }
        };

        this.urlLiveData = new MutableLiveData<>();
        this.urlObservable = urlLiveData;
        this.matchToken = StringDecoder.decode(-149332034546364L);
        this.replaceTarget = StringDecoder.decode(-149392164088508L);
        this.alternateHost = StringDecoder.decode(-149439408728764L);
        this.urlPrefix = StringDecoder.decode(-149546782911164L);
        this.urlSuffix = StringDecoder.decode(-149658452060860L);
        this.resetScriptA = StringDecoder.decode(-149993459509948L);
        this.resetScriptB = StringDecoder.decode(-150238272645820L);
        this.fallbackScript = StringDecoder.decode(-150513150552764L);
        this.resetScriptC = StringDecoder.decode(-150788028459708L);
        this.resetScriptD = StringDecoder.decode(-151075791268540L);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setUserAgentString(userAgent);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                if (StringsKt.contains(url, StringDecoder.decode(-147798731221692L), false)
                        || StringsKt.contains(url, alternateHost, false)
                        || StringsKt.contains(url, StringDecoder.decode(-147833090960060L), false)) {

                            storeCurrentUrl(url);

                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                applyPageScripts(view, url);
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                applyPageScripts(view, url);
                // Retry while no URL has been found yet
                Handler handler1 = new Handler(Looper.getMainLooper());
                handler1.postDelayed(() -> {
                    if (readCurrentUrl().length() == 0) {
                        applyPageScripts(view, url);
                    }
                }, 10000L);
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.postDelayed(() -> {
                    if (readCurrentUrl().length() == 0) {
                        applyPageScripts(view, url);
                    }
                }, 20000L);
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                if (MovieStreamWebView.this.isBlockedUrl(requestUrl)) {
                    return MovieStreamWebView.this.blankResponse;
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (MovieStreamWebView.this.isBlockedUrl(url)) {
                    return MovieStreamWebView.this.blankResponse;
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                String msg = cm.message();
                if (StringsKt.contains(msg, alternateHost, false) && StringsKt.contains(msg, StringDecoder.decode(-148314127297212L), false)) {
                    String apiUrl = StringsKt.replace(
                            StringsKt.split(StringsKt.split(msg, new String[]{StringDecoder.decode(-148314127297212L)}, false, 0).get(1),
                                    new String[]{StringDecoder.decode(-148391436708540L)}, false, 0).get(0),
                            StringDecoder.decode(-148400026643132L), StringDecoder.decode(-148408616577724L), false);
                    storeCurrentUrl(apiUrl);
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProg) {
                super.onProgressChanged(view, newProg);
            }
        });
    }

    public LiveData<String> getUrlObservable() {
        return urlObservable;
    }

    private String readCurrentUrl() {
        return (String) currentUrlDelegate.getValue(this, delegatedProperties[0]);
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private void applyPageScripts(WebView view, String url) {
        String scriptToLoad;
        if (StringsKt.contains(url, matchToken, false)) {
            String toLoad = StringsKt.replace(
                    url, StringDecoder.decode(-151367849044668L),
                    replaceTarget, false);
            scriptToLoad = urlPrefix + toLoad + urlSuffix;
        } else {
            view.loadUrl(resetScriptA);
            view.loadUrl(resetScriptB);
            view.loadUrl(resetScriptC);
            view.loadUrl(resetScriptD);
            scriptToLoad = fallbackScript;
        }
        view.loadUrl(scriptToLoad);
    }

    private void storeCurrentUrl(String url) {
        currentUrlDelegate.setValue(this, delegatedProperties[0], url);
    }

    // Requests matching any of these patterns are answered with an empty response
    private boolean isBlockedUrl(String url) {
        if (StringsKt.contains(url, StringDecoder.decode(-151376438979260L), false)
                || StringsKt.contains(url, StringDecoder.decode(-151419388652220L), false)
                || StringsKt.contains(url, StringDecoder.decode(-151462338325180L), false)
                || StringsKt.contains(url, StringDecoder.decode(-151518172900028L), false)
                || StringsKt.contains(url, StringDecoder.decode(-151621252115132L), false)
                || StringsKt.contains(url, StringDecoder.decode(-151681381657276L), false)
                || StringsKt.contains(url, StringDecoder.decode(-151711446428348L), false)
        ) {
            return true;
        } else {
            return false;
        }
    }
}
