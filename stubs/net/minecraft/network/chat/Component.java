// Stand-in for the game's text component: a JSON string or an object's "text".
package net.minecraft.network.chat;

import com.google.gson.JsonElement;

import net.minecraft.core.RegistryAccess;

public interface Component {
    String getString();

    final class Serializer {
        public static Component fromJson(JsonElement json, RegistryAccess registries) {
            // Reads only a string or an object's "text", unlike the game's serializer, which also
            // takes arrays and other keys.
            String text = json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
                    ? json.getAsString()
                    : json.getAsJsonObject().get("text").getAsString();
            return () -> text;
        }
    }
}
