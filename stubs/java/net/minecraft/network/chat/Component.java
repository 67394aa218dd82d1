// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.minecraft.ChatFormatting;

public class Component {
    private final StringBuilder text;

    private Component(String text) {
        this.text = new StringBuilder(text);
    }

    public static Component literal(String text) { return new Component(text); }
    public Component append(Component sibling) { text.append(sibling.text); return this; }
    /**
     * The style is dropped; Minecraft keeps it.
     */
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() { return text.toString(); }

    /**
     * Resolves the key at once from en_us.json, where Minecraft follows the active language.
     */
    public static Component translatable(String key) {
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json"))).getAsJsonObject();
        return literal(lang.has(key) ? lang.get(key).getAsString() : key);
    }
}
