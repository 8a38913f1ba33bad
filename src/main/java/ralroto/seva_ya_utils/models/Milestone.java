/*
 * Models one goal whose progress counts up toward a cost and which is gated behind other milestone
 * ids. setProgress writes progress into the server's StateSaverAndLoader and, the first time
 * progress reaches cost, records the id as completed and runs the subclass's onComplete hook.
 * isAvailable and the two text builders only read the same fields.
 */
package ralroto.seva_ya_utils.models;

import java.util.ArrayList;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

import ralroto.seva_ya_utils.StateSaverAndLoader;

public abstract class Milestone {

    public int id;
    public String name;
    public String description;
    public int cost;
    /**
     * Mirrors state.progress for this id; setProgress is the path that updates both together.
     */
    public int progress;
    /**
     * Every id here must be in the completed list before isAvailable returns true.
     */
    public int[] preconditions;

    public boolean isMain;

    public Milestone(int id, String name, String description, int cost, int[] preconditions, boolean isMain) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cost = cost;
        this.preconditions = preconditions;
        this.isMain = isMain;
    }

    /* Called once the progress reaches the cost */
    public abstract void onComplete(MinecraftServer server);

    /**
     * An empty preconditions array makes the milestone available at once; each check is a linear
     * contains on the list.
     */
    public boolean isAvailable(ArrayList<Integer> completedMilestones) {
        for (int precondition: preconditions)
            if (!completedMilestones.contains(precondition))
                return false;

        return true;
    }

    public boolean isComplete() {
        return progress >= cost;
    }

    /**
     * Once progress is at or above cost, the first such call adds the id to completed and runs
     * onComplete; later calls only set the progress.
     */
    public void setProgress(int progress, MinecraftServer server) {
        this.progress = progress;
        StateSaverAndLoader state = StateSaverAndLoader.getServerState(server);
        // Progress is saved before the completion check, so the stored value is current by the
        // time onComplete runs.
        state.progress.put(id, progress);

        // Completion is looked up in the server state rather than on this object, so onComplete is
        // skipped whenever the id is already recorded there.
        if (this.isComplete() && !state.completed.contains(id)) {
            state.completed.add(id);
            onComplete(server);
        }
    }

    /**
     * Hovering the name shows the description; the name takes class_124.field_1065 when complete
     * and class_124.field_1062 otherwise.
     */
    public class_2561 getNameText() {
        class_5250 nameText = class_2561.method_43470(name);
        nameText.method_10862(
                nameText.method_10866()
                        .method_10949(
                                new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470(description))
                        ).method_10977(isComplete() ? class_124.field_1065 : class_124.field_1062));

        return nameText;
    }

    /**
     * Produces text such as "Forge: 3/10" for name Forge, progress 3 and cost 10; starting from an
     * empty literal keeps the name's style on the name alone.
     */
    public class_2561 toText() {
        return class_2561.method_43470("")
                .method_10852(getNameText())
                .method_27693(": ")
                .method_27693(String.valueOf(progress))
                .method_27693("/")
                .method_27693(String.valueOf(cost));
    }

}
