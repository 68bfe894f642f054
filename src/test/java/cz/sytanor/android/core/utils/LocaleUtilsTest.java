/*
 * Switches the app's language by index and checks both the resources' configuration and the JVM
 * default locale, restoring the default after each test.
 */
package cz.sytanor.android.core.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleUtilsTest {

    /**
     * Captured when the test instance is built, before setLocale changes the JVM default.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restore() {
        // setLocale changes Locale.getDefault, which would otherwise carry over into later tests
        // in the same JVM.
        Locale.setDefault(before);
    }

    @Test
    public void switchesTheConfigurationToTheChosenLanguage() {
        Context context = RuntimeEnvironment.getApplication();

        // Index 2 gives Czech, both in the app configuration and in the default locale.
        LocaleUtils.setLocale(context, 2);
        assertEquals("cs", locale(context).getLanguage());
        assertEquals("cs", Locale.getDefault().getLanguage());

        LocaleUtils.setLocale(context, 1);
        assertEquals(new Locale("en"), locale(context));

        // Index 0 goes back to the system's own language.
        LocaleUtils.setLocale(context, 0);
        // This compares against the system resources' locale rather than the JVM default, which
        // the earlier calls changed.
        assertEquals(Resources.getSystem().getConfiguration().locale, locale(context));
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
