package app.session.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import org.pelrirel.balootmasters.util.gson.Avatar;

/**
 * Reads {"avatar": name, "isFacebookAvatar": flag}; any value that is not an object means no
 * avatar. The flag goes through the Boolean adapter registered with the same Gson.
 */
public final class AvatarTypeAdapter implements JsonDeserializer<Avatar> {
    @Override
    public Avatar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        JsonElement avatar = object.get("avatar");
        Boolean isFacebookAvatar = context.deserialize(object.get("isFacebookAvatar"), Boolean.class);
        return new Avatar(avatar == null || avatar.isJsonNull() ? null : avatar.getAsString(),
                Boolean.TRUE.equals(isFacebookAvatar));
    }
}
