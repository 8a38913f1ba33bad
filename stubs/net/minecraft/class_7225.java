// Stand-in for Minecraft's RegistryWrapper; its WrapperLookup is handed to saved data unused.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
