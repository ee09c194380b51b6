package org.pelrirel.balootmasters.base.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.model.ActivityViewModel
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType

/**
 * Hosts login_graph (the login screen and the phone-auth steps). The splash image covers them
 * until the login screen hides it.
 */
class LoginActivity : SoundActivity<ActivityViewModel>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.login_activity)
  }

  /** Stores the login type for the auto-login of the next start and opens the game. */
  fun onLoginSucceeded(loginType: LoginType) {
    PreferenceManager.getDefaultSharedPreferences(this)
      .edit()
      .putInt("last_known_login_type", loginType.value)
      .apply()
    startActivity(Intent(this, MainGameActivity::class.java))
    finish()
  }

  fun hideSplashImage() {
    findViewById<View>(R.id.splash_image)?.visibility = View.GONE
  }
}
