/*
 * Stateless static helpers that each do one small step and return at once. Most build strings,
 * either by concatenation or by appending to a StringBuilder the caller passes in and may keep
 * using. Others fill Bundles, SparseArrays and LiveData, switch view visibility and then return a
 * screen's binding, write log lines, register Gson adapters, or build billing results. Several
 * first run a Kotlin null check on a value, with the caller-given text as the name in the error.
 * No method keeps state between calls, so they can be called in any order.
 */
package app.util.helpers;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.analytics.AnalyticsLogger;
import app.club.duel.ClubDuelFragment;
import app.leaderboards.ViewUtilsKt;
import app.session.adapter.AvatarTypeAdapter;
import app.session.adapter.BooleanTypeAdapter;
import app.ui.binding.ClubDuelLayoutBinding;
import app.ui.binding.StoreViewBinding;
import ui.update.UIUpdate;

import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.store.StoreView;
import org.xmlpull.v1.XmlPullParser;
import androidx.core.content.ContextCompat;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.Logger;

public class AppUtils {
    
    /**
     * The class loader is set before containsKey, because that first access may unparcel the
     * Bundle, and Parcelable values from the app's classes are read through that loader.
     */
    public static boolean bundleContainsKey(Class<?> clazz, Bundle bundle, String key) {
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }
    
    /**
     * Throws when paramString1 is null, naming it paramString2, before any key is written, so a
     * failed check leaves the Bundle untouched.
     */
    public static void putBoolAndString(String paramString1, String paramString2, Bundle paramBundle, String paramString3, boolean bool, String paramString4, String paramString5) {
        Intrinsics.checkNotNullParameter(paramString1, paramString2);
        paramBundle.putBoolean(paramString3, bool);
        paramBundle.putString(paramString4, paramString5);
    }

    public static String concatFragment(String paramString1, Fragment paramFragment, String paramString2) {
        return paramString1 + paramFragment + paramString2;
    }
    
    public static String concatThreeParts(String paramString1, int number, String paramString2) {
        return paramString1 + number + paramString2;
    }

    /**
     * Both null checks run before the shared AppsFlyer instance is returned; the strings play no
     * other part.
     */
    public static AppsFlyerLib getAppsFlyerInstance(String paramString1, String paramString2, String paramString3, String paramString4) {
        Intrinsics.checkNotNullParameter(paramString1, paramString2);
        Intrinsics.checkNotNullParameter(paramString3, paramString4);
        return AppsFlyerLib.getInstance();
    }

    public static String appendStrings(StringBuilder paramStringBuilder, String paramString1, String paramString2) {
        paramStringBuilder.append(paramString1);
        paramStringBuilder.append(paramString2);
        return paramStringBuilder.toString();
    }

    public static void appendFourStrings(StringBuilder paramStringBuilder, String paramString1, String paramString2, String paramString3, String paramString4) {
        paramStringBuilder.append(paramString1);
        paramStringBuilder.append(paramString2);
        paramStringBuilder.append(paramString3);
        paramStringBuilder.append(paramString4);
    }

    public static Bundle newIntBundle(String paramString, int number) {
        Bundle localBundle = new Bundle();
        localBundle.putInt(paramString, number);
        return localBundle;
    }

    /**
     * The check applies only to firstImageView; secondImageView is hidden whatever happens, and
     * the fragment's binding is returned so the caller can chain further view work.
     */
    public static ClubDuelLayoutBinding bindImageViews(ImageView firstImageView, String paramString, ImageView secondImageView, ClubDuelFragment fragment) {
        Intrinsics.checkNotNullExpressionValue(firstImageView, paramString);
        ViewUtilsKt.setGone(secondImageView);
        return fragment.getBinding();
    }

    public static Boolean getBooleanResource(Context context, int resourceId) {
        return context.getResources().getBoolean(resourceId);
    }

    /**
     * Despite the name, paramTextView2 is hidden with setGone; only paramTextView1 is
     * null-checked.
     */
    public static ClubDuelLayoutBinding bindTextViewVisible(TextView paramTextView1, String paramString, TextView paramTextView2, ClubDuelFragment paramClubDuelFragment) {
        Intrinsics.checkNotNullExpressionValue(paramTextView1, paramString);
        ViewUtilsKt.setGone(paramTextView2);
        return paramClubDuelFragment.getBinding();
    }

    /**
     * Despite the name, paramTextView2 is made visible with setVisible.
     */
    public static ClubDuelLayoutBinding bindTextViewGone(TextView paramTextView1, String paramString, TextView paramTextView2, ClubDuelFragment paramClubDuelFragment) {
        Intrinsics.checkNotNullExpressionValue(paramTextView1, paramString);
        ViewUtilsKt.setVisible(paramTextView2);
        return paramClubDuelFragment.getBinding();
    }

    /**
     * The text is first resolved through Directions.localize against the fragment, so the fragment
     * must be able to supply localized text at this point.
     */
    public static ClubDuelLayoutBinding setTextFormatted(ClubDuelFragment paramClubDuelFragment, String paramString, TextView okButton) {
        okButton.setText(Directions.localize(paramClubDuelFragment, paramString));
        return paramClubDuelFragment.getBinding();
    }

    /**
     * Same pattern as bindTextViewVisible: paramColonTextView2 is hidden, not shown.
     */
    public static ClubDuelLayoutBinding bindColonTextViewVisible(ColonTextView paramColonTextView1, String paramString, ColonTextView paramColonTextView2, ClubDuelFragment fragment) {
        Intrinsics.checkNotNullExpressionValue(paramColonTextView1, paramString);
        ViewUtilsKt.setGone(paramColonTextView2);
        return fragment.getBinding();
    }

    /**
     * Makes paramColonTextView2 visible, the reverse of what the name suggests.
     */
    public static ClubDuelLayoutBinding bindColonTextViewGone(ColonTextView paramColonTextView1, String paramString, ColonTextView paramColonTextView2, ClubDuelFragment paramClubDuelFragment) {
        Intrinsics.checkNotNullExpressionValue(paramColonTextView1, paramString);
        ViewUtilsKt.setVisible(paramColonTextView2);
        return paramClubDuelFragment.getBinding();
    }

    /**
     * The int is boxed to an Integer tag, so a reader of the tag must cast it back from Integer.
     */
    public static StoreViewBinding setTagAndGetStore(int number, AppCompatTextView paramAppCompatTextView, StoreView paramStoreView) {
        paramAppCompatTextView.setTag(Integer.valueOf(number));
        return paramStoreView.getBinding();
    }

    public static Bundle newBundleWithString(String paramString1, String paramString2) {
        Bundle localBundle = new Bundle();
        localBundle.putString(paramString1, paramString2);
        return localBundle;
    }

    /**
     * Any existing entry under key is replaced; the pair holds the two strings in argument order.
     */
    public static void putPair(String paramString1, String paramString2, SparseArray paramSparseArray, int key) {
        paramSparseArray.put(key, new Pair<>(paramString1, paramString2));
    }

    /**
     * The second store text view is made visible, not hidden, after the null check on the first.
     */
    public static StoreViewBinding bindStoreTextGone(AppCompatTextView paramAppCompatTextView1, String paramString, AppCompatTextView paramAppCompatTextView2, StoreView paramStoreView) {
        Intrinsics.checkNotNullExpressionValue(paramAppCompatTextView1, paramString);
        ViewUtilsKt.setVisible(paramAppCompatTextView2);
        return paramStoreView.getBinding();
    }

    public static StoreViewBinding setStoreFormattedText(StoreView paramStoreView, String paramString, AppCompatTextView paramAppCompatTextView) {
        paramAppCompatTextView.setText(Directions.localize(paramStoreView, paramString));
        return paramStoreView.getBinding();
    }

    /**
     * The first int only sets the builder's starting capacity and is not part of the text:
     * concatStringInt(16, "x", 5) returns "x5".
     */
    public static String concatStringInt(int number, String paramString, int number2) {
        return new StringBuilder(number).append(paramString).append(number2).toString();
    }

    public static void setTextFromInt(int number, AppCompatTextView paramAppCompatTextView) {
        paramAppCompatTextView.setText(ViewUtilsKt.formatNumber(Integer.valueOf(number)));
    }

    /**
     * Throws IllegalStateException with the built message when paramBoolean is false. The message
     * is built even when the check passes, and number is only its capacity.
     */
    public static void logMessageFlag(int number, String paramString, int number2, boolean paramBoolean) {
        Preconditions.checkState(paramBoolean, new StringBuilder(number).append(paramString).append(number2).toString());
    }

    /**
     * paramString3 is the log tag; number only sizes the builder.
     */
    public static void logWarn(int number, String paramString1, String paramString2, String paramString3) {
        Log.w(paramString3, new StringBuilder(number).append(paramString1).append(paramString2).toString());
    }

    /**
     * The three strings are joined in order; number adds no text.
     */
    public static String concatFourBuilder(int number, String paramString1, String paramString2, String paramString3) {
        return new StringBuilder(number).append(paramString1).append(paramString2).append(paramString3).toString();
    }

    public static void logWarnFormatted(int number, String paramString1, String paramString2, String paramString3, String paramString4) {
        Log.w(paramString4, new StringBuilder(number).append(paramString1).append(paramString2).append(paramString3).toString());
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder newBuilderFromParts(int number, String paramString1, String paramString2, String paramString3, String paramString4) {
        return new StringBuilder(number).append(paramString1).append(paramString2).append(paramString3).append(paramString4);
    }

    /**
     * Shifts by paramFloat2, scales by paramFloat3, then adds paramFloat4: (10 - 2) * 0.5 + 1 = 5.
     */
    public static float scaleAndOffset(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4) {
        return (paramFloat1 - paramFloat2) * paramFloat3 + paramFloat4;
    }

    /**
     * Integer arithmetic multiplies before dividing, so less precision is lost: 7 * 3 / 2 + 1 = 21
     * / 2 + 1 = 11. A large product can overflow int, and a totalHeight of 0 throws
     * ArithmeticException.
     */
    public static int scaleProportion(int number1, int number2, int totalHeight, int number4) {
        return number1 * number2 / totalHeight + number4;
    }

    /**
     * A null exception message is appended as the text "null".
     */
    public static String appendExceptionMessage(IOException paramIOException, StringBuilder paramStringBuilder) {
        paramStringBuilder.append(paramIOException.getMessage());
        return paramStringBuilder.toString();
    }

    public static String concatObject(String paramString, Object paramObject) {
        return paramString + paramObject;
    }

    /**
     * LiveData.setValue must be called on the main thread. Observers get the new UIUpdate with the
     * four values in this order.
     */
    public static void postModelResponse(int number1, BaseModel paramSensorData, String paramString, int number2, MutableLiveData paramM) {
        paramM.setValue(new UIUpdate<>(number1, paramSensorData, paramString, number2));
    }

    public static StringBuilder concatStringIntString(String paramString1, int number, String paramString2) {
        return new StringBuilder().append(paramString1).append(number).append(paramString2);
    }

    public static StringBuilder newBuilderFromString(String paramString) {
        return new StringBuilder().append(paramString);
    }

    public static StringBuilder newBuilderFromTwoStrings(String paramString1, String paramString2) {
        return new StringBuilder().append(paramString1).append(paramString2);
    }

    /**
     * Ints are appended as decimal text: ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static StringBuilder newBuilderFromMixedParts(String paramString1, int number1, String paramString2, int number2, String paramString3) {
        return new StringBuilder().append(paramString1).append(number1).append(paramString2).append(number2).append(paramString3);
    }

    /**
     * The colour is resolved through the view's context, so it follows that context's theme and
     * configuration.
     */
    public static void setTextColorFromResource(View view, int resourceId, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(view.getContext(), resourceId));
    }

    /**
     * String.valueOf turns null into "null", so lengthPlusInt(null, 3) returns 7 instead of
     * throwing.
     */
    public static int lengthPlusInt(String paramString, int number) {
        return String.valueOf(paramString).length() + number;
    }

    public static String concatLong(String paramString, long number) {
        return paramString + number;
    }

    public static String concatStrings(String paramString1, String paramString2) {
        return paramString1 + paramString2;
    }

    /**
     * Only paramViewGroup1 is null-checked, and it supplies the inflater's context. When
     * attachToParent is true and parent is non-null, the inflater returns parent rather than the
     * inflated layout's root.
     */
    public static View inflateLayout(ViewGroup paramViewGroup1, String paramString, int layoutResId, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(paramViewGroup1, paramString);
        return LayoutInflater.from(paramViewGroup1.getContext()).inflate(layoutResId, parent, attachToParent);
    }

    /**
     * Values of paramClass will then be read and written by Gson through a BooleanTypeAdapter.
     */
    public static void registerParser(GsonBuilder paramK, Class<?> paramClass) {
        paramK.registerTypeAdapter(paramClass, new BooleanTypeAdapter());
    }

    /**
     * Each class gets its own adapter, in argument order: boolean, avatar, then animation entity.
     */
    public static void registerThreeParsers(GsonBuilder paramK, Class<?> paramClass1, Class<?> paramClass2, Class<?> paramClass3) {
        paramK.registerTypeAdapter(paramClass1, new BooleanTypeAdapter());
        paramK.registerTypeAdapter(paramClass2, new AvatarTypeAdapter());
        paramK.registerTypeAdapter(paramClass3, new FLAAnimationEntityParser());
    }

    /**
     * The char is appended as one character, not as its numeric code: (5, 'x') gives "5x".
     */
    public static StringBuilder newBuilderIntChar(int number, char paramChar) {
        return new StringBuilder().append(number).append(paramChar);
    }

    public static StringBuilder newBuilderWithChar(char paramChar) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(paramChar);
        return localStringBuilder;
    }

    /**
     * Throws if the id returned is null, with paramString as the name in the message; the
     * FirebaseApp argument is not read.
     */
    public static String fetchInstanceId(FirebaseApp handle, FirebaseInstanceId fii, String paramString) {
        String str = fii.getId();
        Intrinsics.checkNotNullExpressionValue(str, paramString);
        return str;
    }

    /**
     * Appends a space, then the view, its adapter, layout manager and context, each through its
     * toString and labelled, and returns the whole builder's text.
     */
    public static String appendViewText(RecyclerView view, StringBuilder localStringBuilder) {
        localStringBuilder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return localStringBuilder.toString();
    }

    /**
     * As in putBoolAndString, the null check runs before either value is put.
     */
    public static void putStringAndInt(String paramString1, String paramString2, Bundle paramBundle, String paramString3, String paramString4, String paramString5, int number) {
        Intrinsics.checkNotNullParameter(paramString1, paramString2);
        paramBundle.putString(paramString3, paramString4);
        paramBundle.putInt(paramString5, number);
    }

    public static String concatThreeBuilder(int number, String paramString1, String paramString2) {
        return new StringBuilder(number).append(paramString1).append(paramString2).toString();
    }

    /**
     * number1 is only the capacity: (8, "a", 1, "b", 2) gives "a1b2".
     */
    public static String concatFiveParts(int number1, String paramString1, int number2, String paramString2, int number3) {
        return new StringBuilder(number1).append(paramString1).append(number2).append(paramString2).append(number3).toString();
    }

    /**
     * getClass runs only so that a null paramColumnReader throws NullPointerException; its result
     * is dropped. getColumnIndex returns -1 when the column is absent.
     */
    public static String readStringColumn(Object paramColumnReader, Cursor cursor, String paramString) {
        paramColumnReader.getClass();
        return cursor.getString(cursor.getColumnIndex(paramString));
    }

    public static String concatWithInt(String paramString, int number) {
        return paramString + number;
    }

    /**
     * The parser's position description comes before paramString, so a parse error message can say
     * where in the document it occurred.
     */
    public static String appendParserPosition(XmlPullParser paramXmlPullParser, StringBuilder paramStringBuilder, String paramString) {
        paramStringBuilder.append(paramXmlPullParser.getPositionDescription());
        paramStringBuilder.append(paramString);
        return paramStringBuilder.toString();
    }

    public static String appendIntString(StringBuilder paramStringBuilder, int number, String paramString) {
        paramStringBuilder.append(number);
        paramStringBuilder.append(paramString);
        return paramStringBuilder.toString();
    }

    public static String joinThreeStrings(String paramString1, String paramString2, String paramString3) {
        return paramString1 + paramString2 + paramString3;
    }

    /**
     * The Play Billing builder is used so callers can make results with any response code and
     * message, for example to report a failure.
     */
    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Appends the class's full name, package included, then str.
     */
    public static String appendClassName(Class<?> clazz, StringBuilder builder, String str) {
        builder.append(clazz.getName());
        builder.append(str);
        return builder.toString();
    }

    public static String concatFiveMixed(String paramString1, int number1, String paramString2, int number2, String paramString3) {
        return paramString1 + number1 + paramString2 + number2 + paramString3;
    }

    /**
     * The two parts are joined before one debug call on the Crashlytics logger.
     */
    public static void sendConcatenated(String paramString1, String paramString2, Logger paramMessageSender) {
        paramMessageSender.d(paramString1 + paramString2);
    }

    public static String appendStringChar(StringBuilder paramStringBuilder, String paramString, char paramChar) {
        paramStringBuilder.append(paramString);
        paramStringBuilder.append(paramChar);
        return paramStringBuilder.toString();
    }

    /**
     * The Object cast selects append(Object); for a String, including null, it appends the same
     * text as append(String).
     */
    public static String appendStringCharObject(StringBuilder builder, String str, char c) {
        builder.append((Object) str);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Int arithmetic wraps on overflow. "a".hashCode() is 97, so hashMix("a", 1, 31) is 98 * 31 =
     * 3038.
     */
    public static int hashMix(String str, int i2, int i3) {
        return (str.hashCode() + i2) * i3;
    }

    /**
     * A null part is added as the text "null".
     */
    public static String concatPrefixedStrings(String a, String b, String c) {
        return "" + a + b + c;
    }

    /**
     * The flag is appended as "true" or "false".
     */
    public static String appendBoolChar(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder sb, int number, char c) {
        sb.append(number);
        sb.append(c);
        return sb.toString();
    }

    /**
     * With an empty builder, String.class, s1 "<" and s2 ">", the result is "String<String>".
     */
    public static String appendSimpleNameTwice(Class<?> clazz, StringBuilder sb, String s1, String s2) {
        sb.append(clazz.getSimpleName());
        sb.append(s1);
        sb.append(clazz.getSimpleName());
        sb.append(s2);
        return sb.toString();
    }

    /**
     * The fragment is appended through its toString; the builder keeps the text after logging.
     */
    public static void logFragmentDebug(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    public static void logErrorConcat(String s1, String s2, String tag) {
        Log.e(tag, s1 + s2);
    }

    /**
     * Two separate events are sent, AppsFlyer under str with map using the application context,
     * then AnalyticsLogger under str2 with map2. If the first call throws, the second is skipped.
     */
    public static void trackEventAndLog(AppsFlyerLib appsFlyerLib, String str, Map map, String str2, Map map2) {
        appsFlyerLib.logEvent(BLTApplication.getAppContext(), str, map);
        AnalyticsLogger.logEvent(str2, map2);
    }
}
