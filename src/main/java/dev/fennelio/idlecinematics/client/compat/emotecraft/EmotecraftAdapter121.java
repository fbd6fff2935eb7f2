/*
 * Bridges the mod's emote model to Emotecraft's client API: it lists the client's emotes as
 * descriptors, reports what the local player is playing, and starts or stops emotes. Bundled
 * emotes are ensured both in a reload callback and before each listing. Player state comes from
 * Emotecraft methods on the player, called by name through Reflect. Emote names and authors are
 * read as JSON text components from each animation's extra data.
 */
package dev.fennelio.idlecinematics.client.compat.emotecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import io.github.kosmx.emotes.api.events.client.ClientEmoteAPI;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;

final class EmotecraftAdapter121 implements EmotecraftAdapter {

    @Override public void bootstrapBundledEmotes() {
        // Loading runs inside the callback passed to BundledEmotecraftEmotes, so it acts on the
        // emote list as it stands when the callback fires.
        BundledEmotecraftEmotes.loadAfterEmotecraftReload(() ->
                ensureBundled(ClientEmoteAPI.clientEmoteList()));
    }

    @Override public List<EmoteDescriptor> availableEmotes() {
        // Runs before reading the list, so bundled emotes are present even if no reload callback
        // has fired yet.
        ensureBundled(ClientEmoteAPI.clientEmoteList());
        return ClientEmoteAPI.clientEmoteList().stream()
                .map(anim -> new EmoteDescriptor(
                        anim.getUuid(),
                        componentData(anim, "name", anim.getUuid().toString()),
                        componentData(anim, "author", ""),
                        true))
                .toList();
    }

    private static void ensureBundled(Collection<?> emotes) {
        BundledEmotecraftEmotes.ensureLoaded(emotes);
    }

    @Override public Playback playback() {
        Object player = Minecraft.getInstance().player;
        // With no local player, playback reports idle.
        if (player == null) return Playback.idle();

        boolean playing = Reflect.invokeBoolean(player, "isPlayingEmote");
        boolean forced = Reflect.invokeBoolean(player, "emotecraft$isForcedEmote");
        // The forced flag is still passed through when nothing is playing.
        if (!playing) return new Playback(Optional.empty(), false, forced);

        Object uuid = Reflect.invoke(player, "emotes_getUUID");
        // A result that is not a UUID gives an empty id even though playing is true.
        UUID id = uuid instanceof UUID value ? value : null;
        return new Playback(Optional.ofNullable(id), true, forced);
    }

    @Override public boolean tryPlay(UUID id) {
        Playback current = playback();
        // Never interrupts a running or forced emote. An id that matches no listed emote returns
        // false.
        if (current.playing() || current.forced()) return false;
        return ClientEmoteAPI.clientEmoteList().stream()
                .filter(anim -> anim.getUuid().equals(id))
                .findFirst()
                .map(ClientEmoteAPI::playEmote)
                .orElse(false);
    }

    @Override public boolean stopOwned(UUID id) {
        Playback current = playback();
        // Stops only an unforced emote whose id equals the one given; an unknown running id also
        // returns false.
        if (current.forced() || current.emoteId().filter(id::equals).isEmpty()) return false;
        return ClientEmoteAPI.stopEmote();
    }

    private static String componentData(KeyframeAnimation anim, String key, String fallback) {
        Object data = anim.extraData.get(key);
        if (data == null) return fallback;
        try {
            // Accepts either an already parsed JsonElement or any value whose string form parses
            // as JSON.
            Component component = data instanceof JsonElement json
                    ? Component.Serializer.fromJson(json, RegistryAccess.EMPTY)
                    : Component.Serializer.fromJson(JsonParser.parseString(data.toString()), RegistryAccess.EMPTY);
            String text = component == null ? "" : component.getString();
            // For example, {"text":" Wave "} yields "Wave", while blank text yields the fallback.
            return text.isBlank() ? fallback : text.strip();
        } catch (RuntimeException ignored) {
            // If parsing throws, a non-blank raw string such as plain Wave is used unchanged.
            return data instanceof String s && !s.isBlank() ? s : fallback;
        }
    }

    // Calls no-argument methods that Emotecraft adds to the player, looked up by name.
    private static final class Reflect {
        static boolean invokeBoolean(Object target, String method) {
            Object result = invoke(target, method);
            // A null or non-Boolean result counts as false.
            return result instanceof Boolean value && value;
        }

        static Object invoke(Object target, String method) {
            try {
                // getMethod finds only public methods, including inherited ones; a missing one
                // surfaces as IllegalStateException.
                return target.getClass().getMethod(method).invoke(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Incompatible Emotecraft method " + method, e);
            }
        }
    }
}
