package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.telsaren.feature.awaitMain
import com.selbevan.core.data.LogoutScheduler
import com.selvevan.core.UserProvider
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** A logout asked for anywhere in the app runs UserProvider.logOut once, in the background. */
@RunWith(RobolectricTestRunner::class)
class LogoutWorkerTest {
    @After fun tearDown() {
        stopKoin()
        // WorkManager is one per process: the next test that sets up its own starts from none.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test fun scheduledLogoutEndsTheSessionOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // WorkManager runs work only in the process it takes for the default one.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        var logOuts = 0
        // Only logOut is called; every other member of the user provider stays unused.
        val userProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProvider::class.java)) { _, method, _ ->
            if (method.name == "logOut") logOuts++
            Unit
        } as UserProvider
        loadKoinModules(module { single { userProvider } })

        val scheduler = GlobalContext.get().get<LogoutScheduler>()
        scheduler.scheduleLogout()

        val workManager = WorkManager.getInstance(context)
        val state = awaitMain({ workManager.getWorkInfosForUniqueWork("logout").get().single().state }) { it.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(1, logOuts)
    }
}
