/*
 * Small view, string and dialog helpers used across the leaderboard screens. Click handlers also
 * play the button sound, and dialog helpers swallow and print any exception so a bad fragment
 * state cannot crash the caller.
 */
@file:JvmName("ViewUtilsKt")

package app.leaderboards

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseDialogFragment
import androidx.core.widget.TextViewCompat
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.yield
import org.pelrirel.balootmasters.sound.SoundManager
import org.pelrirel.balootmasters.util.NumberUtil

/**
 * Dismisses every BaseDialogFragment currently held by this manager; other fragments are left
 * alone.
 */
fun FragmentManager.refreshChildDialogs() {
    try {
        fragments.forEach { frag ->
            if (frag is BaseDialogFragment) {
                frag.dismissSafely()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * BigInteger drops leading zero nibbles, so padding restores the fixed 32-character hex form.
 */
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    return BigInteger(1, md.digest(this.toByteArray()))
        .toString(16).padStart(32, '0')
}

/**
 * Fills each "%@" in order, e.g. "%@ vs %@" with ("A", "B") gives "A vs B"; extra args are ignored
 * and unmatched markers stay.
 */
fun String.formatPlaceholders(vararg args: String): String {
    return args.fold(this) { acc, value ->
        acc.replaceFirst("%@", value)
    }
}

/**
 * The three values go to uniform auto-size as minimum, maximum and step size.
 */
fun TextView.setTextPadding(topDp: Int, leftDp: Int, rightDp: Int) {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 1)
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, topDp, leftDp, rightDp, 2)
}

fun View.setClickListener(listener: ((View) -> Unit)?) {
    setOnClickListener { v ->
        SoundManager.playButtonSound(v?.context)
        // The sound plays even when listener is null.
        listener?.invoke(v)
    }
}

/**
 * createDialog runs only when no fragment has this tag; a null result shows nothing.
 */
fun FragmentManager.showDialogOnce(tag: String, createDialog: () -> BaseDialogFragment?) {
    try {
        if (findFragmentByTag(tag) == null) {
            createDialog()?.show(this, tag)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates, e.g. 10dp at density 2.75 gives 27px.
    return (dp * density).toInt()
}

fun Number.formatNumber(): String = NumberUtil.formatNumber(this)

fun View.setVisible() {
    visibility = View.VISIBLE
}

// Yields to the dispatcher once before rethrowing this exception.
suspend fun Exception.yieldAndThrow(): Nothing {
    yield()
    throw this
}
