/*
 * Declares the injection entry point that fills the injected members of a
 * CloudMessagingRefreshService from the cloud-messaging graph.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.inject;

import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.CloudMessagingRefreshService;

public interface CloudMessagingComponent {
    void inject(CloudMessagingRefreshService service);
}
