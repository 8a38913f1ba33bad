// Stand-in for Minecraft's Formatting: the colours a text is given.
package net.minecraft;

public enum class_124 {
    field_1065,
    field_1062
}
