// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public static final Codec<CompoundTag> CODEC = new Codec<>() {};
}
