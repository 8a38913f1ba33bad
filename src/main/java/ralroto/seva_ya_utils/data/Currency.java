/*
 * Holds the exchange ratios of three Sevayic denominations and looks up five mod items from
 * namespaced id strings once, when the class is first initialised, so other classes such as the
 * wandering trader mixin can use them as constants.
 */
package ralroto.seva_ya_utils.data;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public abstract class Currency {

    public static final int SEVAYIC_SHARD_VALUE = 1;
    /**
     * Each step up is worth nine of the one below: shard 1, crystal 9, gem 81.
     */
    public static final int SEVAYIC_CRYSTAL_VALUE = 9 * SEVAYIC_SHARD_VALUE;
    public static final int SEVAYIC_GEM_VALUE = 9 * SEVAYIC_CRYSTAL_VALUE;

    public static final class_1792 SEVAYIC_SHARD = class_7923.field_41178.method_63535(class_2960.method_60654("seva_ya:sevayic_shard"));
    public static final class_1792 SEVAYIC_CRYSTAL = class_7923.field_41178.method_63535(class_2960.method_60654("seva_ya:sevayic_crystal"));
    public static final class_1792 SEVAYIC_GEM = class_7923.field_41178.method_63535(class_2960.method_60654("seva_ya:sevayic_gem"));

    public static final class_1792 MISSION_LOG_BLOCK = class_7923.field_41178.method_63535(class_2960.method_60654("seva_ya:mission_log_block"));
    public static final class_1792 SEVAYIC_PLATING = class_7923.field_41178.method_63535(class_2960.method_60654("seva_ya:sevayic_plating"));
}
