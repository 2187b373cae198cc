/*
 * Declares the three RxJava schedulers, io, ui and db, that components share.
 */
package com.selvelor.domain.component

import io.reactivex.Scheduler

interface AppSchedulers {
    val io: Scheduler
    val ui: Scheduler
    val db: Scheduler
}
