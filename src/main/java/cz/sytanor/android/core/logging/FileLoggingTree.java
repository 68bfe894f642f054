/*
 * Timber tree that appends each log call as one line to a daily file, keeping the tag DebugTree
 * derives from the caller. Because log is synchronized, lines from different threads are kept
 * apart.
 */
package cz.sytanor.android.core.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Appends every log line to a file per day, files/logs/log_yyyyMMdd.txt in the app's private
 * storage. Tags come from the calling class, as in DebugTree.
 */
public class FileLoggingTree extends Timber.DebugTree {

    /**
     * Indexed by priority: Log's VERBOSE to ASSERT (2 to 7) give V, D, I, W, E, A, and the first
     * two characters are placeholders.
     */
    private static final String PRIORITIES = "??VDIWEA";

    private final File directory;

    public FileLoggingTree(Context context) {
        this.directory = new File(context.getFilesDir(), "logs");
    }

    @Override
    protected synchronized void log(int priority, String tag, String message, Throwable t) {
        Date now = new Date();
        // Both stamps come from the same Date, so a line lands in the file of the day its time
        // shows.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
        directory.mkdirs();
        // Timber has already appended the throwable's stack trace to the message.
        try (Writer writer = new FileWriter(new File(directory, "log_" + day + ".txt"), true)) {
            writer.write(time + " " + PRIORITIES.charAt(priority) + "/" + tag + ": " + message + "\n");
        } catch (IOException e) {
            Log.e("FileLoggingTree", "Cannot write the log file", e);
        }
    }
}
