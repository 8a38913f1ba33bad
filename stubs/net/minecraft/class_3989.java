// Stand-in for Minecraft's WanderingTraderEntity, with one offer of its own.
package net.minecraft;

public class class_3989 extends class_3988 {
    public class_3989(class_1299<? extends class_3989> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void fillRecipes() {
        method_8264().add(new class_1914(new class_9306(class_1802.field_8648, 1), new class_1799(class_1802.field_8175, 1), 1, 0, 1f));
    }
}
