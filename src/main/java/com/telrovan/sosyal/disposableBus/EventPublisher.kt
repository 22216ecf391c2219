/*
 * Acts as an app-wide event bus: publish pushes any object into one shared subject, and subscribe
 * filters it by class.
 */
package com.telrovan.sosyal.disposableBus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object EventPublisher {
    val publisher: PublishSubject<Any> = PublishSubject.create()

    fun publish(event: Any) {
        publisher.onNext(event)
    }
    /**
     * Subscribers receive only events published after they subscribe, because PublishSubject does
     * not replay earlier ones.
     */
    fun <T> subscribe(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
