// Stand-in for Minecraft's CommandRegistryAccess; handed to command registration unused.
package net.minecraft;

public interface class_7157 {
}
