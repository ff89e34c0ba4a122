package com.belvoro.bjzpseekers;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs on the port the app's MyUrl points at, with a
 * fresh state for each test, and a fresh default EventBus.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(Integer.getInteger("bjzp.port", Backend.DEFAULT_PORT));
        backend.reset();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /** Posts a form to the backend replacement, as the app does, and returns the envelope. */
    protected static JsonObject post(String path, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(MyUrl.baseUrl + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return new Gson().fromJson(body.toString("UTF-8"), JsonObject.class);
    }

    /** Registers an account through the backend's SMS code and register routes; returns its userId. */
    protected String register(String phone, String password, String identity) throws Exception {
        post("loginRegister/getCode", "telPhone", phone, "type", "1");
        String code = (String) backend.table("codes").get(phone + ":1").get("code");
        JsonObject reply = post("loginRegister/register", "phoneNumber", phone, "passWord", password,
                "identifier", identity, "type", "1", "validateCode", code);
        assertEquals(reply.toString(), 0, reply.get("ResultCode").getAsInt());
        return reply.getAsJsonObject("Data").get("userId").getAsString();
    }

    /** Stores the login as the app's login screen does. */
    protected static void signIn(String userId, String identity) {
        SharedPreferenceUtil.SaveData("userId", userId);
        SharedPreferenceUtil.SaveData("userIdentity", identity);
    }

    /** Starts a screen and takes it through create, start and resume. */
    protected static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
