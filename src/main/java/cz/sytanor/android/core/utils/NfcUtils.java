/*
 * Checks NFC support and whether NFC is switched on, decodes the text of an NDEF Text record, and
 * routes tag-discovered intents to an activity in the foreground. enableForegroundMode and
 * disableForegroundMode are meant as a pair, called on the same activity and adapter.
 */
package cz.sytanor.android.core.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import java.io.UnsupportedEncodingException;

/**
 * utils for nfc.
 */
public final class NfcUtils {
  public static final String UTF_8 = "UTF-8";
  public static final String UTF_16 = "UTF-16";
  public static final String MIME_TEXT_PLAIN = "text/plain";
  public static final String NFC_TAG = "NFC_TAG";

  private NfcUtils() {
  }

  public static boolean hasCapability(Context context) {
    // Requires both the system feature and a non-null default adapter, so a device that declares
    // NFC but yields no adapter reports false.
    return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) &&
           (NfcAdapter.getDefaultAdapter(context) != null);
  }

  public static boolean isEnabled(Context context) {
    NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
    NfcAdapter adapter = manager.getDefaultAdapter();
    return ((adapter != null) && adapter.isEnabled());
  }

  public static String readText(NdefRecord ndefRecord) throws UnsupportedEncodingException {
		/*
     * See NFC forum specification for "Text Record Type Definition" at 3.2.1
		 *
		 * bit_7 defines encoding
		 * bit_6 reserved for future use, must be 0
		 * bit_5..0 length of IANA language code
		 */
    byte[] payload = ndefRecord.getPayload();

    // The status byte's high bit (octal 0200 = 0x80) selects UTF-16 when set and UTF-8 when clear.
    // An empty payload throws ArrayIndexOutOfBoundsException here.
    String textEncoding = ((payload[0] & 0200) == 0) ? UTF_8 : UTF_16;

    // The low six bits (octal 0077 = 0x3F) give the language code length. For example, status byte
    // 0x02 followed by a two-byte code means the text starts at offset 3 and runs for
    // payload.length - 3 bytes.
    int languageCodeLength = payload[0] & 0077;

		/*
     * e.g. "en"
		 */

    return new String(payload, languageCodeLength + 1,  payload.length - languageCodeLength - 1, textEncoding);

  }

  public static void enableForegroundMode(Activity activity, NfcAdapter nfcAdapter) {
    // The intent targets the activity's own class with FLAG_ACTIVITY_SINGLE_TOP, so a discovered
    // tag is delivered to the instance already on top rather than to a new one.
    PendingIntent pendingIntent = PendingIntent.getActivity(
        activity, 0, new Intent(activity.getApplicationContext(), activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
    );
    // Filters only ACTION_TAG_DISCOVERED and passes no tech lists.
    nfcAdapter.enableForegroundDispatch(
        activity, pendingIntent, new IntentFilter[] {new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)}, null
    );
  }

  public static void disableForegroundMode(Activity activity, NfcAdapter nfcAdapter) {
    nfcAdapter.disableForegroundDispatch(activity);
  }
}
