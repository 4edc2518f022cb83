package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.EventHandler
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.concurrent.Executor

/**
 * FCM (Google Play services) cannot be reached from the host, so a token never arrives: this
 * FirebaseMessaging takes its token from an instance id that answers [token] at once, and drops its
 * background sync work.
 */
fun hostFirebaseMessaging(app: FirebaseApp, token: String): FirebaseMessaging {
    val instanceId = object : FirebaseInstanceIdInternal {
        override fun getId() = "host"
        override fun getToken() = token
        override fun getTokenTask(): Task<String> = Tasks.forResult(token)
        override fun deleteToken(senderId: String, scope: String) = Unit
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) = Unit
    }
    val events = object : Subscriber {
        override fun <T> subscribe(type: Class<T>, executor: Executor, handler: EventHandler<in T>) = Unit
        override fun <T> subscribe(type: Class<T>, handler: EventHandler<in T>) = Unit
        override fun <T> unsubscribe(type: Class<T>, handler: EventHandler<in T>) = Unit
    }
    val dropped = Executor { }
    return FirebaseMessaging(app, instanceId, { null }, events, Metadata(app.applicationContext), null, dropped, dropped, dropped)
}
