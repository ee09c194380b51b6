/*
 * Retrofit interface that POSTs a translation bundle to the update-check path, resolved against
 * the client's base URL.
 */
package app.localizer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateApi {
    @POST("localizations/v1.1/update_check")
    Call<UpdateResponse> checkForUpdate(@Body TranslationBundle bundle);
}
