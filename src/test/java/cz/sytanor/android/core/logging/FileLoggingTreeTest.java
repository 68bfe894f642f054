/*
 * Plants the file logging tree in Timber, logs two lines, and reads back the day's log file from
 * the app's files directory, expecting one line per call with level letter, tag and formatted
 * message.
 */
package cz.sytanor.android.core.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileLoggingTreeTest {

    @Test
    public void appendsEachLogLineToTodaysFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileLoggingTree tree = new FileLoggingTree(context);
        Timber.plant(tree);
        try {
            Timber.i("Pin complete");
            Timber.e("Sync failed: %d", 503);
        } finally {
            // Uprooting in finally keeps the tree out of Timber's static list even if logging
            // throws, so later tests do not write to the file.
            Timber.uproot(tree);
        }

        // The day is formatted as yyyyMMdd with US digits, matching the name the tree gives its
        // file.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        List<String> lines = Files.readAllLines(new File(context.getFilesDir(), "logs/log_" + day + ".txt").toPath());
        assertEquals(2, lines.size());
        // The tag is this test class's simple name, taken from the caller; whatever precedes the
        // level letter goes unchecked.
        assertTrue(lines.get(0), lines.get(0).endsWith(" I/FileLoggingTreeTest: Pin complete"));
        // The %d argument is applied before writing, so 503 appears in the line.
        assertTrue(lines.get(1), lines.get(1).endsWith(" E/FileLoggingTreeTest: Sync failed: 503"));
    }
}
