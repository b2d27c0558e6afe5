/*
 * JUnit base class that runs every subclass under Robolectric and shares one server per test class
 * through the static server field. The server is started before the first test and stopped after
 * the last. waitUntil is how tests see the results of background requests: it keeps idling the
 * main looper, where replies are posted, and checks the condition each time.
 */
package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Starts the stand-in server for a test class and points the app's server setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server take any free port, which is read back through port().
        server = StandInServer.start(0);
        System.setProperty("iwebnapp.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("iwebnapp.server");
    }

    /** Runs the main looper until the condition holds (background requests call back through it). */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds of wall-clock time, polling every 20 ms. Each round idles the
        // looper and tests the condition before checking the deadline.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
