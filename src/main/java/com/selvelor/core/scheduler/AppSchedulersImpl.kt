/*
 * Supplies RxJava schedulers. io runs on two pooled threads, so at most two io tasks run at once.
 * db runs on one thread, so database work runs in submission order. ui is read fresh on each
 * access.
 */
package com.selvelor.core.scheduler

import com.selvelor.domain.component.AppSchedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class AppSchedulersImpl : AppSchedulers {
    override val io: Scheduler = Schedulers.from(Executors.newFixedThreadPool(2))
    override val db: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val ui: Scheduler
        get() = AndroidSchedulers.mainThread()
}
