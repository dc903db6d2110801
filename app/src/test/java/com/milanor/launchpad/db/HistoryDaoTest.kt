/*
 * Tests the history DAO against a new in-memory Room database for each test instance, built to
 * allow main-thread queries so that the DAO's reactive results can be awaited with blocking calls
 * on the test thread. Each test inserts rows built by one helper and reads them back through
 * getAll, count and findById; the database is closed after each test.
 */
package com.milanor.launchpad.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.milanor.launchpad.model.apps.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The history of opened apps as the app's Room database keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = database.historyDao()

    @After
    fun close() = database.close()

    /**
     * Only id, name and date vary between rows; icon, flag, address and the null field are fixed,
     * so each result turns on those three.
     */
    private fun history(id: Long, name: String, date: Long) = History(id, name, "icon", false, "https://app.example/$id", null, date)

    @Test
    fun newestFirstAndTheSameIdReplaced() {
        dao.insertAll(history(1, "Mail", 100), history(2, "Maps", 300)).blockingAwait()
        // Inserting id 1 again with date 200 replaces the Mail row rather than adding one, so
        // count stays 2. The newest-first order then gives Maps (300) before Mail 2 (200).
        dao.insertAll(history(1, "Mail 2", 200)).blockingAwait()

        assertEquals(listOf("Maps", "Mail 2"), dao.getAll().blockingFirst().map { it.appName })
        assertEquals(2, dao.count().blockingFirst())
    }

    @Test
    fun deleteMatchesTheIdAloneAndClearEmptiesTheTable() {
        dao.insertAll(history(1, "Mail", 100), history(2, "Maps", 300)).blockingAwait()

        // The row passed keeps id 1 but has another name and date 0, so the removal of Mail shows
        // that delete matches on the id alone.
        dao.delete(history(1, "another name", 0)).blockingAwait()
        assertEquals(listOf(2L), dao.getAll().blockingFirst().map { it.id })
        assertNull(dao.findById(1).blockingGet())

        dao.clear()
        assertEquals(0, dao.count().blockingFirst())
    }
}
