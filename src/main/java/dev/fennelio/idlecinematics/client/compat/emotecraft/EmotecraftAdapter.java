/*
 * Declares the mod's view of Emotecraft: listing emotes, reading the local player's playback, and
 * starting or stopping emotes. create() always returns an EmotecraftAdapter121.
 */
package dev.fennelio.idlecinematics.client.compat.emotecraft;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

public interface EmotecraftAdapter {
    static EmotecraftAdapter create() {
        return new EmotecraftAdapter121();
    }

    void bootstrapBundledEmotes();

    List<EmoteDescriptor> availableEmotes();

    Playback playback();

    boolean tryPlay(UUID id);

    boolean stopOwned(UUID id);

    record EmoteDescriptor(UUID id, String name, String author, boolean available) {}

    record Playback(Optional<UUID> emoteId, boolean playing, boolean forced) {
        /**
         * No emote id, not playing and not forced.
         */
        static Playback idle() {
            return new Playback(Optional.empty(), false, false);
        }
    }
}
