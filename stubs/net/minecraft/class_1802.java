// Stand-in for Minecraft's Items: the items the mod names, each distinct and registered under
// "minecraft:" and its field name.
package net.minecraft;

import java.lang.reflect.Field;

public class class_1802 {
    /**
     * Each item is a bare object with no settings, where the game's items carry properties such as
     * their stack size.
     */
    public static final class_1792
            field_8175 = new class_1792(), field_8179 = new class_1792(), field_8567 = new class_1792(), field_8309 = new class_1792(),
            field_17535 = new class_1792(), field_17537 = new class_1792(), field_17539 = new class_1792(), field_17540 = new class_1792(),
            field_17536 = new class_1792(), field_42688 = new class_1792(), field_37508 = new class_1792(), field_28654 = new class_1792(),
            field_8648 = new class_1792(), field_46249 = new class_1792(), field_46250 = new class_1792(), field_16998 = new class_1792(),
            field_8116 = new class_1792(), field_8749 = new class_1792(), field_17517 = new class_1792(), field_17516 = new class_1792(),
            field_8610 = new class_1792(), field_28658 = new class_1792(), field_42696 = new class_1792(), field_8324 = new class_1792(),
            field_17520 = new class_1792(), field_17525 = new class_1792(), field_8880 = new class_1792(), field_17526 = new class_1792(),
            field_17527 = new class_1792(), field_22013 = new class_1792(), field_22015 = new class_1792(), field_8790 = new class_1792(),
            field_49821 = new class_1792(), field_49813 = new class_1792(), field_8864 = new class_1792(), field_8547 = new class_1792(),
            field_8815 = new class_1792(), field_8833 = new class_1792(), field_8849 = new class_1792(), field_8751 = new class_1792(),
            field_18005 = new class_1792(), field_8633 = new class_1792(), field_8193 = new class_1792(), field_8346 = new class_1792(),
            field_8485 = new class_1792(), field_47832 = new class_1792(), field_28355 = new class_1792(), field_8727 = new class_1792(),
            field_16314 = new class_1792(), field_37535 = new class_1792(), field_28407 = new class_1792(), field_8132 = new class_1792(),
            field_8274 = new class_1792(), field_8435 = new class_1792(), field_20413 = new class_1792(), field_30905 = new class_1792(),
            field_17731 = new class_1792(), field_40239 = new class_1792(), field_8835 = new class_1792(), field_8661 = new class_1792(),
            field_8433 = new class_1792(), field_8306 = new class_1792(), field_8117 = new class_1792(), field_8331 = new class_1792(),
            field_8493 = new class_1792(), field_8100 = new class_1792(), field_8227 = new class_1792(), field_8447 = new class_1792(),
            field_8607 = new class_1792(), field_40866 = new class_1792(), field_8307 = new class_1792(), field_23255 = new class_1792(),
            field_8612 = new class_1792(), field_40864 = new class_1792(), field_38419 = new class_1792(), field_8299 = new class_1792(),
            field_8232 = new class_1792(), field_42710 = new class_1792(), field_8086 = new class_1792(), field_17732 = new class_1792(),
            field_8728 = new class_1792(), field_49153 = new class_1792(), field_54624 = new class_1792(), field_8503 = new class_1792(),
            field_8510 = new class_1792(), field_22014 = new class_1792(), field_8760 = new class_1792(), field_8670 = new class_1792(),
            field_8564 = new class_1792(), field_8300 = new class_1792(), field_8881 = new class_1792(), field_8514 = new class_1792(),
            field_8149 = new class_1792(), field_23744 = new class_1792(), field_8441 = new class_1792(), field_8068 = new class_1792(),
            field_8374 = new class_1792(), field_22401 = new class_1792(), field_8185 = new class_1792(), field_8093 = new class_1792(),
            field_8154 = new class_1792(), field_8265 = new class_1792(), field_8409 = new class_1792(), field_8852 = new class_1792(),
            field_8297 = new class_1792(), field_8254 = new class_1792(), field_8832 = new class_1792(), field_8136 = new class_1792(),
            field_8083 = new class_1792(), field_47313 = new class_1792(), field_8769 = new class_1792(), field_8795 = new class_1792(),
            field_25777 = new class_1792(), field_8480 = new class_1792(), field_38219 = new class_1792(), field_40867 = new class_1792();

    static {
        try {
            for (Field field : class_1802.class.getFields()) {
                // Each item is registered under its field name, such as minecraft:field_8175, not
                // under the game's ids like minecraft:diamond, so looking up one of those ids
                // gives air here.
                class_7923.field_41178.register(class_2960.method_60654(field.getName()), (class_1792) field.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
