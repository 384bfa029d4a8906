package testutil

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, 25 ms of its clock at a time (so delays such as the order-status polling
 * go on), and lets the HTTP threads work, until [condition] holds: at most ~10 s.
 */
fun awaitMain(message: String = "condition", condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (condition()) return
        Thread.sleep(25)
    }
    assertTrue("timed out waiting for $message", condition())
}
