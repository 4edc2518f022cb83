package com.selbevan.core.database.di

import com.selbevan.core.database.DatabaseHandler
import com.selbevan.core.database.RoomDatabaseHandler
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val databaseModule = module {
    // A new RoomDatabaseHandler is built on each injection, not shared.
    factoryOf(::RoomDatabaseHandler) { bind<DatabaseHandler>() }
}
