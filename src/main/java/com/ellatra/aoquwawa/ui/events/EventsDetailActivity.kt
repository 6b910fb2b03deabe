package com.ellatra.aoquwawa.ui.events

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.base.BaseActivity
import com.ellatra.aoquwawa.databinding.ActivityEventDetailBinding
import com.ellatra.aoquwawa.util.AppUtils

/**
 * Shows one event's web page (its webview_url).
 */
class EventsDetailActivity : BaseActivity<ActivityEventDetailBinding>() {

    override fun setActivityLayoutID(): Int = R.layout.activity_event_detail

    override fun enableDataBinding(): Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val url = intent.getStringExtra(KEY_URL)
        // Without a page there is nothing to show.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.loadUrl(url, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()))
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String?) {
            val starter = Intent(context, EventsDetailActivity::class.java)
            starter.putExtra(KEY_URL, url)
            context.startActivity(starter)
        }
    }
}
