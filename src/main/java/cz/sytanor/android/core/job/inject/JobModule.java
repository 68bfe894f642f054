/*
 * Dagger module that builds the job queue: provideConfirugration picks the wake-up scheduler by
 * API level, and provideJobManager builds the JobManager from that Configuration. Both are
 * application-scoped, so the component keeps one of each.
 */
package cz.sytanor.android.core.job.inject;

import android.content.Context;
import android.os.Build;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.core.job.platform.FirebaseJobSchedulerService;
import cz.sytanor.android.core.job.platform.FirebaseJobService;
import cz.sytanor.android.core.job.platform.LollipopJobService;

import dagger.Provides;

@dagger.Module
public class JobModule {

    /**
     * Context passed to the Configuration builder and to both scheduler factories.
     */
    private final Context context;

    public JobModule(Context context) {
        this.context = context;
    }

    /**
     * Wakes the queue through the framework JobScheduler from Lollipop on, through the Firebase
     * dispatcher before it.
     */
    @Provides
    @ApplicationScope
    Configuration provideConfirugration() {
        Configuration.Builder builder = new Configuration.Builder(context);
        // API 21 and above take the JobScheduler branch; e.g. API 19 falls through to the Firebase
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.scheduler(FrameworkJobSchedulerService.createSchedulerFor(context,
                    LollipopJobService.class), true);
        } else {
            builder.scheduler(FirebaseJobSchedulerService.createSchedulerFor(context,
                    FirebaseJobService.class), true);
        }
        return builder.build();
    }

    @Provides
    @ApplicationScope
    JobManager provideJobManager(Configuration configuration) {
        // Depends on the Configuration above, so Dagger provides that first.
        return new JobManager(configuration);
    }
}
