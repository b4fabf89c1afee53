/*
 * Calls the auth endpoints of the OneCab API: it requests an OTP-based OAuth token from profile
 * data, checks whether a mobile number already has an account, and requests a mobile token with
 * app and device details. Each call runs the request on a new thread, observes on the Android main
 * thread and maps the response into a success object. On error it throws a OneCabApiFailure
 * carrying the message from AppUtils.checkThrowable. The two token calls save the token and its
 * creation time through AccountUtils before emitting.
 */
package com.eldetec.oorcab.user.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.eldetec.oorcab.user.OneCabApplication;
import com.eldetec.oorcab.user.http.OneCabApiClient;
import com.eldetec.oorcab.user.http.failure.OneCabApiFailure;
import com.eldetec.oorcab.user.http.request.MobileOAuthTokenRequest;
import com.eldetec.oorcab.user.http.request.OAuthTokenRequest;
import com.eldetec.oorcab.user.http.success.MobileOAuthTokenSuccess;
import com.eldetec.oorcab.user.http.success.MobileUserAlreadyExistsSuccess;
import com.eldetec.oorcab.user.http.success.OAuthTokenSuccess;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;

import java.util.Date;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthService {
	
	/**
	 * Eagerly built single instance; with the private constructor, createInstance is the only way
	 * to obtain one.
	 */
	private static AuthService onecabservice = new AuthService();

	public static AuthService createInstance() {
		return onecabservice;
	}
	
	private AuthService() {
		
	}
	
	public Observable<OAuthTokenSuccess> getOAuthToken(String fullName, String email, String generatedDeviceId,
			String gcmId, String mOtp, int  appLanguage) {
		OAuthTokenRequest oAuthTokenRequest = new OAuthTokenRequest();
		oAuthTokenRequest.setClientId("YOUR_CLIENT_ID");
		oAuthTokenRequest.setClientSecret("YOUR_CLIENT_SECRET");
		// OTP grant type, the same value getMobileOAuthToken sends.
		oAuthTokenRequest.setGrantType("user-otp");

		oAuthTokenRequest.setFullName(fullName);
		oAuthTokenRequest.setEmail(email);
		oAuthTokenRequest.setGender(generatedDeviceId);
		oAuthTokenRequest.setTelephone(gcmId);
		oAuthTokenRequest.setOtp(mOtp);
		oAuthTokenRequest.setApp_lang(appLanguage);

		return OneCabApiClient
				.getInstance()
				.getOneCabApiService()
				.getOAuthToken(oAuthTokenRequest)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.map(oAuthTokenResponse -> {
					// Saved inside map, so the token and time are stored before the success object
					// reaches the subscriber.
					AccountUtils.saveMobileToken(oAuthTokenResponse.getToken());
					AccountUtils.saveTokenCreatedTime(new Date());
					return new OAuthTokenSuccess(oAuthTokenResponse.getToken());
				})
				.onErrorReturn(throwable -> {
							// Throwing here instead of returning a value turns every failure into
							// an error with the text from checkThrowable, so callers read one
							// failure type.
							String errorMessage = AppUtils.checkThrowable(throwable);
							throw new OneCabApiFailure(errorMessage);
						}
				);
	}
	
	public Observable<MobileUserAlreadyExistsSuccess> getMobileUserAlreadyExists(String fullName, String phoneNumberWithCountryCode) {
		return OneCabApiClient.getInstance()
				.getOneCabApiService()
				.isMoblieUserAlreadyExists(fullName, phoneNumberWithCountryCode)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.map(mobileUserAlreadyExistsResponse -> {
					// Nothing is saved here; the exists flag and user from the response pass
					// straight through.
					return new MobileUserAlreadyExistsSuccess(mobileUserAlreadyExistsResponse.isAlreadyExists(), mobileUserAlreadyExistsResponse.getUser());
				})
				.onErrorReturn(throwable -> {
							String errorMessage = AppUtils.checkThrowable(throwable);
							throw new OneCabApiFailure(errorMessage);
						}
				);
	}

	public Observable<MobileOAuthTokenSuccess> getMobileOAuthToken(String email, String password) {
		Context context = OneCabApplication.getStaticContext();
		PackageManager manager = context.getPackageManager();
		// Empty strings are sent as the version fields if the package lookup fails.
		String versionCode = "";
		String versionName = "";
		try {
			PackageInfo info = manager.getPackageInfo(
					context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = String.valueOf(info.versionCode);

		} catch (PackageManager.NameNotFoundException e2) {
			e2.printStackTrace();
		}

		MobileOAuthTokenRequest mobileOAuthTokenRequest = new MobileOAuthTokenRequest();
		mobileOAuthTokenRequest.setClientId("YOUR_CLIENT_ID");
		mobileOAuthTokenRequest.setClientSecret("YOUR_CLIENT_SECRET");
		mobileOAuthTokenRequest.setGrantType("user-otp");


		// The email and password arguments fill the mobile and otp fields of the request.
		mobileOAuthTokenRequest.setMobile(email);
		mobileOAuthTokenRequest.setOtp(password);
		mobileOAuthTokenRequest.setApp_version_code(versionCode);
		mobileOAuthTokenRequest.setApp_version_name(versionName);
		// Device model, brand and Android version come from static fields on AppUtils.
		mobileOAuthTokenRequest.setMobile_model(AppUtils.mPkg_OSBld_PhoneModel);
		mobileOAuthTokenRequest.setMobile_brand(AppUtils.mPkg_OSBld_Brand);
		mobileOAuthTokenRequest.setMobile_android_version(AppUtils.mPkg_OSBld_AndroidVersion);

		return OneCabApiClient
				.getInstance()
				.getOneCabApiService()
				.getMobileOAuthToken(mobileOAuthTokenRequest)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.map(mobileOAuthTokenResponse -> {
					// Stored through saveMobileToken, like the token saved by getOAuthToken.
					// Both paths write the same created-time entry.
					AccountUtils.saveMobileToken(mobileOAuthTokenResponse.getMobileToken());
					AccountUtils.saveTokenCreatedTime(new Date());
					// Emits the token together with the response's getSes_exists value.
					return new MobileOAuthTokenSuccess(mobileOAuthTokenResponse.getMobileToken(), mobileOAuthTokenResponse.getSes_exists());
				})
				.onErrorReturn(throwable -> {
							String errorMessage = AppUtils.checkThrowable(throwable);
							throw new OneCabApiFailure(errorMessage);
						}
				);
	}

	
}
