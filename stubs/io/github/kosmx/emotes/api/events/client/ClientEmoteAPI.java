// Stand-in for Emotecraft's client API: its emote list and the local player's emote.
package io.github.kosmx.emotes.api.events.client;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public final class ClientEmoteAPI {
    private static final List<KeyframeAnimation> EMOTES = new ArrayList<>();
    private static final List<Runnable> RELOAD_LISTENERS = new ArrayList<>();

    public static List<KeyframeAnimation> clientEmoteList() {
        return new ArrayList<>(EMOTES);
    }

    public static boolean playEmote(KeyframeAnimation emote) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return false;
        player.emote = emote.getUuid();
        player.forced = false;
        return true;
    }

    public static boolean stopEmote() {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null || player.emote == null) return false;
        player.emote = null;
        return true;
    }

    public static void addEmotes(Collection<KeyframeAnimation> emotes) {
        EMOTES.addAll(emotes);
    }

    public static void onReload(Runnable listener) {
        RELOAD_LISTENERS.add(listener);
    }

    public static void reload(Collection<KeyframeAnimation> emotes) {
        EMOTES.clear();
        EMOTES.addAll(emotes);
        RELOAD_LISTENERS.forEach(Runnable::run);
    }
}
