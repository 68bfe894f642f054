/*
 * Dagger module that wires the message-detail feature as a chain. Retrofit creates the REST API,
 * which feeds the REST service. The service, together with a new MessageDao, feeds the controller.
 * The controller, with the context and shared preferences, feeds the presenter. Every binding is
 * application-scoped, so the component reuses one instance of each.
 */
package cz.sytanor.android.tramon.messagedetail.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestApi;
import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestService;
import cz.sytanor.android.tramon.messagedetail.platform.MessageDetailController;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailPresenter;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MessageDetailModule {

    private MessageDetailPresenter messageDetailPresenter;

    @Provides
    @ApplicationScope
    MessageDetailPresenter getPresenter(Context context, SharedPreferences prefs, MessageDetailController messageDetailController){
        return new MessageDetailPresenter(context, prefs, messageDetailController);
    }

    @Provides
    @ApplicationScope
    MessageDetailController controller(MessageDetailRestService messageDetailRestService){
        // The MessageDao is created directly rather than injected, so it cannot be replaced
        // through the graph.
        return new MessageDetailController(messageDetailRestService, new MessageDao());
    }

    @Provides
    @ApplicationScope
    MessageDetailRestApi restApi(Retrofit retrofit){
        return retrofit.create(MessageDetailRestApi.class);
    }

    @Provides
    @ApplicationScope
    MessageDetailRestService restService(MessageDetailRestApi messageDetailRestApi){
        return new MessageDetailRestService(messageDetailRestApi);
    }
}
