package com.ixlavia.mobile.sns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the community job tests share: the signed-in user, the one API path, and reading screens. */
final class SnsTestSupport {

    /** Every community request goes to this one path; the "act" parameter tells them apart. */
    static final String API = "/sns-api.example/api.php";
    static final int ME = 7;

    private SnsTestSupport() {
    }

    /** Signs in to the community the way the app's login does, as a teacher (students may not like). */
    static void signIn() {
        AndroidSns.isStudent = false;
        SnsOauthManager.getInstance().initData("tok", "sec", ME, "Me", "", "math");
    }

    /** The first request with this act, or null. */
    static StandInServer.Call call(StandInServer server, String act) {
        for (StandInServer.Call call : server.requests()) {
            if (act.equals(call.params.get("act"))) {
                return call;
            }
        }
        return null;
    }

    static void waitForCall(StandInServer server, String act) throws Exception {
        try {
            StandInServer.waitFor(() -> call(server, act) != null);
        } catch (AssertionError e) {
            List<Object> sent = new ArrayList<>();
            for (StandInServer.Call c : server.requests()) {
                sent.add(c.params.get("act"));
            }
            throw new AssertionError("no request with act " + act + "; sent: " + sent, e);
        }
    }

    /** Runs the main looper until the view shows the text; says what it shows instead when it never does. */
    static void waitForText(View view, String text) throws Exception {
        try {
            StandInServer.waitFor(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(view), e);
        }
    }

    /** A user as the community answers it. */
    static String user(int uid, String name, String following) {
        return "{\"uid\":" + uid + ",\"uname\":\"" + name + "\",\"avatar\":{\"avatar_middle\":\"\"},"
                + "\"follow_state\":{\"following\":\"" + following + "\",\"follower\":\"0\"}}";
    }

    /** A text microblog post. */
    static String weibo(int feedId, String content, String user) {
        return "{\"feed_id\":" + feedId + ",\"type\":\"post\",\"content\":\"" + content + "\",\"digg_count\":2,"
                + "\"comment_count\":1,\"is_digg\":\"0\",\"publish_time\":\"0\",\"user_info\":" + user + "}";
    }

    static String ok(String data) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the app asked to start last. */
    static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was opened");
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the screen the app asked to start last while the server holds back its answers, as a slower
     * network would: the screen is laid out before an answer reaches it.
     */
    static Activity startNextBeforeAnswers(StandInServer server) throws Exception {
        Field answers = StandInServer.class.getDeclaredField("answers");
        answers.setAccessible(true);
        synchronized (answers.get(server)) {
            return startNext();
        }
    }

    /**
     * For screens that ask again once an answer is in: waits, without running the screen, until the pending
     * answer has reached the main looper, then gives the next requests this json.
     */
    static void answerNext(StandInServer server, String json) throws Exception {
        for (int i = 0; i < 750 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        server.answer(API, json);
    }

    /** A fragment of this type anywhere in the activity. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The texts of the shown views under a view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row of a shown list (RecyclerView or ListView) under root that shows the text, or null. */
    static View row(View root, String text) {
        if (!(root instanceof ViewGroup) || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if ((root instanceof RecyclerView || root instanceof AbsListView) && texts(child).contains(text)) {
                View deeper = row(child, text);
                return deeper != null ? deeper : child;
            }
            View found = row(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view with this id whose row (the view's ancestor) shows the text. */
    static View inRow(View root, String text, int id) {
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) root;
            View own = group.findViewById(id);
            if (texts(group).contains(text) && own != null && own != group) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View deeper = inRow(group.getChildAt(i), text, id);
                    if (deeper != null) {
                        return deeper;
                    }
                }
                return own;
            }
        }
        return null;
    }
}
