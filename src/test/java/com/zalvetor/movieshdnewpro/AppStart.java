package com.zalvetor.movieshdnewpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Starts the app as a user would: the splash, then the main screen, whose texts it prints. */
public class AppStart extends AppHarness {

    @Test
    public void start() throws Exception {
        turednu splash = Robolectric.setupActivity(turednu.class);
        finishTasks();
        Intent next = shadowOf(splash).getNextStartedActivity();
        danurisuki main = Robolectric.buildActivity(danurisuki.class, next).setup().get();
        finishTasks();
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
