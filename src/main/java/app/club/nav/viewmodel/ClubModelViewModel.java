package app.club.nav.viewmodel;

import f.r.p_2;

import l.j.b.g_2;

import app.ui.tab.TabViewModel;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubModelViewModel extends TabViewModel<BaseModel> {

    /**
     * These fields are static, so every instance shares them and they outlive any single view
     * model.
     */
    public static boolean enabled = true;
    public static String sessionToken;
    public static User currentUser;

    public static Integer selectedClubId;
    /**
     * Both counters hold -1 until a page is recorded.
     */
    public int pageNumber = -1;
    public int totalPages = -1;
    public boolean hasMore;

    public final p_2<BaseModel> results = new p_2<BaseModel>();

    @Override
    public p_2<BaseModel> getModelLiveData() {
        return results;
    }

    /**
     * Only rejects a null result. Nothing is stored or posted to results.
     */
    @Override
    public void handleResult(BaseModel result) {
        g_2.checkNotNullParameter(result, "result");
    }
}
