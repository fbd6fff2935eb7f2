// Stand-in for the animation library's emote.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class KeyframeAnimation {
    private final UUID uuid;
    public Map<String, Object> extraData = new HashMap<>();

    public KeyframeAnimation(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
