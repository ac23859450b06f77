/*
 * Attaches a plain Object view to a BasePresenter and hands it two observable-subscriber pairs
 * through addSubscription. In the first pair, the callable records its thread and the subscriber
 * records its own, so the test can check that work runs off the main looper and delivery runs on
 * it. The second pair keeps open a subject that never emits, so only detachView can end that
 * subscription.
 */
package com.ixlavia.androidbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlavia.androidbase.mvp.BasePresenter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

/** A request runs off the main thread, answers on it, and is cut off when the view goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BasePresenterTest {

    @Test
    public void answersOnTheMainThreadAndStopsWhenTheViewDetaches() throws Exception {
        BasePresenter<Object> presenter = new BasePresenter<>();
        presenter.attachView(new Object());

        // Arrays let the lambda and the anonymous subscriber write results that the test thread
        // reads afterwards.
        final Thread[] threads = new Thread[2];
        final String[] result = new String[1];
        final CountDownLatch produced = new CountDownLatch(1);
        presenter.addSubscription(Observable.fromCallable(() -> {
            threads[0] = Thread.currentThread();
            produced.countDown();
            return "data";
        }), new Subscriber<String>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { }
            @Override public void onNext(String s) {
                threads[1] = Thread.currentThread();
                result[0] = s;
            }
        });
        assertTrue(produced.await(5, TimeUnit.SECONDS));
        // Polls up to 500 times at 20 ms each, about 10 seconds, and idles the paused main looper
        // each time so the delivery posted to it can run.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("data", result[0]);
        assertFalse(threads[0] == Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), threads[1]);

        // A PublishSubject that never emits keeps its subscriber attached until something
        // unsubscribes it.
        PublishSubject<String> pending = PublishSubject.create();
        presenter.addSubscription(pending, new Subscriber<String>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { }
            @Override public void onNext(String s) { }
        });
        // Waits, again up to about 10 seconds, until the subject has an observer, so the detach
        // below is checked against a live subscription.
        for (int i = 0; i < 500 && !pending.hasObservers(); i++) {
            Thread.sleep(20);
        }
        assertTrue(pending.hasObservers());
        presenter.detachView();
        assertFalse(pending.hasObservers());
    }
}
