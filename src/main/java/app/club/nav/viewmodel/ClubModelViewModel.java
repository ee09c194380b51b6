/*
 * Exposes a BaseModel LiveData to TabViewModel through getModelLiveData. It also holds static
 * session fields shared by all instances, and per-instance paging fields.
 */
package app.club.nav.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubModelViewModel extends TabViewModel<BaseModel> {

    /**
     * These static fields outlive any single view model, unlike pageNumber, totalPages and
     * hasMore.
     */
    public static boolean enabled = true;
    public static String sessionToken;
    public static User currentUser;

    public static Integer selectedClubId;
    public int pageNumber = -1;
    public int totalPages = -1;
    public boolean hasMore;

    public final MutableLiveData<BaseModel> results = new MutableLiveData<BaseModel>();

    @Override
    public MutableLiveData<BaseModel> getModelLiveData() {
        return results;
    }

    @Override
    public void handleResult(BaseModel result) {
        // Throws NullPointerException for a null result and otherwise does nothing; results is not
        // updated here.
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
