/*
 * Replaces the firework-rocket crafting match test with stricter rules: the injection at the head
 * of matches always sets a return value, so the target's own body never runs. Static accessors
 * read the target class's PAPER, DURATION_MODIFIER and FIREWORK_STAR ingredients, and the slot
 * scan accepts only one paper, one firework star and one to three duration modifiers.
 */
package ralroto.seva_ya_utils.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1851;
import net.minecraft.class_1852;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("AccessorTarget")
@Debug(export = true)
@Mixin(class_1851.class)
public abstract class FireworkRocketRecipeMixin extends class_1852 {

    /**
     * Mixin supplies the accessor body when it applies; the AssertionError is reached only if this
     * stub runs unapplied.
     */
    @Accessor("PAPER")
    public static class_1856 getPaper() {
        throw new AssertionError();
    }

    @Accessor("DURATION_MODIFIER")
    public static class_1856 getDurationModifier() {
        throw new AssertionError();
    }

    @Accessor("FIREWORK_STAR")
    public static class_1856 getFireworkStar() {
        throw new AssertionError();
    }

    @Inject(
            at = @At("HEAD"),method = "matches(Lnet/minecraft/recipe/input/CraftingRecipeInput;Lnet/minecraft/world/World;)Z",
            cancellable = true
    )
    public void matches(class_9694 craftingRecipeInput, class_1937 world, CallbackInfoReturnable<Boolean> cir) {
        // Inputs that fail this count check are rejected before any slot is scanned.
        if (craftingRecipeInput.method_59990() < 2) {
            cir.setReturnValue(false);
            return;
        }

        boolean paper = false;
        boolean star = false;
        int count = 0;

        for (int i = 0; i < craftingRecipeInput.method_59983(); ++i) {
            class_1799 itemStack = craftingRecipeInput.method_59984(i);
            if (itemStack.method_7960()) {
                continue;
            }

            if (getPaper().method_8093(itemStack)) {
                if (paper) {
                    cir.setReturnValue(false);
                    return;
                }

                paper = true;
                continue;
            }

            if (getDurationModifier().method_8093(itemStack)) {
                // Because of the pre-increment, the fourth modifier makes count 4, which is above
                // 3, so the grid fails at once.
                if (++count > 3) {
                    cir.setReturnValue(false);
                    return;
                }
                continue;
            }

            if (getFireworkStar().method_8093(itemStack)) {
                if (star) {
                    cir.setReturnValue(false);
                    return;
                }

                star = true;
                continue;
            }

            // Any item that matches none of the three ingredients rejects the whole grid.
            cir.setReturnValue(false);
            return;
        }

        // Paper, star and two modifiers yield true; paper and two modifiers without a star yield
        // false.
        cir.setReturnValue(paper && star && count >= 1);
    }

    public FireworkRocketRecipeMixin(class_7710 category) {
        super(category);
    }
}
