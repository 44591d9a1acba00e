/*
 * Hosts the Unity player and connects it to an ad library. onCreate builds an ad configuration and
 * creates AdSDK, and the lifecycle callbacks pass start, stop, resume, pause and destroy on to it.
 * UnitySendToAndroidWithItemInfo maps integer codes to banner, stick, full-screen ad, exit-ad or
 * store-rating actions through the AbsSDK callbacks. Every ad call checks adSDK for null, because
 * a failure inside onCreate leaves that field unset. A pause counter kept across calls chooses
 * which full-screen ad each pause shows.
 */
package com.evvevan.kingoffight;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.facebook.ads.AdSize;
import com.eltelor.lib.AdStickGravity;
import com.eltelor.lib.ui.AdSDK;
import com.eltelor.lib.ui.ConfigAds;
import com.gamemenu.engine.AbsSDK;
import com.unity3d.player.UnityPlayerNativeActivity;

public class MainActivity extends UnityPlayerNativeActivity implements AbsSDK {

    /**
     * Set to this instance at the start of onCreate and used by onRate to read the package name
     * and launch the store intent.
     */
    private Activity activity;
    /**
     * Stays null until onCreate finishes building the configuration, and stays null for good if
     * that step throws.
     */
    private AdSDK adSDK;

    //Main Scene
    public final int MainMenuScene = 0;
    /**
     * Scene codes are offsets from MainMenuScene, so IntroScene is 1, ShopScene is 9, GameScene is
     * 11 and StatisticScene is 15. They are final and set from constant expressions, so Java
     * accepts them as switch case labels.
     */
    public final int IntroScene = MainMenuScene + 1;
    public final int LevelSelectScene = MainMenuScene + 2;
    public final int SkillScene = MainMenuScene + 3;
    public final int ArchiveScene = MainMenuScene + 4;
    public final int StatusScene = MainMenuScene + 5;
    public final int ForgeScene = MainMenuScene + 6;
    public final int PetScene = MainMenuScene + 7;
    public final int PlayerSelectScene = MainMenuScene + 8;
    public final int ShopScene = MainMenuScene + 9;

    //Game Scene
    public final int GameScene = MainMenuScene + 11;
    public final int GamePauseScene = MainMenuScene + 12;
    public final int GameLoseScene = MainMenuScene + 13;
    public final int GameWinScene = MainMenuScene + 14;
    public final int StatisticScene = MainMenuScene + 15;
    //main menu
    public final int StoryBtn = 16;
    /**
     * Button codes continue from 16 so they never equal a scene code. A duplicate value among the
     * case labels used in the switch would stop it from compiling.
     */
    public final int ExtremeBtn = 17;
    public final int PauseBtn = 18;
    public final int SkillBtn = 19;
    public final int ArchiveBtn = 20;
    public final int StatusBtn = 21;
    public final int ForgeBtn = 22;
    public final int PetBtn = 23;
    public final int PlayerBtn = 24;
    public final int ShopBtn = 25;

    public final int StartBattleBtn = 26;
    public final int ResumeGameBtn = 27;
    public final int QuitBtn = 28;
    public final int WorldMapBtn = 29;
    public final int RetryBtn = 30;
    public final int Pay_1 = 31;
    public final int Pay_2 = 32;
    public final int Pay_3 = 33;

    public final int RankBtn = 36;
    public final int ShareBtn = 37;


    public final int NoCoins = 38;

    public final int BuyJadeBtn = 39;
    public final int BuyCoinBtn = 40;
    public final int GetEscape = 41;

    /**
     * Increased only in onGamePause, and read there modulo 4 to choose the ad.
     */
    int countpause = 0;
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, but adSDK may still be null if configuration threw, so each
        // lifecycle hook checks it before forwarding.
        if (adSDK != null)
            adSDK.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adSDK != null)
            adSDK.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adSDK != null)
            adSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adSDK != null)
            adSDK.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adSDK != null)
            adSDK.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception here is printed and swallowed, so the game keeps running without ads and
        // every later ad call does nothing.
        try {
            activity = MainActivity.this;
            // Places the banner at the bottom centre, uses the standard AdMob banner size and the
            // 320x50 Facebook size, and turns off the StartApp banner.
            ConfigAds configAds = new ConfigAds.Builder(this)
                    .addIdTestDevice("")
                    .enableBannerAd().addGravityBanner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                    .addAdsizeBannerAdmob(com.google.android.gms.ads.AdSize.BANNER).addUnitIdBannerAdmob("")
                    .addUnitIdInterstitialAdmob("")
                    .addIdBannerFacebook("").addIdInterstitalFacebook("").addIdNativeFacebook("")
                    .addAdSizeFacebook(AdSize.BANNER_320_50)
                    .addIdAppStartapp("")
                    .disableBannerStartapp()
                    .addDevhashMobileCore("YOUR_MOBILECORE_DEVHASH")
                    .addIdUnityAd("").addAppIdAdcolony("").addZoneIdAdcolony("")
                    .addIdFlurryAPIKey("").build();
            adSDK = new AdSDK(this, configAds);
            adSDK.loadAd(5000);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs the code, then runs the case that matches it. A code with no case, such as 31, only
     * produces the log line.
     */
    public void UnitySendToAndroidWithItemInfo(int state) {
        Log.d("SDK_TEST", "state:" + state);

        switch (state) {
            case StoryBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case ExtremeBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            // Both PauseBtn and GamePauseScene go through onGamePause, so each of them advances
            // the pause counter.
            case PauseBtn:
                onGamePause();
                break;
            case SkillBtn:
                onHideBanner();
                break;
            case ArchiveBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case StatusBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case ForgeBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case PetBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case PlayerBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case ShopBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case StartBattleBtn:
                onHideBanner();
                break;
            case ResumeGameBtn:
                onHideBanner();
                break;
            case WorldMapBtn:
                onHideBanner();
                break;
            case RetryBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case ShareBtn:
                // ShareBtn calls onShowMore rather than onShare, and RankBtn opens the store page
                // through onRate.
                onShowMore();
                break;
            case RankBtn:
                onRate();
                break;
            case BuyJadeBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case BuyCoinBtn:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case GamePauseScene:
                onGamePause();
                break;
            // Losing and winning both show the game-over ad through onGameOver and leave the pause
            // counter unchanged.
            case GameLoseScene:
                onGameOver();
                break;
            case GameWinScene:
                onGameOver();
                break;
            case LevelSelectScene:
                onHideBanner();
                if (adSDK != null)
                    adSDK.hideStick();
                break;
            case GameScene:
                onHideBanner();
                break;
            case MainMenuScene:
                // This is the only case in the switch that shows ads: the stick at centre left
                // first, then the banner.
                if (adSDK != null)
                    adSDK.showStick(AdStickGravity.GRATVITY_CENTER_LEFT);
                onShowBanner();
                break;
            case PlayerSelectScene:
                onHideBanner();
                break;
            case IntroScene:
                onHideBanner();
                break;
            case SkillScene:
                onHideBanner();
                break;
            // An escape code shows the library's exit ad through onExit.
            case GetEscape:
                onExit();
                break;
        }
    }

    @Override
    public void onShowInteristitial() {

    }

    @Override
    public void onShowBanner() {
        if (adSDK != null)
            adSDK.showBanner();
    }

    @Override
    public void onShowBanner(int gravity) {

    }

    @Override
    public void onHideBanner() {
        if (adSDK != null)
            adSDK.hideBanner();
    }

    @Override
    public void onShowMore() {
        if (adSDK != null)
            adSDK.showMore();
    }

    @Override
    public void onShowAd(String adName) {

    }

    @Override
    public void onShowVideo(String pos) {

    }

    @Override
    public void onShowVideo(int pos) {

    }

    @Override
    public void onShowVideo() {

    }

    /**
     * Hides the banner, shows the stick and the banner again, and then shows one full-screen ad
     * chosen by the counter.
     */
    @Override
    public void onGamePause() {
        // With counts 1, 2 and 3 the feature ad is shown, with 4 the game-over ad is shown, and at
        // 5 the cycle starts over.
        countpause++;
        onHideBanner();
        if (adSDK != null)
            adSDK.showStick(AdStickGravity.GRATVITY_CENTER_LEFT);
        onShowBanner();
        // every fourth pause shows the game-over ad, otherwise the feature ad
        if (countpause % 4 == 0) {
            if (adSDK != null)
                adSDK.showAdGameOver();
        } else {
            if (adSDK != null)
                adSDK.showFeatureAd();
        }

    }

    @Override
    public void onGameResume() {
        // Clears the banner and the stick that onGamePause showed.
        onHideBanner();
        onHideBanner();
        if (adSDK != null)
            adSDK.hideStick();
    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onGameOver() {
        // Shows the game-over ad directly, without the pause counter.
        if (adSDK != null)
            adSDK.showAdGameOver();
    }

    @Override
    public void onBuy(String pos) {

    }

    @Override
    public void onBuy(int pos) {

    }

    @Override
    public void onGameMenuHome() {

    }

    @Override
    public void onExit() {
        if (adSDK != null)
            adSDK.showExitAd();
    }

    /**
     * Opens the store listing for this app through a market URI built from the package name.
     */
    @Override
    public void onRate() {
        // Any exception, such as having no app that handles the market scheme, is swallowed, so
        // the tap does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onShare() {

    }
}
