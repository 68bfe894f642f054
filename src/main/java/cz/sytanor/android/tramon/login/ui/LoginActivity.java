/*
 * Activity that forwards every NFC tag intent to the presenter: the intent that started it, in
 * onCreate, and any later one delivered through onNewIntent.
 */
package cz.sytanor.android.tramon.login.ui;

import android.content.Intent;
import android.os.Bundle;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.login.inject.LoginModule;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;

/**
 * NFC login: the tag intent that starts the screen, or reaches it later, goes to the presenter.
 */
public class LoginActivity extends ConnectionActivity<LoginPresenter, LoginView> implements LoginView {

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new LoginModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(R.string.title_activity_login);
        getPresenter().onNfcDiscovered(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest tag, so later code that reads the
        // intent sees this tag rather than the one that launched the screen.
        setIntent(intent);
        getPresenter().onNfcDiscovered(intent);
    }

    /**
     * Left empty, so this screen does nothing on this callback.
     */
    @Override
    public void allOk() {
    }
}
