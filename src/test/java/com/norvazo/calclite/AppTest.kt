package com.norvazo.calclite

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun applicationFromManifestCompletesOnCreate() {
        val app = RuntimeEnvironment.getApplication()
        // The same object shows that the manifest's application class ran onCreate, which sets
        // App.instance.
        assertSame(app, App.instance)
    }
}
