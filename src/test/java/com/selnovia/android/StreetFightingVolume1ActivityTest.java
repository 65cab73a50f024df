/*
 * Robolectric tests that start the app from its own launch intent and check the activity's
 * language list. They also check that picking each entry loads a matching HTML asset in a web view
 * behind a progress dialog, and that the button returns to the list. A last test checks that
 * orientation changes keep the same activity and page and log each orientation. Every test starts
 * through launch().
 */
package com.selnovia.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.webkit.WebView;
import android.widget.ListView;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StreetFightingVolume1ActivityTest {

 /**
  * Fails early if the package's launcher intent names a different class; setup() then takes the
  * activity through create, start and resume.
  */
 private ActivityController<StreetFightingVolume1Activity> launch() {
  Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
    .getLaunchIntentForPackage("com.selnovia.android");
  assertEquals(StreetFightingVolume1Activity.class.getName(), intent.getComponent().getClassName());
  return Robolectric.buildActivity(StreetFightingVolume1Activity.class, intent).setup();
 }

 @Test
 public void launchShowsTheTenLanguages() {
  ListView list = launch().get().findViewById(R.id.listView1);
  assertEquals(10, list.getAdapter().getCount());
  assertEquals("ITALIAN (Automatic translation)", list.getAdapter().getItem(9));
 }

 @Test
 public void eachLanguageOpensItsPageAndTheButtonLeadsBack() throws Exception {
  StreetFightingVolume1Activity activity = launch().get();
  // codes gives each asset file suffix and langs the lang attribute expected inside that page,
  // paired by list position: i = 2 expects StreetFight_deu.htm containing lang="de".
  String[] codes = { "en", "fr", "deu", "rus", "spa", "tha", "pol", "chi", "tur", "ita" };
  String[] langs = { "en", "fr", "de", "ru", "es", "th", "pl", "zh", "tr", "it" };
  for (int i = 0; i < 10; i++) {
   ListView list = activity.findViewById(R.id.listView1);
   list.performItemClick(null, i, i);
   WebView web = activity.findViewById(R.id.webView1);
   String url = shadowOf(web).getLastLoadedUrl();
   assertEquals("file:///android_asset/StreetFight_" + codes[i] + ".htm", url);
   String page = new Scanner(activity.getAssets().open(url.substring(22)), "UTF-8").useDelimiter("\\A").next();
   assertTrue(page.contains("lang=\"" + langs[i] + "\""));
   Dialog dialog = ShadowDialog.getLatestDialog();
   assertTrue(dialog.isShowing());
   // The callback is fired by hand so the test can see that finishing the page dismisses the
   // dialog.
   shadowOf(web).getWebViewClient().onPageFinished(web, url);
   assertFalse(dialog.isShowing());
   activity.findViewById(R.id.button1).performClick();
   // A missing web view shows the list layout is back, so the next pass can find listView1 again.
   assertNull(activity.findViewById(R.id.webView1));
  }
 }

 @Test
 public void turningKeepsThePageAndLogsTheOrientation() {
  ActivityController<StreetFightingVolume1Activity> controller = launch();
  StreetFightingVolume1Activity activity = controller.get();
  ((ListView) activity.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
  Configuration config = new Configuration(activity.getResources().getConfiguration());
  config.orientation = Configuration.ORIENTATION_LANDSCAPE;
  controller.configurationChange(config);
  config.orientation = Configuration.ORIENTATION_PORTRAIT;
  controller.configurationChange(config);
  // The same instance means the activity absorbed both changes instead of being recreated, which
  // is why the web view is still there.
  assertSame(activity, controller.get());
  assertNotNull(activity.findViewById(R.id.webView1));
  // Log entries follow the order of the changes: landscape first, then portrait.
  assertEquals("Configuration.ORIENTATION_LANDSCAPE", ShadowLog.getLogsForTag("MyActivity").get(0).msg);
  assertEquals("Configuration.ORIENTATION_PORTRAIT", ShadowLog.getLogsForTag("MyActivity").get(1).msg);
 }
}
