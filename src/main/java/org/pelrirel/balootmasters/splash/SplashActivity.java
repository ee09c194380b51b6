/*
 * Shows the splash image, records app-open analytics and moves on to LoginActivity once a
 * translation locale is available. onCreate applies the start language, logs a one-time first-open
 * event and an App_Open event to both AppsFlyer and AnalyticsLogger, logs signing-certificate
 * hashes and starts SoundService. If Localizer already has a current locale, onCreate hands off at
 * once; otherwise onModelRefresh starts a locale load with this activity as the observer, and
 * onReload performs the same hand-off.
 */
package org.pelrirel.balootmasters.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import app.analytics.AnalyticsLogger;
import app.localizer.DefaultLocaleLoader;
import app.localizer.DefaultProvider;
import app.localizer.LocaleLoadTask;
import app.localizer.LocaleRequest;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.localizer.listeners.ReloadCallback;
import app.session2.LocaleManager;
import app.session2.PreferencesStore;
import app.support.StringUtils;
import app.AppConstants;

import com.appsflyer.AppsFlyerLib;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.base.activity.BaseActivity;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.model.ActivityViewModel;
import org.pelrirel.balootmasters.sound.SoundService;

public final class SplashActivity extends BaseActivity<ActivityViewModel> implements ReloadCallback {
    /**
     * Ignores its flag; it drops this activity as the localizer's listener, opens LoginActivity
     * and finishes, so the splash is removed from the back stack.
     */
    @Override // app.localizer.listeners.ReloadCallback
    public void onReload(boolean z) {
        Localizer.instance.clearListener(this);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BLTApplication.applyStartLanguage(getApplicationContext());
        setContentView(R.layout.splash_layout);
        ((ImageView) findViewById(R.id.splash_image)).setImageResource(R.drawable.splash_image);
        // A missing key defaults to true, so the first launch logs the event; the flag is then
        // stored as false and later launches skip it.
        if (PreferencesStore.INSTANCE.getBoolean("app_first_open_after_install", true)) {
            AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "First_Open_After_Install", null);
            AnalyticsLogger.logEvent("First_Open_After_Install", null);
            PreferencesStore.INSTANCE.setBoolean("app_first_open_after_install", false);
        }
        AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "App_Open", null);
        AnalyticsLogger.logEvent("App_Open", null);
        Intrinsics.checkNotNullParameter(this, "context");
        // Logs the SHA hash of each signing certificate of the app.
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures for the
            // loop below.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 64);
            Intrinsics.checkNotNullExpressionValue(packageInfo.signatures, "info.signatures");
            for (Signature signature : packageInfo.signatures) {
                // A fresh digest per certificate keeps each hash independent; "SHA" selects SHA-1,
                // and Base64 flag 0 is the default encoding.
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signature.toByteArray());
                Log.d("KeyUtil", Base64.encodeToString(instance.digest(), 0));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("KeyUtil", "No such package found", e);
        } catch (NoSuchAlgorithmException e2) {
            Log.e("KeyUtil", "Enceyption algorithm not found", e2);
        }
        // startService throws IllegalStateException when the app may not start a background
        // service; the error is printed and the splash continues.
        try {
            startService(new Intent(getApplicationContext(), SoundService.class));
        } catch (IllegalStateException e3) {
            e3.printStackTrace();
        }
        TranslationBundle translationBundle = Localizer.instance.currentLocale;
        // Null-safe check: the hand-off happens only when a bundle exists and already has a
        // locale; otherwise the screen waits for onReload.
        if ((translationBundle == null ? null : translationBundle.locale) != null) {
            Localizer.instance.clearListener(this);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onModelRefresh() {
        Locale locale;
        LocaleManager localeManager = LocaleManager.INSTANCE;
        locale = StringUtils.toLocale(LocaleManager.getLocaleTag());
        // The localization URL comes from a system property, with a built-in fallback, and the
        // default locale is passed as the only fallback locale.
        LocaleRequest localeRequest = new LocaleRequest(System.getProperty("blt.localizationUrl", "https://localization.example/api/"), "LOCALIZER_APP_ID", new String[]{AppConstants.DEFAULT_LOCALE});
        Context appContext = BLTApplication.getAppContext();
        // Without an application context nothing is loaded, and onReload is not reached from here.
        if (appContext == null) {
            return;
        }
        Localizer localizer = Localizer.instance;
        Objects.requireNonNull(localizer);
        DefaultProvider provider = new DefaultProvider();
        // Set before the load starts, so that its completion reaches onReload.
        localizer.observer = this;
        // The task gets the localizer, the target locale, the request and a new DefaultProvider,
        // and the loader runs it with no string arguments.
        new DefaultLocaleLoader(appContext, new LocaleLoadTask(localizer, locale, localeRequest, appContext, provider)).execute(new String[0]);
        Localizer localizer2 = Localizer.instance;
        // The observer is set again after the load has started.
        localizer2.observer = this;
        // When a locale is already present, the hand-off runs at once instead of waiting for the
        // load to finish.
        if (localizer2.currentLocale != null) {
            onReload(true);
        }
    }
}
