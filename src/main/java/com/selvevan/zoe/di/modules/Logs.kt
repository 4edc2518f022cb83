/*
 * Koin module for logging: one named list of three log consumers and a singleton RemoteLogger
 * built from that list and preferences.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.logger.BugfenderLogsConsumer
import com.selvevan.zoe.business.logger.LogsConsumer
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.logger.BelvaDexLogsConsumer
import com.selvevan.zoe.business.logger.StacktraceLogsConsumer
import org.koin.core.qualifier.named
import org.koin.dsl.module

val logs = module {
  single<List<LogsConsumer>>(named("logsConsumers")) {
    listOf(
        BugfenderLogsConsumer(remoteConfig = get()),
        BelvaDexLogsConsumer(remoteConfig = get()),
        StacktraceLogsConsumer()
    )
  }

  single<RemoteLogger> {
    RemoteLogger(
        consumers = get(named("logsConsumers")),
        preferences = get()
    )
  }
}
