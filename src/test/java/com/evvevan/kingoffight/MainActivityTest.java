/*
 * Runs the game's launcher and MainActivity under Robolectric, and checks the ad timing and what
 * each Unity scene or button code shows. The ad SDKs log into ShadowLog, so the tests count and
 * compare logged messages instead of holding references to the ads. Views in the content frame are
 * found by index, banner first and stick second.
 */
package com.evvevan.kingoffight;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.eltelor.lib.Events;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Counts the onVideoStarted messages under SDK_TEST, one for each video that began playing.
     */
    private static int videosStarted() {
        int count = 0;
        for (String message : Events.logs("SDK_TEST"))
            if (message.startsWith("onVideoStarted"))
                count++;
        return count;
    }

    /** The game after loadAd's delay, with the ad SDKs initialized. */
    private static MainActivity startGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 5000 ms is the delay before the banner loads, as
        // gameStartPlacesHiddenBannerAndLoadsAdsAfterDelay shows.
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        return main;
    }

    /** The banner is placed first, the stick banner at its first showing. */
    private static int visibility(MainActivity main, int index) {
        // getChildAt returns null for an index not yet placed, so asking for the stick before its
        // first showing throws here.
        ViewGroup content = main.findViewById(android.R.id.content);
        return content.getChildAt(index).getVisibility();
    }

    @Test
    public void launcherShowsSplashThenOpensMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry must be the splash activity, not MainActivity.
        assertEquals(SXLCUZGSplashActivity.class.getName(), launch.getComponent().getClassName());

        SXLCUZGSplashActivity splash = Robolectric.buildActivity(SXLCUZGSplashActivity.class, launch).setup().get();
        // 1900 ms is short of the splash's 2000 ms delay, so nothing has started yet; the next 100
        // ms reach it.
        ShadowLooper.idleMainLooper(1900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself once MainActivity has started.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameStartPlacesHiddenBannerAndLoadsAdsAfterDelay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, visibility(main, 0));

        // Nothing loads at 4900 ms; the next 100 ms reach the 5000 ms load delay.
        ShadowLooper.idleMainLooper(4900, MILLISECONDS);
        assertFalse(Events.logs("AdView").contains("loadAd"));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertTrue(Events.logs("AdView").contains("loadAd"));
        // AdColony and Unity Ads, the networks that MainActivity configures
        assertEquals(2, Events.logs("SDK_TEST").stream().filter(m -> m.startsWith("ad SDK initialized")).count());
    }

    @Test
    public void lifecycleReachesBannerAndNetworks() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(List.of("changeActivity"), Events.logs("UnityAds"));
        // The banners see resume, pause and destroy through AdSDK's banners list, while AdColony
        // sees only resume and pause.
        controller.pause().stop().destroy();
        assertEquals(List.of("resume", "pause", "destroy"), Events.logs("AdView"));
        assertEquals(List.of("resume", "pause"), Events.logs("AdColony"));
    }

    @Test
    public void sceneAndButtonCodesShowAndHideBannerAndStick() {
        MainActivity main = startGame();
        // MainMenuScene is the first code that shows the stick, so it creates child 1.
        main.UnitySendToAndroidWithItemInfo(main.MainMenuScene);
        assertEquals(View.VISIBLE, visibility(main, 0));
        assertEquals(View.VISIBLE, visibility(main, 1));

        // SkillBtn hides only the banner; StoryBtn then hides the stick.
        main.UnitySendToAndroidWithItemInfo(main.SkillBtn);
        assertEquals(View.GONE, visibility(main, 0));
        assertEquals(View.VISIBLE, visibility(main, 1));

        main.UnitySendToAndroidWithItemInfo(main.StoryBtn);
        assertEquals(View.GONE, visibility(main, 1));
    }

    @Test
    public void everyPauseShowsStickBannerAndVideo() {
        MainActivity main = startGame();
        for (int pause = 1; pause <= 4; pause++) {
            // The codes alternate between GamePauseScene and PauseBtn, and each pause starts
            // exactly one more video.
            main.UnitySendToAndroidWithItemInfo(pause % 2 == 0 ? main.PauseBtn : main.GamePauseScene);
            assertEquals(pause, videosStarted());
        }
        assertEquals(View.VISIBLE, visibility(main, 0));
        assertEquals(View.VISIBLE, visibility(main, 1));
    }

    @Test
    public void loseWinShareAndEscapeEachShowVideo() {
        MainActivity main = startGame();
        // Each code starts one video, and the count keeps adding up across the codes.
        int[] codes = { main.GameLoseScene, main.GameWinScene, main.ShareBtn, main.GetEscape };
        for (int i = 0; i < codes.length; i++) {
            main.UnitySendToAndroidWithItemInfo(codes[i]);
            assertEquals(i + 1, videosStarted());
        }
    }

    @Test
    public void rankOpensStorePage() {
        MainActivity main = startGame();
        main.UnitySendToAndroidWithItemInfo(main.RankBtn);
        // The rank code opens a view intent for the app's store page instead of a video.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.evvevan.kingoffight", intent.getDataString());
    }
}
