// Stand-in for Minecraft's Criterion.
package net.minecraft.data.recipes;

public class Criterion {
}
