/*
 * Checks two things about tags. The manifest must route an NDEF text/plain tag intent to
 * LoginActivity. The tag must then reach its presenter, both when the activity is created with it
 * and when a further tag arrives through newIntent. Handed tags are counted from log messages,
 * captured by a Timber tree that is planted just before the activity is built and uprooted after
 * the test.
 */
package cz.sytanor.android.tramon.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import cz.sytanor.android.tramon.TestDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import timber.log.Timber;

/** J22: an NFC tag opens the login screen as the manifest registers it, and the tag reaches its presenter. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  private final List<String> log = new ArrayList<>();
  /**
   * Collects every message Timber logs while this tree is planted, whatever its priority or tag.
   */
  private final Timber.Tree tree = new Timber.Tree() {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
      log.add(message);
    }
  };

  @After
  public void tearDown() {
    Timber.uproot(tree);
  }

  private long handed() {
    // Each tag handed on logs a message ending in this text, so the count equals the number of
    // tags delivered.
    return log.stream().filter(m -> m.endsWith("NFC tag discovered")).count();
  }

  @Test
  public void tagIntentOpensLoginAndReachesThePresenter() throws Exception {
    Tag tag = Tag.createMockTag(new byte[] {4, 1, 2, 3}, new int[] {1}, new Bundle[] {new Bundle()}, 0);
    Intent nfc = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain").putExtra(NfcAdapter.EXTRA_TAG, tag);
    TestDevice device = TestDevice.start("/dispatchserver/sync.json");
    try {
      ResolveInfo target = device.app.getPackageManager().resolveActivity(nfc, 0);
      assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
      // Planted after the resolve check, so only messages from building the activity onwards are
      // counted.
      Timber.plant(tree);
      ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
          nfc.setClassName(device.app, target.activityInfo.name)).setup();
      assertEquals(1, handed());
      LoginPresenter presenter = controller.get().getPresenter();
      assertSame(controller.get(), presenter.getView());
      // The second tag arrives as ACTION_TAG_DISCOVERED with no type set. It must raise the count
      // to 2 without any mime-type complaint in the log.
      controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
      assertEquals(2, handed());
      assertTrue(log.stream().noneMatch(m -> m.contains("Wrong mime type")));
    } finally {
      device.stop();
    }
  }
}
