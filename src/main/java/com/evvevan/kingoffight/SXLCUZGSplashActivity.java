/*
 * Declares a splash-screen activity that inherits all of its behaviour from SplashActivity.
 */
package com.evvevan.kingoffight;

import com.ad.splash.SplashActivity;

public class SXLCUZGSplashActivity extends SplashActivity{
}
