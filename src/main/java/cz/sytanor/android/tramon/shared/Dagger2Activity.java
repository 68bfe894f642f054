/*
 * Abstract base activity whose subclasses must implement setupComponent to receive the
 * application's AppComponent.
 */
package cz.sytanor.android.tramon.shared;

import android.support.v7.app.AppCompatActivity;

import cz.sytanor.android.tramon.AppComponent;

/**
 * Class, který musí implementovat všechny activity platformy Dagger2, aby mohly získat bean {@link
 * AppComponent}.
 */
public abstract class Dagger2Activity extends AppCompatActivity {

    public abstract void setupComponent(AppComponent appComponent);

}
