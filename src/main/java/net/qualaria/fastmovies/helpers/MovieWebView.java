package net.qualaria.fastmovies.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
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

public final class MovieWebView {
    static final KProperty<Object>[] delegatedProperties;

    static {
        delegatedProperties = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MovieWebView.class), StringDecoder.decode(-147614047627964L), StringDecoder.decode(-147656997300924L))) };
    }

    final private WebView webView;

    // Custom user agent
    final private String userAgent;

    private String hostScript;
    final private String loadScript;
    final private String serverHost;

    private String firstScript;
    final private String urlPrefix;
    final private String urlSuffix;
    final private ByteArrayInputStream emptyBody;
    final private WebResourceResponse blankResponse;
    final private String playerScript;
    private String loadedUrl;

    private String fallbackScript;

    final private ReadWriteProperty currentUrlDelegate;

    final private MutableLiveData<String> urlLiveData;
    final private LiveData<String> urlObservable;

    public MovieWebView(Activity activity) {
        WebView temp;
        try {
            temp = new WebView(activity);
        } catch (Resources.NotFoundException e) {
            Context context = activity.getApplicationContext();
            temp = new WebView(context);
        }
        this.webView = temp;

        this.hostScript = StringDecoder.decode(-144654815161020L);
        this.userAgent = StringDecoder.decode(-144659110128316L);

        this.playerScript = StringDecoder.decode(-145178801171132L);
        this.firstScript = StringDecoder.decode(-145445089143484L);
        this.fallbackScript = StringDecoder.decode(-145737146919612L);

        this.loadScript = StringDecoder.decode(-146033499663036L);
        this.serverHost = StringDecoder.decode(-146462996392636L);

        this.urlPrefix = StringDecoder.decode(-146651974953660L);
        this.urlSuffix = StringDecoder.decode(-146720694430396L);
        byte[] emptyBytes = StringDecoder.decode(-146806593776316L).getBytes(Charsets.UTF_8);
        this.emptyBody = new ByteArrayInputStream(emptyBytes);
        this.blankResponse = new WebResourceResponse(StringDecoder.decode(-147004162271932L), StringDecoder.decode(-147051406912188L), emptyBody);

        this.loadedUrl = StringDecoder.decode(-147077176715964L);

        // Every stored URL is published to observers before the view is redirected
        this.currentUrlDelegate = new ObservableProperty(StringDecoder.decode(-147081471683260L)) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                MovieWebView.this.urlLiveData.postValue(MovieWebView.this.readCurrentUrl());
                MovieWebView.this.getWebView().loadUrl(StringDecoder.decode(-144568915815100L));
            }
        };

        this.urlLiveData = new MutableLiveData<>();
        this.urlObservable = urlLiveData;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setUserAgentString(userAgent);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                webView.evaluateJavascript(firstScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String result) {
                        if (StringsKt.contains(result, StringDecoder.decode(-144169483856572L), false)) {
                            MovieWebView.this.storeCurrentUrl(StringsKt.replace(StringsKt.replace(result, StringDecoder.decode(-144190958693052L),
                                    StringDecoder.decode(-144199548627644L), false),
                                    StringDecoder.decode(-144203843594940L),
                                    StringDecoder.decode(-144212433529532L), false));
                            MovieWebView.this.loadedUrl = result;
                        }
                    }
                });

                webView.evaluateJavascript(loadScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String result) {
                        try {
                            String theUrl = StringsKt.replace(StringsKt.replaceFirst(StringsKt.replace(StringsKt.split(StringsKt.split(result,
                                    new String[]{StringDecoder.decode(-144324102679228L)}, false, 0).get(1),
                                    new String[]{StringDecoder.decode(-144388527188668L)}, false, 0).get(0),
                                    StringDecoder.decode(-144401412090556L), serverHost, false),
                                    StringDecoder.decode(-144414296992444L),
                                    StringDecoder.decode(-144431476861628L), false),
                                    StringDecoder.decode(-144461541632700L),
                                    StringDecoder.decode(-144478721501884L), false);
                            WorkersKt.runOnMainThread(() -> webView.loadUrl(theUrl));
                        } catch (Exception e) {
                            // Results without the expected format are ignored
                        }
                    }
                });
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                if (MovieWebView.this.isBlockedUrl(requestUrl)) {
                    return MovieWebView.this.blankResponse;
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (MovieWebView.this.isBlockedUrl(url)) {
                    return MovieWebView.this.blankResponse;
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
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

        // Retry while no URL has been found yet
        Handler handler1 = new Handler();
        handler1.postDelayed(() -> {
            if (loadedUrl.length() == 0) {
                webView.loadUrl(url);
            }
        }, 10000);

        Handler handler2 = new Handler();
        handler2.postDelayed(() -> {
            if (loadedUrl.length() == 0) {
                webView.loadUrl(url);
            }
        }, 50000);
    }

    private void storeCurrentUrl(String url) {
        currentUrlDelegate.setValue(this, delegatedProperties[0], url);
    }

    // Requests matching any of these patterns are answered with an empty response
    private boolean isBlockedUrl(String url) {
        if (StringsKt.contains(url, StringDecoder.decode(-147137306258108L), false) ||
                StringsKt.contains(url, StringDecoder.decode(-147180255931068L), false) ||
                StringsKt.contains(url, StringDecoder.decode(-147223205604028L), false) ||
                StringsKt.contains(url, StringDecoder.decode(-147279040178876L), false) ||
                StringsKt.contains(url, StringDecoder.decode(-147382119393980L), false) ||
                StringsKt.contains(url, StringDecoder.decode(-147442248936124L), false) ||
                StringsKt.contains(url, StringDecoder.decode(-147472313707196L), false)) {
            return true;
        } else {
            return false;
        }
    }
}
