// Stand-in for Minecraft's NbtCompound: named ints and nested compounds, kept on disk as JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    /**
     * No string is ever stored in this stub, so this always gives the default.
     */
    public String method_10558(String key) {
        return entries.get(key) instanceof String value ? value : "";
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Only int and compound entries convert, where the game's NBT has many more types.
        entries.forEach((key, value) -> json.add(key, value instanceof class_2487 compound ? compound.toJson() : new JsonPrimitive((Integer) value)));
        return json;
    }

    public static class_2487 fromJson(JsonObject json) {
        class_2487 nbt = new class_2487();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            nbt.entries.put(entry.getKey(), value.isJsonObject() ? fromJson(value.getAsJsonObject()) : value.getAsInt());
        }
        return nbt;
    }
}
