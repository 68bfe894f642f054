/*
 * Dagger subcomponent that builds the message-detail graph from MessageDetailModule and injects
 * its dependencies into MessageDetailActivity.
 */
package cz.sytanor.android.tramon.messagedetail.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = MessageDetailModule.class)
public interface MessageDetailComponent {
    void inject(MessageDetailActivity messageDetailActivity);
}
