package org.pelrirel.balootmasters.notifications.model

import app.session2.FacebookLoginHelper
import app.ui.model.BaseNetworkViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import f.r.p_2
import h.b.l0.n_2
import org.pelrirel.balootmasters.notifications.service.NotificationService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager.call

class NotificationsViewModel : BaseNetworkViewModel<NotificationsModel>(),
        FacebookLoginHelper.LoginCallback {

    var tab: NotificationTab? = null
    var recipientId = ""

    private var callbackManagerField: CallbackManager? = null

    /**
     * Created on first access and kept, so every caller shares one manager.
     */
    override val callbackManager
        get() = callbackManagerField ?: CallbackManagerImpl()
                .also { callbackManagerField = it }

    // The current tab is loaded the first time the data is requested.
    override val modelLiveData: p_2<NotificationsModel> by lazy {
        p_2<NotificationsModel>().also {
            // A null tab sends no request, so tab must be set before the first read.
            loadTab(tab)
        }
    }

    override fun handleResult(result: BaseModel) {
        if (result is NotificationsModel) {
            modelLiveData.i(result)
        } else {
            // Results that are not notification models go to the event stream instead.
            eventLiveData.postModelResponse(result)
            eventLiveData.i(null)
        }
    }

    override fun onSuccess(result: n_2?) {}
    override fun onError(e: FacebookException?) {}
    override fun onCancel() {}

    fun loadTab(tab: NotificationTab?) {
        // The tab is stored even when null, and later reloads and DeleteAllCall read it.
        this.tab = tab
        tab?.also {
            call(scope, NotificationService::class.java, { service ->
                service.loadTab(TabRequest(it))
            }, this)
        }
    }
}
