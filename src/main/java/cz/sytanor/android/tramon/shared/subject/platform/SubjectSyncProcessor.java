/*
 * Replaces the locally stored subjects with a fresh copy from the server, in three steps:
 * download, delete all, then save.
 */
package cz.sytanor.android.tramon.shared.subject.platform;

import cz.sytanor.android.tramon.shared.subject.Subject;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

public class SubjectSyncProcessor {

    private final SubjectController controller;

    @Inject
    public SubjectSyncProcessor(SubjectController controller) {
        this.controller = controller;
    }

    public static final String ACTION_RELOAD = "cz.sytanor.android.tramon.subject.reload";

    public void sync() throws IOException {
        // The download runs before the delete, so a thrown IOException leaves existing rows
        // untouched. A null result still clears everything and saves nothing.
        ArrayList<Subject> data = controller.downloadSubjects();

        controller.removeAllSubjects();
        controller.saveSubjects(data);
    }
}
