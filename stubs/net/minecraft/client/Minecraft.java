// Stand-in for the game's client; main plays the game's part at start.
package net.minecraft.client;

import dev.fennelio.idlecinematics.client.IdleCinematicsClient;
import dev.fennelio.idlecinematics.client.compat.emotecraft.EmotecraftAdapter;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import io.github.kosmx.emotes.api.events.client.ClientEmoteAPI;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.player.LocalPlayer;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * The game's Minecraft class has no main, and Fabric calls entrypoints there; this main calls
     * the initializer directly.
     */
    public static void main(String[] args) {
        INSTANCE.player = new LocalPlayer();
        new IdleCinematicsClient().onInitializeClient();
        KeyframeAnimation wave = new KeyframeAnimation(UUID.randomUUID());
        wave.extraData.put("name", "{\"text\": \"Wave\"}");
        ClientEmoteAPI.reload(List.of(wave));
        EmotecraftAdapter.create().availableEmotes().forEach(System.out::println);
    }
}
