// Stand-in for the game's player, with the emote state Emotecraft adds.
package net.minecraft.client.player;

import java.util.UUID;

public class LocalPlayer {
    public UUID emote;
    public boolean forced;

    public boolean isPlayingEmote() {
        return emote != null;
    }

    public boolean emotecraft$isForcedEmote() {
        return forced;
    }

    public UUID emotes_getUUID() {
        return emote;
    }
}
