/*
 * Forwards token-refresh events to the CloudMessagingTokenProcessor, which fetches, stores and
 * uploads the new FCM token.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.platform;

import javax.inject.Inject;

public class CloudMessagingController {

    private final CloudMessagingTokenProcessor tokenProcessor;

    @Inject
    public CloudMessagingController(CloudMessagingTokenProcessor tokenProcessor) {
        this.tokenProcessor = tokenProcessor;
    }

    /**
     * Runs synchronously. The upload inside updateToken uses a blocking Retrofit call on the
     * caller's thread.
     */
    public void onTokenRefresh(String tramonHash) {
        tokenProcessor.updateToken(tramonHash);
    }
}
