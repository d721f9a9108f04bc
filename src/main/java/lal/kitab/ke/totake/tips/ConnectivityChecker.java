/*
 * Holds app-wide settings in mutable static fields and offers a network check that every screen
 * uses. Start overwrites packageName and appName at launch. The encoded strings are decoded with
 * StringDecoder.decode wherever they are used.
 */
package lal.kitab.ke.totake.tips;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectivityChecker extends Application {
	public static String ticktostartUrl = "http://publisher.example/adsnetwork/api/getNetWork.php?Account_Id=10&Account_Type=ticktostart";
	public static String exitUrl = "http://publisher.example/adsnetwork/api/getNetWork.php?Account_Id=10&Account_Type=exit";
	public static String horizontalUrl = "http://publisher.example/adsnetwork/api/getNetWork.php?Account_Id=10&Account_Type=horizontal";
	public static String giftUrl = "http://publisher.example/adsnetwork/api/getNetWork.php?Account_Id=10&Account_Type=gift";
	public static String appName = "Wallpaper";
	/**
	 * Empty until Start.onCreate assigns getPackageName(). ExitADSNew.adsUrl copies this value
	 * once, when ExitADSNew is first loaded, so the assignment has to happen before anything
	 * touches ExitADSNew.
	 */
	public static String packageName = "";
	public static String developerName = "Example+Developer";
	public static String startAppId = "YOUR_STARTAPP_APP_ID";
	/**
	 * Decoded to the host part of ExitADSNew.adsUrl, which is then followed by the package name
	 * and ".php".
	 */
	public static String encodedHost = "AiCv3/w5rKDu/w1o+aIzf9W/S/IsJ/Ib9Hgbx1ilvbLGLMC1emj/Jg==";
	/**
	 * Decoded and loaded into Start's WebView by ConfigLoadTask.onPostExecute when myAdsEnabled is
	 * "1".
	 */
	public static String encodedWebUrl = "AiCv3/w5rKDu/w1o+aIzf9W/S/IsJ/Ib9Hgbx1ilvbJMFkkpoYI0dhDZtkdHxcLjw8aZMtsja8I=";
	/**
	 * Decoded and loaded by both ExitADSNew.onCreate and TopAppsFragment.
	 */
	public static String encodedExitUrl = "AiCv3/w5rKDu/w1o+aIzf9W/S/IsJ/Ib9Hgbx1ilvbJfWVxLfe0cpTEoox4mM4BlnPQESptLTv0=";
	/**
	 * Reports online whenever getActiveNetworkInfo returns any object; a null result means
	 * offline.
	 */
	public static boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		return connectivityManager.getActiveNetworkInfo() != null;
	}
}
