/*
 * Dagger subcomponent that provides MessagesModule's bindings in application scope and injects
 * them into MessagesActivity.
 */
package cz.sytanor.android.tramon.messages.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(
        modules = {
                MessagesModule.class
        }
)
public interface MessagesComponent {
    void inject(MessagesActivity messagesActivity);
}
