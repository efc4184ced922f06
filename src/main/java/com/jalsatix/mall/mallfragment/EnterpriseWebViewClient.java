package com.jalsatix.mall.mallfragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.helper.CommonUtil;

/**
 * Ties a loading indicator to page loads: shown when a page starts, hidden when it finishes or
 * fails. Each callback runs the WebViewClient default first and does nothing more once the
 * fragment has no activity.
 */
class EnterpriseWebViewClient
  extends WebViewClient
{
  final EnterpriseFragment fragment;
  
  EnterpriseWebViewClient(EnterpriseFragment paramEnterpriseFragment)
  {
    fragment = paramEnterpriseFragment;
  }
  
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
    // After the fragment detaches, getActivity() returns null, so the indicator is left alone.
    if (fragment.getActivity() == null) {
      return;
    }
    CommonUtil.dismissLoading();
  }
  
  public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    super.onPageStarted(paramWebView, paramString, paramBitmap);
    // Every started URL is logged as a warning before the activity check, even after detachment.
    LogUtils.w("=======weburl :" + paramString);
    if (fragment.getActivity() == null) {
      return;
    }
    CommonUtil.showLoading("请稍后..", fragment.getActivity());
  }
  
  /**
   * This is the int-code error callback; the code, description and URL are not used.
   */
  public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
    if (fragment.getActivity() == null) {
      return;
    }
    CommonUtil.dismissLoading();
  }
  
  public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    // the default handling cancels the load on certificate errors
    super.onReceivedSslError(paramWebView, paramSslErrorHandler, paramSslError);
  }
}
