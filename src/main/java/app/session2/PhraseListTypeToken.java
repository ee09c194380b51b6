/*
 * Keeps the generic type List<PhraseModel> at runtime so Gson can rebuild a typed phrase list from
 * JSON.
 */
package app.session2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.pelrirel.balootmasters.editphrases.model.PhraseModel;

public final class PhraseListTypeToken extends TypeToken<List<PhraseModel>> {
}
