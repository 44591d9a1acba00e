/*
 * Hooks the game calls into its ad layer for ads, game state changes and store, rate and share
 * actions; several come in String, int and no-argument forms.
 */
package com.gamemenu.engine;

/**
 * Calls of the game to its ad SDK.
 */
public interface AbsSDK {

	void onShowInteristitial();

	void onShowBanner();

	void onShowBanner(int gravity);

	void onHideBanner();

	void onShowMore();

	void onShowAd(String adName);

	void onShowVideo(String pos);

	void onShowVideo(int pos);

	void onShowVideo();

	void onGamePause();

	void onGameResume();

	void onGameNextLevel();

	void onGameOver();

	void onBuy(String pos);

	void onBuy(int pos);

	void onGameMenuHome();

	void onExit();

	void onRate();

	void onShare();
}
