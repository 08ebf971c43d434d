/*
 * Runs notification handling in the background once a day: reschedule enqueues a daily periodic
 * request for this worker, and each run hands the application context to
 * NotificationCreator.handleAlarm.
 */
package cz.jalmevel.cityguide.workmanager;

import android.support.annotation.NonNull;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.TimeUnit;

public class NotificationProcessorWorker extends Worker {

    @NonNull
    @Override
    public Result doWork() {
        Crashlytics.log("NotificationProcessorWorker:doWork()");
        NotificationCreator.handleAlarm(getApplicationContext());
        // Reported after handleAlarm returns, so WorkManager keeps the periodic schedule.
        return Result.SUCCESS;
    }


    public static void reschedule() {
        Crashlytics.log("NotificationProcessorWorker:reschedule()");
        // The tag lets these requests be queried or cancelled as a group.
        PeriodicWorkRequest workRequest
                = new PeriodicWorkRequest.Builder(NotificationProcessorWorker.class,1, TimeUnit.DAYS)
                .addTag("NotificationProcessorWorker")
                .build();
        WorkManager.getInstance().enqueue(workRequest);

    }

}
