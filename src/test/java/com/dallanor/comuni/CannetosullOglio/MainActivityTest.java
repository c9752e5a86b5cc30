package com.dallanor.comuni.CannetosullOglio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchShowsBundledWebApp() throws Exception {
    // The WebView package is registered before setupActivity, because the activity is created and
    // started inside that call.
    PackageInfo webView = new PackageInfo();
    webView.versionName = "120.0";
    ShadowWebView.setCurrentWebViewPackage(webView);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // open throws if the asset is missing, which fails the test; close releases the stream.
    activity.getAssets().open("public/index.html").close();
  }
}
