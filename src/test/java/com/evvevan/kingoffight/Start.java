/*
 * Manual runner that boots the app through its launcher intent and waits past the splash and ad
 * delays. It then feeds each code from the codes property to MainActivity, and prints the banner
 * and stick visibility and any activity the code opened.
 */
package com.evvevan.kingoffight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would, launcher activity first, then sends the Unity scene and button
 * codes given in -Dcodes to MainActivity as the Unity player would, printing what each code shows:
 * mvn -q test -Dtest=Start -Dcodes="0 18 13 36 41" -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // 2 s matches the splash delay, and the 5 s that follow cover the ad load delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity main = (MainActivity) open(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        ViewGroup content = main.findViewById(android.R.id.content);
        // An absent or blank property splits to one empty string, which is skipped. A non-numeric
        // code makes parseInt throw.
        for (String code : System.getProperty("codes", "").trim().split("\\s+")) {
            if (code.isEmpty())
                continue;
            main.UnitySendToAndroidWithItemInfo(Integer.parseInt(code));
            StringBuilder shown = new StringBuilder("code " + code + ":");
            // Child 0 is labelled banner and any later child stick.
            for (int i = 0; i < content.getChildCount(); i++)
                shown.append(i == 0 ? " banner " : ", stick ")
                        .append(content.getChildAt(i).getVisibility() == View.VISIBLE ? "shown" : "hidden");
            // getNextStartedActivity removes the intent it returns, so each code reports only what
            // it opened itself.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null)
                shown.append(", opened ").append(started.getData());
            System.out.println(shown);
        }
    }
}
