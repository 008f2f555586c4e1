package sk.it.cert_core.entities.notifications

import app.launcher.HostRunner
import app.launcher.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A message delivered to the app's messaging service is posted as a notification on its channel. */
@RunWith(HostRunner::class)
class PushNotificationTest {

    @Test
    fun receivedMessageIsPostedWithItsTitleAndBody() {
        val screen = Screen.boot()
        // The whole step output is compared, so the title, the body and the channel id must match
        // to the character.
        assertEquals(
            "delivered 'Trust list'\nnotification [pass_default_channel_id] Trust list: New signing keys are available",
            screen.step("push Trust list | New signing keys are available")
        )
    }
}
