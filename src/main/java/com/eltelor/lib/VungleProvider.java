/*
 * Drives Vungle through the VunglePub singleton, which the constructor fetches. loadAd initialises
 * the SDK with the configured app id. On its first call only, it also registers one event listener
 * that maps ad start, unavailability and completed views onto VideoAdListener. show, isReady,
 * pause and resume pass through to the singleton, and every method does nothing when the singleton
 * is null.
 */
package com.eltelor.lib;

import android.app.Activity;
import android.content.Context;

import com.controller.util.Logger;
import com.eltelor.lib.ui.ConfigAds;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

/**
 * class manages the network Vungle
 *
 */
public class VungleProvider extends BaseAdProvider {

	private VunglePub vunglePub;
    
	private EventListener eventListener;

	public VungleProvider(Activity activity, ConfigAds configAds) {
		super(activity, configAds, null);
		
		initVunglePub();

	}
	
	/**
	 * The initialization of Vungle
	 * @param context
	 * @param appId
	 */
	public static void init(Context context, String appId)
	{
		 try {
			 // This static form uses no instance state; it takes its context and app id from the
			 // caller.
			 VunglePub.getInstance().init(context, appId);
		  } catch (Exception e) {
			  
			Logger.warn("TAG", e.getMessage());
		 }
		 
	}
	/**
	 * Getting an instance Vungle
	 */
	private void initVunglePub()
	{
		 try {
		  // If this throws, vunglePub stays null and every later method does nothing.
		  vunglePub = VunglePub.getInstance();
		  } catch (Exception e) {
			  
			Logger.warn("TAG", e.getMessage());
		 }
	}

	public boolean canPlay() {

		// isShowAllowed comes from the base class; both it and isReady must be true.
		return isShowAllowed() && isReady();

	}


	public void loadAd() {

		try {

			if (vunglePub != null) {

				// The SDK init runs on every call; only the creation of the listener is guarded.
				vunglePub.init(activity, configAds.vungleAppId);		
				
				if (eventListener == null) {

					eventListener = new EventListener() {

					 	@Override
						public void onAdEnd(boolean wasCallToActionClicked) {

							// Ended ads are only counted here; the listener is not called.
							playCount++;

						}

						@Override
						public void onAdPlayableChanged(boolean isAdPlayable) {
							

						}

						@Override
						public void onAdStart() {						
							
							if (listener != null)
								listener.onVideoStarted(VungleProvider.this);
							
						}

						@Override
						public void onAdUnavailable(String reason) {

							if (listener != null)
								listener.onAdUnavailable();

						}

						@Override
						public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {

							// Completion is reported only for completed views, so partly watched
							// videos send nothing.
							if (isCompletedView && listener != null)
								listener.onVideoCompleted(VungleProvider.this);
						}

					};
					// The same single listener object is registered for the life of this provider.
					vunglePub.setEventListeners(new EventListener[] {eventListener});
				} 
			}

		} catch (Exception e) {

			Logger.warn("TAG", e.getMessage());
		}

	}
	
	public void pause() {
		try {

			if (vunglePub != null) {
				vunglePub.onPause();
			}
			
		} catch (Exception e) {
			Logger.warn("TAG", e.getMessage());
		}
	}

	@Override
	public void show() {
		try {

			if (vunglePub != null) {
				vunglePub.playAd();
			}
			
		} catch (Exception e) {
			Logger.warn("TAG", e.getMessage());
		}

	}

	@Override
	public boolean isReady() {
		try {

			if (vunglePub != null) {
				// If the singleton is null or throws, the method returns false.
				return vunglePub.isAdPlayable();
			}
		} catch (Exception e) {
		
			Logger.warn("TAG", e.getMessage());
		}

		return false;
	}

	public void clearListeners() {

		try {

			if (vunglePub != null) {
				// The eventListener field stays set, so a later loadAd does not register it again.
				vunglePub.clearEventListeners();
			}
		} catch (Exception e) {
			Logger.warn("TAG", e.getMessage());
		}

	}
	
	public void resume() {
		try {

			if (vunglePub != null) {
				vunglePub.onResume();
			}
		} catch (Exception e) {
			Logger.warn("TAG", e.getMessage());
		}
	}
}
