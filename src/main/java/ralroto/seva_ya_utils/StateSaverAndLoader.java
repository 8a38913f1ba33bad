/*
 * Persists milestone progress in the overworld's saved data under the key seva_ya. Writing stores
 * only the id-to-progress map. Loading reads that map back, copies each value into the matching
 * milestone and rebuilds the completed id list from those milestones, so the list itself is never
 * stored.
 */
package ralroto.seva_ya_utils;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import ralroto.seva_ya_utils.data.Milestones;
import ralroto.seva_ya_utils.models.Milestone;

public class StateSaverAndLoader extends class_18 {

    public HashMap<Integer, Integer> progress = new HashMap<>();

    /**
     * Filled only while loading from NBT, from the milestones that are complete at that moment.
     */
    public ArrayList<Integer> completed = new ArrayList<>();

    /**
     * Fresh state comes from the no-argument constructor and saved state from createFromNbt.
     */
    private static final class_18.class_8645<StateSaverAndLoader> type = new class_18.class_8645<>(
            StateSaverAndLoader::new,
            StateSaverAndLoader::createFromNbt,
            null);

    public static StateSaverAndLoader getServerState(MinecraftServer server) {
        class_26 persistentStateManager = Objects.requireNonNull(server.method_3847(class_1937.field_25179)).method_17983();

        // Returns the cached instance or creates one, loading it from disk on the first request.
        StateSaverAndLoader state = persistentStateManager.method_17924(type, "seva_ya");

        // Every fetch marks the state dirty, so it is written on the next world save even if
        // nothing changed.
        state.method_80();

        return state;
    }

    public static ArrayList<Integer> getCompleted(MinecraftServer server) {
        return getServerState(server).completed;
    }

    public static ArrayList<Integer> getCompleted(CommandContext<class_2168> commandContext) {
        return getServerState(commandContext.getSource().method_9211()).completed;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 progressCompound = new class_2487();
        // Integer ids become string keys, because NBT compound keys are strings.
        progress.forEach((key, value) -> progressCompound.method_10569(String.valueOf(key), value));
        nbt.method_10566("progress", progressCompound);
        SevayicShops.LOGGER.debug("FUCK");
        return nbt;
    }

    public static StateSaverAndLoader createFromNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        StateSaverAndLoader state = new StateSaverAndLoader();

        class_2487 progress = tag.method_10562("progress");

        progress.method_10541().forEach((key) -> {
            // Keys are parsed back as decimal ids, and a non-numeric key makes parseInt throw.
            // Progress for an id with no matching milestone stays in the map but is applied to
            // nothing.
            int id = Integer.parseInt(key);
            int _progress = progress.method_10550(key);

            state.progress.put(id, _progress);

            Milestone milestone = Milestones.getById(id);

            if (milestone != null) {
                milestone.progress = _progress;

                if (milestone.isComplete())
                    state.completed.add(milestone.id);
            }
        });

        return state;
    }

    private static ArrayList<String> getStringArray(class_2487 nbtCompound) {
        ArrayList<String> curr = new ArrayList<>();
        nbtCompound.method_10541().forEach((compoundEntry) -> {
            curr.add(nbtCompound.method_10558(compoundEntry));
        });
        return curr;
    }
}
