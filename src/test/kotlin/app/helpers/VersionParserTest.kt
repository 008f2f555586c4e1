/*
 * Checks, under Robolectric with a plain Application, that parseVersion reads "2.10.3" as three
 * numbers, skips the non-numeric "x" in "1.x.2.3", and gives null for "1.0", which has only two.
 */
package app.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VersionParserTest {

    @Test
    fun `reads the three numbers of a version and drops the rest`() {
        assertEquals(Version(2, 10, 3), "2.10.3".parseVersion())
        assertEquals(Version(1, 2, 3), "1.x.2.3".parseVersion())
        assertNull("1.0".parseVersion())
    }
}
