package com.belvoro.bjzpseekers;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.time.Duration;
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
        // ButterKnife lets one click through per main-looper turn; a test that ended right after a
        // click would otherwise leave clicks off for the next one
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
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

    /** Sets the pay password through the SMS code (type "4") and setPayPawss routes. */
    protected void setPayPassword(String userId, String phone, String pwd) throws Exception {
        post("loginRegister/getCode", "telPhone", phone, "type", "4");
        String code = (String) backend.table("codes").get(phone + ":4").get("code");
        JsonObject reply = post("person/setPayPawss", "userId", userId, "phone", phone, "pwd", pwd, "code", code);
        assertEquals(reply.toString(), 0, reply.get("ResultCode").getAsInt());
    }

    /**
     * A signed-in recruiter who passes the recruiter gate: personal information saved (company 星光影业,
     * positions 演员 and 导演) and company certification passed by review. Returns the userId.
     */
    protected String recruiter(String phone) throws Exception {
        String userId = register(phone, "123456", "2");
        post("person/sendPersonMessage", "userId", userId, "userName", "王经理", "company", "星光影业",
                "companyProfessionalId", "1,2");
        post("person/companyCerty", "userId", userId, "company", "星光影业");
        backend.review("companies", userId, "2");
        signIn(userId, "2");
        return userId;
    }

    /** The recruiter publishes a job post for the job class (getClassList type 12: 1 演员, 2 导演); returns its postId. */
    protected String publishPost(String recruiter, String position, String company) throws Exception {
        post("person/publishMessage", "userId", recruiter, "postId", position, "mondyId", "2", "academicId", "3",
                "wordId", "2", "companyName", company, "wordDetail", "拍摄期三个月", "otherNeed", "");
        return new ArrayList<>(backend.table("posts").keySet()).get(backend.table("posts").size() - 1);
    }

    /** Stores the login as the app's login screen does. */
    protected static void signIn(String userId, String identity) {
        SharedPreferenceUtil.SaveData("userId", userId);
        SharedPreferenceUtil.SaveData("userIdentity", identity);
    }

    /** Taps the shown text as a finger does: the click goes to the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                tap(view);
                return;
            }
        }
        fail("no " + text + " shown");
    }

    /** Starts a screen and takes it through create, start and resume. */
    protected static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs the chat stand-in in as a new chat account, as the login screens do after error 204. */
    protected static void chatLogin(String userId) throws Exception {
        EMClient.getInstance().createAccount(userId, "123456");
        EMClient.getInstance().login(userId, "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                fail(message);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Taps a view, then runs the main looper: ButterKnife's click listeners take no other tap until it has run. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A recruiter past the recruiter gate, as recruiter(phone), but not signed in. */
    protected String certifiedRecruiter(String phone) throws Exception {
        String userId = register(phone, "123456", "2");
        post("person/sendPersonMessage", "userId", userId, "userName", "王经理", "company", "星光影业");
        post("person/companyCerty", "userId", userId, "company", "星光影业", "type", "0");
        backend.review("companies", userId, "2");
        return userId;
    }

    /** A seeker's script-service CV (编剧 positionId 1 … 剧本医生 4) passed by review; returns the scriptId. */
    protected String scriptService(String phone, String nickName, String positionId) throws Exception {
        String userId = register(phone, "123456", "1");
        post("person/playServer", "userId", userId, "position", positionId, "expreiceId", "2", "subjectId", "1,3",
                "bodyWeight", "3", "nickName", nickName, "money", "2万/集", "detail", "《长安》编剧",
                "colleges", "中央戏剧学院", "major", "戏剧文学");
        for (java.util.Map<String, Object> script : backend.table("scripts").values()) {
            if (userId.equals(script.get("userId"))) {
                backend.review("scripts", (String) script.get("id"), "1");
                return (String) script.get("id");
            }
        }
        throw new AssertionError("no script CV");
    }

    /** A cooperation/investment project with a plan file, published and passed by review; returns the projectId. */
    protected String passedProject(String publisherId, String title) throws Exception {
        String fileUrl = MyUrl.baseImg + backend.store("plan.pdf", "%PDF-1.4 计划书".getBytes("UTF-8"));
        post("person/publishProject", "userId", publisherId, "projectName", title, "projectType", "电影",
                "phone", "13700000000", "need", "融资2000万", "totalMoney", "5000", "isTotalMoney", "1",
                "currentMoney", "2000", "isCurrentMoney", "1", "fileName", "商业计划书", "fileUrl", fileUrl,
                "isFileUrl", "1", "director", "李导", "isDirector", "1", "performer", "", "isPerformer", "1",
                "creatPerosn", "", "isCreatPerosn", "1", "putPerosn", "", "isPutPerosn", "1", "company", "",
                "isCompany", "1");
        String projectId = null;
        for (String id : backend.table("projects").keySet()) {
            projectId = id;
        }
        backend.review("projects", projectId, "1");
        return projectId;
    }

    /** Drags a finger up across the list, as at its end to load more. */
    protected static void pullUp(View refresh) {
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** Drags the top card of a card stack (HomeFragment, ScriptFragment) off to one side as a finger does. */
    protected static void swipe(RecyclerView cards, boolean right) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float x = cards.getWidth() / 2f;
        float y = cards.getHeight() / 2f;
        float dx = (right ? 1 : -1) * cards.getWidth() * 0.8f;
        long t = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A seeker past the certification gate (personCerty: 张三, 演员, 2015 - 03 至今, a head photo). Returns the userId. */
    protected String certifiedSeeker(String phone) throws Exception {
        String userId = register(phone, "123456", "1");
        post("person/personCerty", "userId", userId, "realName", "张三", "idCard", "11010519491231002X",
                "postId", "1", "wordTimer1", "2015 - 03", "wordTimer2", "至今", "sex", "1", "headImg", "upload/head.jpg",
                "type", "0");
        return userId;
    }

    /**
     * Follows the option list the screen just started for a result (CompanyClassActivity, or OptionActivity
     * then its 确定), taps these rows and hands the list's result back to the screen.
     */
    protected static void choose(Activity from, int... rows) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        RecyclerView rv = list.findViewById(list instanceof com.belvoro.bjzpseekers.activity.recruit
                .CompanyClassActivity ? R.id.companyClass_rv : R.id.rv_option);
        for (int row : rows) {
            await(() -> rv.getAdapter().getItemCount() > row);
            row(rv, row).performClick();
        }
        if (!list.isFinishing()) {
            list.findViewById(R.id.base_more_text).performClick();
        }
        shadowOf(from).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Turns the wheels of the picker on screen (pickerview stand-in) to these positions and confirms. */
    protected static void pick(int... positions) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        for (int i = 0; i < positions.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(positions[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    /** Answers the photo picker the screen just started (gallery stand-in) with this result: a Uri, or "data" = Bitmap. */
    protected static void pickPhoto(Activity from, Intent result) {
        Activity picker = Robolectric.buildActivity(cn.finalteam.galleryfinal.PhotoPickActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    /** The recruiter invites the seeker (time "yyyy-MM-dd HH:mm") and the seeker accepts: a schedule for each. */
    protected static void acceptedInvitation(String recruiter, String seeker, String time) throws Exception {
        post("ZPZHome/sendInvitations", "userId", recruiter, "targetId", seeker, "time", time, "address", "北京市朝阳区建国路88号");
        post("QZZHome/ScheduleApply", "userId", seeker, "recruitersId", recruiter, "type", "1");
    }

    /** The row shown at this position of a list, after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
