package org.pelrirel.balootmasters.base.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.localize
import app.ui.callback.Marker
import java.lang.reflect.ParameterizedType
import org.pelrirel.balootmasters.base.model.ActivityViewModel
import org.pelrirel.balootmasters.base.model.ActivityViewModelUpdateConfig
import org.pelrirel.balootmasters.service.comunication.NetworkManager

/**
 * Base of every activity: owns the activity's view model, loads the config once and calls
 * [onModelRefresh] when it has been applied, and shows the view model's toast messages (the words
 * for a key; a text that is no key shows as it comes).
 */
abstract class BaseActivity<V : ActivityViewModel> : AppCompatActivity(), Marker {

    lateinit var activityViewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel = ViewModelProvider(this).get(modelClass())
        activityViewModel.progressVisible.observe(this) { loaded ->
            if (loaded == true) {
                onModelRefresh()
            }
        }
        activityViewModel.toastMessage.observe(this) { message ->
            message?.text?.let { Toast.makeText(this, localize(it), Toast.LENGTH_SHORT).show() }
        }
        if (!activityViewModel.configLoaded) {
            activityViewModel.configLoaded = true
            NetworkManager.callWithCompletion(
                activityViewModel.uiScope,
                activityViewModel.configService,
                ActivityViewModelUpdateConfig.updateConfigAction,
                activityViewModel.configCompletion
            )
        }
    }

    /** Called each time the config has been loaded and applied. */
    open fun onModelRefresh() {}

    /** The view model class is the type argument the subclass gives. */
    @Suppress("UNCHECKED_CAST")
    private fun modelClass(): Class<V> {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<V>
    }
}
