// Stand-in for the WorkManager 1.0.0-alpha API that the worker is written for, which no registry here
// serves: a periodic request runs its worker on the main looper at once, then once every interval.
package androidx.work

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

abstract class Worker {
    enum class Result { SUCCESS }

    abstract fun doWork(): Result

    fun getApplicationContext(): Context = ActivityThread.currentApplication()
}

class PeriodicWorkRequest(val workerClass: Class<out Worker>, val intervalMillis: Long) {
    class Builder(workerClass: Class<out Worker>, interval: Long, unit: TimeUnit) {
        private val request = PeriodicWorkRequest(workerClass, unit.toMillis(interval))

        /** Tags serve only look-ups, which nothing here makes. */
        fun addTag(tag: String) = this

        fun build() = request
    }
}

object WorkManager {
    @JvmStatic
    fun getInstance() = this

    fun enqueue(request: PeriodicWorkRequest) {
        val handler = Handler(Looper.getMainLooper())
        fun run() {
            request.workerClass.getDeclaredConstructor().newInstance().doWork()
            handler.postDelayed(::run, request.intervalMillis)
        }
        handler.post(::run)
    }
}
