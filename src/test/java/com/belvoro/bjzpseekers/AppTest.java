package com.belvoro.bjzpseekers;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs on the port the app's MyUrl points at, with a
 * fresh state for each test.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(Integer.getInteger("bjzp.port", Backend.DEFAULT_PORT));
        backend.reset();
    }

    /** Runs the main looper until the condition holds, as the app's network callbacks arrive. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            Thread.sleep(10);
        }
    }
}
