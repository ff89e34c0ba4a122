package com.belvoro.bjzpseekers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.bjzpseekers.activity.StartActivity;
import com.bumptech.glide.request.Request;
import com.squareup.okhttp.Dispatcher;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (mvn test -Dtest=Launcher; its name keeps it out of a plain mvn test): the backend
 * replacement, then the app at StartActivity under Robolectric, followed to the main screen after the start
 * screen's 5 s. Each screen's visible texts are printed and a picture of it is saved as target/screen-N.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher extends AppTest {

    @Test
    public void launch() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        show(start, 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(start).getNextStartedActivity();
        show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get(), 2);
    }

    /** Waits until the screen's requests and images have arrived, then prints its texts and saves its picture. */
    private void show(Activity screen, int n) throws Exception {
        View decor = screen.getWindow().getDecorView();
        await(() -> {
            Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().getDispatcher();
            int pending = calls.getRunningCallCount() + calls.getQueuedCallCount();
            shadowOf(getMainLooper()).idle();
            return pending + calls.getRunningCallCount() + calls.getQueuedCallCount() == 0 && loaded(decor);
        });
        System.out.println("== " + screen.getClass().getSimpleName());
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen-" + n + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: target/screen-" + n + ".png)");
    }

    /** Whether every shown image that Glide loads has its picture (or its error image). */
    private static boolean loaded(View view) {
        if (view instanceof ImageView && view.isShown() && view.getTag() instanceof Request) {
            Request request = (Request) view.getTag();
            return request.isComplete() || request.isFailed();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
