package app.localizer;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * The request body is the bundle, serialized by the client's Gson converter.
 */
public interface UpdateApi {
    @p.g0.l_2("localizations/v1.1/update_check")
    Call<UpdateResponse> checkForUpdate(@Body TranslationBundle bundle);
}
