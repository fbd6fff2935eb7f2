/*
 * Keeps the mod's bundled emote, read once from JSON, and adds it to Emotecraft's list only when
 * it is missing.
 */
package dev.fennelio.idlecinematics.client.compat.emotecraft;

import com.google.gson.Gson;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import io.github.kosmx.emotes.api.events.client.ClientEmoteAPI;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

final class BundledEmotecraftEmotes {
    /**
     * A missing resource makes the InputStreamReader constructor throw, so the class then fails to
     * initialize on first use.
     */
    private static final List<KeyframeAnimation> EMOTES = List.of(new Gson().fromJson(new InputStreamReader(
            BundledEmotecraftEmotes.class.getResourceAsStream("/assets/idlecinematics/emotes/look_around.json"),
            StandardCharsets.UTF_8), KeyframeAnimation.class));

    static void loadAfterEmotecraftReload(Runnable load) {
        ClientEmoteAPI.onReload(load);
    }

    /**
     * Uses contains on the given collection, so passing the current list adds only the bundled
     * emotes not already in it.
     */
    static void ensureLoaded(Collection<?> emotes) {
        ClientEmoteAPI.addEmotes(EMOTES.stream().filter(emote -> !emotes.contains(emote)).toList());
    }
}
