/*
 * Handles incoming Firebase Cloud Messaging messages. It logs each message and takes the last data
 * value as the payload. It Base64-decodes that value, XORs it with the hash token stored in the
 * default preferences, and parses the result as JSON into a TrmFcmClientMsg. Depending on which
 * flag is set, it then starts SyncIntentService to sync either transports or messages. The static
 * encrypt/decrypt pair applies the same cyclic XOR in both directions, so decrypting what encrypt
 * produced with the same key returns the original bytes.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.platform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmFcmClientMsg;

import timber.log.Timber;

public class CloudMessagingService extends FirebaseMessagingService {

    private static final String TAG = CloudMessagingService.class.getName();
    public static final String ACTON_COULD_MESSAGE_RECIEVED = "tramon.action.message.recieved";
    public static final String EXTRA_RECIEVED_MESSAGE = "ext_recieved_message";
    /**
     * These fields hold state from the most recent message. They are instance fields, so each new
     * message overwrites them.
     */
    String decryptedMessage;
    private String imei;
    private String simId;
    private String payload;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d(TAG + ": Cloud message received");

        Timber.d(TAG + ": From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Timber.d(TAG + ": Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Timber.d(TAG + "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }


        imei = PhoneUtils.getImeiNumber(getApplicationContext());
        simId = PhoneUtils.getSimSerialNumber(getApplicationContext());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // When no hash token is stored, the fallback string becomes the XOR key. Decoding still
        // runs, but with that key.
        String hashToken = preferences.getString("HASH_TOKEN", "def");

        // the last data value is the XOR-encrypted, Base64-encoded payload
        for (String val : remoteMessage.getData().values()) {

            Log.d("fcm message", "value > " + val);
            // Map iteration order decides which value counts as the last one. With a single data
            // entry, it is simply that entry. If the data map is empty, payload keeps the previous
            // message's value, or stays null on the first message.
            payload = new String(val);
        }
        try {
            // getBytes() uses the platform default charset, which is UTF-8 on Android. A null
            // payload or invalid Base64 throws IllegalArgumentException, and malformed JSON throws
            // JsonParseException. Either way the catch below logs the error and drops the message.
            decryptedMessage = new String( decrypt(payload, hashToken.getBytes() ));
            Log.d("fcm message decrypted", "value data : " + decryptedMessage);
            TrmFcmClientMsg trmFcmClientMsg = new Gson().fromJson(decryptedMessage, TrmFcmClientMsg.class);
            if (trmFcmClientMsg != null) {
                // Only one sync starts per message. If both fields are present, the transport sync
                // wins and the message-list sync is skipped.
                if (trmFcmClientMsg.getTransportListChanged() != null) {
                    Intent intent = new Intent(getApplicationContext(), SyncIntentService.class);
                    intent.putExtra("ext_sync_transports", true);
                    getApplicationContext().startService(intent);
                } else if (trmFcmClientMsg.getMsgListChanged() != null) {
                    Intent intent = new Intent(getApplicationContext(), SyncIntentService.class);
                    intent.putExtra("ext_sync_messages", true);
                    getApplicationContext().startService(intent);
                }
            }
        } catch (java.lang.Error | JsonParseException | IllegalArgumentException e) {
            Log.d("fcm message error", " : " + e.getMessage());
        }

    }

    /**
     * Reverses encrypt: it Base64-decodes without line wrapping, then XORs with the key. A null
     * input is rejected here, and a null or empty key is rejected in xor.
     */
    public static byte[] decrypt(String cryptedData, byte[] secret) {
        if (cryptedData == null) {
            throw new IllegalArgumentException("Empty cryptedData");
        }

        return xor(Base64.decode(cryptedData, Base64.NO_WRAP), secret);
    }

    /**
     * Example: data {0x41} with secret {0x01} XORs to {0x40}, which Base64-encodes with NO_WRAP as
     * "QA==".
     */
    public static String encrypt(byte[] data, byte[] secret) {
        if (data == null) throw new IllegalArgumentException("Null data");
        return new String(Base64.encode(xor(data, secret), Base64.NO_WRAP));
    }

    // XORs the input with the secret repeated cyclically
    private static byte[] xor(byte[] input, byte[] secret) {
        // The output always has the input's length, and empty input gives an empty array. Key
        // bytes repeat cyclically. For a 5-byte input and a 2-byte key, the key indices run 0, 1,
        // 0, 1, 0.
        if (secret == null || secret.length == 0) throw new IllegalArgumentException("Empty security key");
        byte[] output = new byte[input.length];
        int spos = 0;
        for (int pos = 0; pos < input.length; ++pos) {
            output[pos] = (byte) (input[pos] ^ secret[spos]);
            ++spos;
            if (spos >= secret.length) {
                spos = 0;
            }
        }
        return output;
    }

    /**
     * Base64.DEFAULT inserts line breaks. Its output therefore differs from the NO_WRAP form that
     * encrypt and decrypt use.
     */
    private static byte[] encodeBase64(byte[] dataToEncode) {
        return Base64.encode(
                dataToEncode, Base64.DEFAULT);
    }


}
