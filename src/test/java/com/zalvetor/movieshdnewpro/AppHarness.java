package com.zalvetor.movieshdnewpro;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.ContentServer;

/** Runs the app under Robolectric against the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    /** Lets every fetch started so far answer, then runs what it handed to the main thread. */
    static void finishTasks() throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                latch.countDown();
            }
        });
        latch.await(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** The texts shown under view, toggles left out. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && !(view instanceof CompoundButton) && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
