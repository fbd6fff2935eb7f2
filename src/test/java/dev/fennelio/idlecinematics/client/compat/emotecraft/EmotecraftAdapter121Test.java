/*
 * Runs the adapter against the stubbed Emotecraft API. Each test sets a player, runs the client
 * initializer and reloads three emotes, then checks the listed names or the play and stop rules.
 */
package dev.fennelio.idlecinematics.client.compat.emotecraft;

import dev.fennelio.idlecinematics.client.IdleCinematicsClient;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import io.github.kosmx.emotes.api.events.client.ClientEmoteAPI;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class EmotecraftAdapter121Test {
    private final KeyframeAnimation wave = new KeyframeAnimation(UUID.randomUUID());
    private final KeyframeAnimation stretch = new KeyframeAnimation(UUID.randomUUID());
    private final KeyframeAnimation unnamed = new KeyframeAnimation(UUID.randomUUID());
    private final EmotecraftAdapter adapter = EmotecraftAdapter.create();

    @Before public void start() {
        // A player is needed, because the stubbed playEmote and stopEmote return false without
        // one.
        Minecraft.getInstance().player = new LocalPlayer();
        new IdleCinematicsClient().onInitializeClient();
        // Three name forms: a JSON text component expected as Wave, a plain string kept as is, and
        // a blank name expected to show as the emote's UUID.
        wave.extraData.put("name", "{\"text\": \"Wave\"}");
        stretch.extraData.put("name", "Slow stretch");
        unnamed.extraData.put("name", " ");
        ClientEmoteAPI.reload(List.of(wave, stretch, unnamed));
    }

    @Test public void listsEmotecraftEmotesAndBundledOnesAfterReload() {
        // Three reloaded emotes plus the bundled one. The stub's lists are static, so listeners
        // from earlier tests must not add it twice.
        assertEquals(4, ClientEmoteAPI.clientEmoteList().size());
        assertEquals(List.of("Wave", "Slow stretch", unnamed.getUuid().toString(), "Look around"),
                adapter.availableEmotes().stream().map(EmotecraftAdapter.EmoteDescriptor::name).toList());
    }

    @Test public void playsAndStopsOnlyItsOwnEmote() {
        assertTrue(adapter.tryPlay(wave.getUuid()));
        assertEquals(new EmotecraftAdapter.Playback(Optional.of(wave.getUuid()), true, false), adapter.playback());
        // Refused while wave plays, and stopOwned also refuses stretch because it is not the emote
        // playing.
        assertFalse(adapter.tryPlay(stretch.getUuid()));
        assertFalse(adapter.stopOwned(stretch.getUuid()));
        assertTrue(adapter.stopOwned(wave.getUuid()));
        assertEquals(EmotecraftAdapter.Playback.idle(), adapter.playback());
    }
}
