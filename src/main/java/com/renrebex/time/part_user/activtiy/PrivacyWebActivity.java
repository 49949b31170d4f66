/*
 * Shows one web page in a WebView under a title, taking both from the "url" and "title" extras of
 * the launching intent. The back icon closes the screen.
 */
package com.renrebex.time.part_user.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;

import app.databinding.ActivityPrivacyWebBinding;

public class PrivacyWebActivity extends BaseActivity {
    public ActivityPrivacyWebBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_privacy_web);
        enableEdgeToEdgeInsets(AppResources.IdRes.p_web_root);

        initWebView();
    }

    private void initWebView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.tvPrivacyTitle.setText(title);
        String webUrl = intent.getStringExtra("url");
        binding.webPrivacy.loadUrl(webUrl);
        // Loading the requested URL in the same view and returning true keeps link navigation
        // inside this WebView instead of handing it to another app.
        binding.webPrivacy.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        binding.ivPrivacyBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Bound as a method reference to the back icon. It just finishes the activity.
     */
    public final void onBackClick(View view){
        finish();
    }
}
