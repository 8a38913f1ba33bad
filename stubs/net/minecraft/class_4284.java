// Stand-in for Minecraft's DataFixTypes; saved data here needs none.
package net.minecraft;

public enum class_4284 {
}
