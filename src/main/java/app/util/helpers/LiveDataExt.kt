package app.util.helpers

import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.service.comunication.BaseModel
import ui.update.UIUpdate

/**
 * Sets UIUpdate(state, model, error) on an event LiveData; the Kotlin form of AppUtils.postModelResponse.
 */
fun MutableLiveData<UIUpdate<BaseModel>>.postModelResponse(state: Int = 0, model: BaseModel? = null, error: String? = null) {
    value = UIUpdate(state, model, error)
}

fun MutableLiveData<UIUpdate<BaseModel>>.postModelResponse(model: BaseModel?) = postModelResponse(0, model)

/** The same with the LiveData as an argument. */
fun postModelResponse(type: Int = 0, model: BaseModel? = null, error: String? = null,
                      eventLiveData: MutableLiveData<UIUpdate<BaseModel>>) = eventLiveData.postModelResponse(type, model, error)
