/*
 * Classifies an NFC intent by its action and reports the result through TagDiscoveredCallback,
 * calling exactly one of its two methods per intent. NDEF intents pass only with a text/plain MIME
 * type. Tech intents pass only when the tag lists Ndef among its technologies. Plain tag intents
 * always pass.
 */
package cz.sytanor.android.core.nfc;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import timber.log.Timber;

public class NfcInteractor {

    public static final String TAG = NfcInteractor.class.getSimpleName() + ": ";

    public interface TagDiscoveredCallback {
        void onTagDiscovered(Tag tag);

        void onTagError(String errorMessage);
    }

    public void onTagDiscovered(Intent intent, TagDiscoveredCallback tagDiscoveredCallback) {
        Timber.d(TAG + "NFC tag discovered");

        String action = intent.getAction();

        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {

            String type = intent.getType();
            if ("text/plain".equals(type)) {

                Tag myCard = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

                tagDiscoveredCallback.onTagDiscovered(myCard);
                return;
            } else {
                tagDiscoveredCallback.onTagError("Wrong mime type: " + type);
                Timber.d(TAG + "Wrong mime type: " + type);
                return;
            }

        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            String searchedTech = Ndef.class.getName();

            // A tech intent whose tag lacks Ndef leaves this loop without returning and ends in
            // the unknown-action error below.
            for (String tech : tag.getTechList()) {
                if (searchedTech.equals(tech)) {
                    tagDiscoveredCallback.onTagDiscovered(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
                    return;
                }
            }
        }

        else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            tagDiscoveredCallback.onTagDiscovered(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
            return;
        }

        // Reached for unrecognised actions, including a null action, and for tech tags without
        // Ndef; the action is appended with no separator.
        tagDiscoveredCallback.onTagError("Unknown tag action" + action);
    }

}
