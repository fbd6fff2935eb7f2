/*
 * Client entrypoint that, on start, has the Emotecraft adapter set up the mod's bundled emotes.
 */
package dev.fennelio.idlecinematics.client;

import dev.fennelio.idlecinematics.client.compat.emotecraft.EmotecraftAdapter;

import net.fabricmc.api.ClientModInitializer;

public final class IdleCinematicsClient implements ClientModInitializer {
    @Override public void onInitializeClient() {
        EmotecraftAdapter.create().bootstrapBundledEmotes();
    }
}
