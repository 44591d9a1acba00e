/*
 * Plain settings object for the ad SDKs. The Builder writes straight into one ConfigAds, and build
 * returns that same instance, so a setter called after build still changes it. AdSDK reads
 * bannerEnabled, gravityBanner, unitIdBannerAdmob and adSizeBannerAdmob. The id methods for Unity
 * Ads and AdColony also switch on those networks' enabled flags.
 */
package com.eltelor.lib.ui;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/**
 * The ad settings of a game, made with {@link Builder}.
 */
public class ConfigAds {

	public String idTestDevice;
	public boolean bannerEnabled;
	/**
	 * Gravity bits for the banner's FrameLayout params. The value is 0, no gravity, if never set,
	 * which puts the banner at the top left.
	 */
	public int gravityBanner;
	public AdSize adSizeBannerAdmob;
	public String unitIdBannerAdmob;
	public String unitIdInterstitialAdmob;
	public String idBannerFacebook;
	public String idInterstitalFacebook;
	public String idNativeFacebook;
	public com.facebook.ads.AdSize adSizeFacebook;
	public String idAppStartapp;
	/**
	 * Defaults to true; only disableBannerStartapp turns it off.
	 */
	public boolean bannerStartappEnabled = true;
	public String devhashMobileCore;
	public String unityGameId;
	public boolean unityEnabled;
	public String adColonyAppId;
	public String adColonyZoneId;
	public boolean adColonyEnabled;
	public String flurryAPIKey;
	public String vungleAppId;
	/**
	 * Defaults to false and is assigned directly, as AdMediatorTest does.
	 */
	public boolean vungleEnabled;

	public static class Builder {

		/**
		 * The one instance that every setter fills and build returns.
		 */
		private final ConfigAds configAds = new ConfigAds();

		public Builder(Context context) {
		}

		public Builder addIdTestDevice(String idTestDevice) {
			configAds.idTestDevice = idTestDevice;
			return this;
		}

		public Builder enableBannerAd() {
			configAds.bannerEnabled = true;
			return this;
		}

		public Builder addGravityBanner(int gravityBanner) {
			configAds.gravityBanner = gravityBanner;
			return this;
		}

		public Builder addAdsizeBannerAdmob(AdSize adSizeBannerAdmob) {
			configAds.adSizeBannerAdmob = adSizeBannerAdmob;
			return this;
		}

		public Builder addUnitIdBannerAdmob(String unitIdBannerAdmob) {
			configAds.unitIdBannerAdmob = unitIdBannerAdmob;
			return this;
		}

		public Builder addUnitIdInterstitialAdmob(String unitIdInterstitialAdmob) {
			configAds.unitIdInterstitialAdmob = unitIdInterstitialAdmob;
			return this;
		}

		public Builder addIdBannerFacebook(String idBannerFacebook) {
			configAds.idBannerFacebook = idBannerFacebook;
			return this;
		}

		public Builder addIdInterstitalFacebook(String idInterstitalFacebook) {
			configAds.idInterstitalFacebook = idInterstitalFacebook;
			return this;
		}

		public Builder addIdNativeFacebook(String idNativeFacebook) {
			configAds.idNativeFacebook = idNativeFacebook;
			return this;
		}

		public Builder addAdSizeFacebook(com.facebook.ads.AdSize adSizeFacebook) {
			configAds.adSizeFacebook = adSizeFacebook;
			return this;
		}

		public Builder addIdAppStartapp(String idAppStartapp) {
			configAds.idAppStartapp = idAppStartapp;
			return this;
		}

		public Builder disableBannerStartapp() {
			configAds.bannerStartappEnabled = false;
			return this;
		}

		public Builder addDevhashMobileCore(String devhashMobileCore) {
			configAds.devhashMobileCore = devhashMobileCore;
			return this;
		}

		/**
		 * Giving a Unity game id also turns Unity Ads on.
		 */
		public Builder addIdUnityAd(String unityGameId) {
			configAds.unityGameId = unityGameId;
			configAds.unityEnabled = true;
			return this;
		}

		/**
		 * Either AdColony setter enables AdColony, so one id alone turns it on while the other
		 * stays null.
		 */
		public Builder addAppIdAdcolony(String adColonyAppId) {
			configAds.adColonyAppId = adColonyAppId;
			configAds.adColonyEnabled = true;
			return this;
		}

		public Builder addZoneIdAdcolony(String adColonyZoneId) {
			configAds.adColonyZoneId = adColonyZoneId;
			configAds.adColonyEnabled = true;
			return this;
		}

		public Builder addIdFlurryAPIKey(String flurryAPIKey) {
			configAds.flurryAPIKey = flurryAPIKey;
			return this;
		}

		/**
		 * Returns the builder's own object, not a copy, so building twice gives the same instance.
		 */
		public ConfigAds build() {
			return configAds;
		}
	}
}
