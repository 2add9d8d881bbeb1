// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final DirectionProperty f_61372_ = new DirectionProperty("facing", List.of(Direction.values()));
	public static final DirectionProperty f_61374_ = new DirectionProperty("facing", List.of(NORTH, EAST, SOUTH, WEST));
	public static final EnumProperty<Axis> f_61365_ = new EnumProperty<>("axis", List.of(Axis.values()));
	public static final EnumProperty<Axis> f_61364_ = new EnumProperty<>("axis", List.of(Axis.X, Axis.Z));
}
