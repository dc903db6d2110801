package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** An app marked favourite from its options is kept on the server and listed among the favourites. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class FavoritesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun anAppMarkedFavouriteIsListed() {
        app.startSignedIn()
        app.longClick("Story Reader")
        app.click("Add to favorites")
        app.waitFor { favourites().size == 2 }
        // The favourites row shows icons; opened, it names them.
        app.click("Favorites")
        app.waitFor { app.textsIn("Favorites").containsAll(listOf("Math Lab", "Story Reader")) }
        assertEquals(listOf("Math Lab", "Story Reader"), favourites())
    }

    @Test
    fun aFavouriteRemovedLeavesTheList() {
        app.startSignedIn()
        app.waitFor { app.textsIn("Favorites").isNotEmpty() }
        app.longClick("Math Lab")
        app.click("Remove from favorites")
        app.waitFor { favourites().isEmpty() }
        // With no favourite left the favourites row goes.
        app.waitFor { app.textsIn("Favorites").isEmpty() }
    }

    private fun favourites() = synchronized(app.server.data()) { app.server.data().user("ava.student").favorites.map { app.server.data().apps[it]!!.name } }
}
