package com.selbevan.core.database.di

import androidx.room.Room
import com.selbevan.core.database.DatabaseHandler
import com.selbevan.core.database.RoomDatabaseHandler
import com.selbevan.core.database.ZoeDB
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val databaseModule = module {
    // One database for the app; Room finds the generated ZoeDB_Impl by the class name.
    single { Room.databaseBuilder(androidContext(), ZoeDB::class.java, "zoe_database").build() }
    single { get<ZoeDB>().myProfileDao() }
    single { get<ZoeDB>().oneTimePurchasesDao() }
    // A new RoomDatabaseHandler is built on each injection, not shared.
    factoryOf(::RoomDatabaseHandler) { bind<DatabaseHandler>() }
}
