package org.pelrirel.balootmasters.animation

import app.animation.fla.Symbol
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Builds an FLAAnimationEntity from its "symbols" list; with no list it has no symbols. */
class FLAAnimationEntityParser : JsonDeserializer<FLAAnimationEntity> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FLAAnimationEntity =
        FLAAnimationEntity(
            context.deserialize<ArrayList<Symbol>>(json.asJsonObject.get("symbols"), object : TypeToken<ArrayList<Symbol>>() {}.type)
                ?: ArrayList()
        )
}
