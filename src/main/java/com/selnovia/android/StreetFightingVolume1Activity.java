/*
 * Shows a list of ten language choices. Tapping one swaps the screen to the web layout, loads the
 * matching bundled HTML asset, and keeps a progress dialog up until the page finishes. The zoom is
 * set so that the page width fits the display. A button in the web layout restores the main layout
 * and rebuilds the list, so setListview must follow every setContentView(R.layout.main).
 * Orientation changes are only logged.
 */
package com.selnovia.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

public class StreetFightingVolume1Activity extends Activity {
 private static final String TAG = "MyActivity";

 private ListView mMyListView;

 private WebView webView;
 private ProgressDialog dialog;
 /**
  * Zoom percentage from getScale, for example 65 on a 720-pixel-wide display.
  */
 private float mInitialScale;

 /** Called when the activity is first created. */
 @Override
 public void onCreate(Bundle savedInstanceState) {

  super.onCreate(savedInstanceState);
  setContentView(R.layout.main);
  setListview();
 }

 /**
  * Array order must match the position branches in the click handler, since position alone picks
  * the asset file.
  */
 private void setListview() {

  mMyListView = (ListView) findViewById(R.id.listView1);

  String[] listeStrings = { "ENGLISH (Manually translated)",
    "FRENCH (Original text)", "GERMAN (Automatic translation)",
    "RUSSIAN (Automatic translation)", "SPANISH (Automatic translation)",
    "THAI (Automatic translation)", "POLISH (Automatic translation)",
    "CHINESE (Automatic translation)", "TURKISH (Automatic translation)",
    "ITALIAN (Automatic translation)" };

  ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
    android.R.layout.simple_list_item_1, listeStrings);

  mMyListView.setAdapter(adapter);

  mMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
   public void onItemClick(AdapterView<?> a, View v, int position,
     long id) {

    // Replaces the list screen entirely, so webView and button must be looked up again from the
    // new layout.
    setContentView(R.layout.webview);

    webView = (WebView) findViewById(R.id.webView1);
    // Indeterminate dialog that stays up until onPageFinished dismisses it.
    dialog = ProgressDialog.show(StreetFightingVolume1Activity.this, "",
            "Loading. Please wait...", true);
    if (position == 0) {
     webView.loadUrl("file:///android_asset/StreetFight_en.htm");
    } else if (position == 1) {
     webView.loadUrl("file:///android_asset/StreetFight_fr.htm");
    } else if (position == 2) {
     webView.loadUrl("file:///android_asset/StreetFight_deu.htm");
    } else if (position == 3) {
     webView.loadUrl("file:///android_asset/StreetFight_rus.htm");
    } else if (position == 4) {
     webView.loadUrl("file:///android_asset/StreetFight_spa.htm");
    } else if (position == 5) {
     webView.loadUrl("file:///android_asset/StreetFight_tha.htm");
    } else if (position == 6) {
     webView.loadUrl("file:///android_asset/StreetFight_pol.htm");
    } else if (position == 7) {
     webView.loadUrl("file:///android_asset/StreetFight_chi.htm");
    } else if (position == 8) {
     webView.loadUrl("file:///android_asset/StreetFight_tur.htm");
    } else if (position == 9) {
     webView.loadUrl("file:///android_asset/StreetFight_ita.htm");
    } else {
     // Any position outside 0 to 9 falls back to the English page.
     webView.loadUrl("file:///android_asset/StreetFight_en.htm");
    }
    webView.setPadding(0, 0, 0, 0);
    mInitialScale = getScale();
    webView.setInitialScale((int) mInitialScale);

    Button button = (Button) findViewById(R.id.button1);
    button.setOnClickListener(new View.OnClickListener() {

     public void onClick(View v) {
      // Re-inflating main creates a fresh ListView with no adapter, which is why setListview is
      // called again right after.
      setContentView(R.layout.main);
      setListview();
     }
    });

    webView.setWebViewClient(new WebViewClient() {

     @Override
     public void onPageFinished(WebView view, String url) {
      dialog.dismiss();
     }
    });

   }
  });
 }

 /**
  * Returns the display width as a percentage of 1100 pixels. For example, 1080 / 1100 * 100 =
  * 98.18, which intValue truncates to 98, so wider screens zoom in and narrower ones zoom out.
  */
 private int getScale() {
  Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
    .getDefaultDisplay();
  Point size = new Point();
  display.getSize(size);

  Double val = new Double(size.x) / new Double(1100);
  val = val * 100d;
  return val.intValue();
 }

 @Override
 public void onConfigurationChanged(Configuration newConfig) {
  super.onConfigurationChanged(newConfig);
  // Only logs the new orientation; any other orientation value logs nothing.
  if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
   Log.v(TAG, "Configuration.ORIENTATION_LANDSCAPE");
  } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
   Log.v(TAG, "Configuration.ORIENTATION_PORTRAIT");
  }
 }
}
