/*
 * Moves a zombie, or any entity whose type id the COPYBREAK config list contains, through breaking
 * a target block whose coordinates are stored in its persistent data as breakx, breaky and breakz.
 * On each tick that the CanBreak, breakmode and foundblock flags are set, it recomputes the hits
 * needed and sends the mob toward the target until it is closer than 3 blocks. In range, the mob
 * stops and swings its arm, and it counts a hit only on ticks when the shared ZombieTimer map
 * variable equals 15. When the hits reach the count needed, the target and the block below it are
 * either replaced by Blocks.f_50016_, with item drops if a player is near, or, with BLOCKREGEN on,
 * by the mod's broken block, which records the id it replaced. All break state is then cleared.
 */
package net.mcreator.smarterzombies.procedures;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.mcreator.smarterzombies.init.SmartermobsModBlocks;
import net.mcreator.smarterzombies.network.SmartermobsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ZombieBlockBreakModeProcedure {
	/**
	 * Level and coordinates are taken from the ticking entity itself, so x, y and z are always the
	 * mob's current position.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * This is the entry point for callers that have no event; the event stays null and the body
	 * never reads it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 breakPos = Vec3.f_82478_;
		Vec3 entityPos = Vec3.f_82478_;
		// These hold the registry ids of the upper and lower target blocks. They are captured
		// before those blocks are overwritten, so each broken block can store what it replaced.
		String PreviousBlock = "";
		String PreviousBlock2 = "";
		// All conditions must hold: the config is on, CanBreak is set, the entity is a Zombie or
		// its type id (for example "minecraft:husk") is matched by contains on the COPYBREAK list,
		// and both breakmode and foundblock are set.
		if ((SmarterMobsConfigConfiguration.ZOMBIESBREAK.get())
				&& (entity.getPersistentData().m_128471_("CanBreak"))
				&& ((entity instanceof Zombie)
						|| ((SmarterMobsConfigConfiguration.COPYBREAK.get())
								.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())))
				&& (entity.getPersistentData().m_128471_("breakmode"))
				&& (entity.getPersistentData().m_128471_("foundblock"))) {
			// The stored coordinates are doubles, and each use converts them to a block position.
			// The hits needed are computed as ceil(hardness) * BREAKMULTIPLIER + 2 and are
			// recomputed every tick. For example, hardness 1.5 with a multiplier of 2 gives
			// ceil(1.5) * 2 + 2 = 6.
			breakPos = new Vec3(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
			entityPos = new Vec3(x, y, z);
			// Number of hits needed scales with the target block's hardness
			entity.getPersistentData()
					.m_128347_(
							"breakneed",
							(Math.ceil(world
									.m_8055_(
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))
									.m_60800_(world,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"))))
									* (SmarterMobsConfigConfiguration.BREAKMULTIPLIER.get())
									+ 2));
			// The distance is measured to the stored point itself, not to a block centre. At 3 or
			// more, the mob's navigation is pointed at the target with speed 1 on every tick;
			// under 3, the mob stops and the breaking branch runs.
			if (breakPos.m_82554_(entityPos) >= 3) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"), 1);
			} else if (breakPos.m_82554_(entityPos) < 3) {
				// The arm swing and the navigation stop happen on every in-range tick, not only on
				// counted ticks, so the mob stays in place and keeps swinging between hits.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				// Because ZombieTimer is a single world-wide value, all breaking mobs count hits
				// on the same ticks. Starting from breakhits 0 with breakneed 6, six qualifying
				// ticks raise breakhits to 6, and the seventh takes the else branch and breaks the
				// block.
				if ((SmartermobsModVariables.MapVariables.get(world).ZombieTimer == 15)) {
					if (entity.getPersistentData().m_128459_("breakhits") < entity.getPersistentData().m_128459_("breakneed")) {
						entity.getPersistentData().m_128347_("breakhits", ((entity.getPersistentData().m_128459_("breakhits")) + 1));
						// Each counted hit plays world event 2001 at the target, using the target
						// block's state id, and leaves the block itself unchanged. The same event
						// plays once more on the final break.
						world.m_46796_(2001,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")),
								Block.m_49956_(world.m_8055_(
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))));
					} else if (entity.getPersistentData().m_128459_("breakhits") >= entity.getPersistentData().m_128459_("breakneed")) {
						world.m_46796_(2001,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")),
								Block.m_49956_(world.m_8055_(
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))));
						// Drops happen only when at least one player is inside a 100 by 100 by 100
						// box centred on the mob and BLOCKREGEN is off. Each item id is the
						// block's registry id lowercased with the English locale.
						if ((!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty())
								&& ((SmarterMobsConfigConfiguration.BLOCKREGEN.get()) == false)) {
							if (world instanceof ServerLevel _level) {
								// The drop spawns at the mob's position, not at the broken block.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(
												(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))).m_60734_()).toString())
												.toLowerCase(Locale.ENGLISH)))));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								// The second drop is for the block one below the target, which is
								// replaced too, so the break clears a two-high opening.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(
												(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz")))).m_60734_()).toString())
												.toLowerCase(Locale.ENGLISH)))));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						// Without regen, both cells are set to the default state of
						// Blocks.f_50016_. The loop copies each property of the old state that the
						// new block also defines by name, and silently skips any value that fails
						// to apply.
						if (!(SmarterMobsConfigConfiguration.BLOCKREGEN.get())) {
							{
								BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
								BlockState _bs = Blocks.f_50016_.m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (property != null && _bs.m_61143_(property) != null)
										try {
											_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// Flag 3 is the usual combination of a neighbour update and a
								// client notification.
								world.m_7731_(_bp, _bs, 3);
							}
							{
								BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"));
								BlockState _bs = Blocks.f_50016_.m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (property != null && _bs.m_61143_(property) != null)
										try {
											_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						}
						// With regen on, the ids of both target blocks are read before either is
						// changed. This is because the replacement below would otherwise make the
						// broken block's own id the one recorded.
						if ((SmarterMobsConfigConfiguration.BLOCKREGEN.get())) {
							PreviousBlock = (ForgeRegistries.BLOCKS
									.getKey((world.m_8055_(
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))).m_60734_())
									.toString());
							PreviousBlock2 = (ForgeRegistries.BLOCKS.getKey((world
									.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"))))
									.m_60734_()).toString());
							// A cell that already holds the broken block or Blocks.f_50016_ is
							// left alone. This stops a repeat break from overwriting the stored
							// PreviousBlock with the broken block's id, or from marking an empty
							// cell.
							if (((world.m_8055_(
									BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))).m_60734_() != SmartermobsModBlocks.BROKEN_BLOCK
											.get())
									&& ((world.m_8055_(
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))).m_60734_() != Blocks.f_50016_)) {
								{
									BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
									// Broken block placed with the original block's orientation
									BlockState _bs = (new Object() {
										// Applies the direction to the broken block's default
										// state: as its "facing" if it has a direction property
										// that accepts the value, otherwise as its "axis" if that
										// accepts the direction's axis, otherwise the state is
										// returned unchanged.
										public BlockState with(BlockState _bs, Direction newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(newValue))
												return _bs.m_61124_(_dp, newValue);
											_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
											return _prop instanceof EnumProperty _ep && _ep.m_6908_().contains(newValue.m_122434_()) ? _bs.m_61124_(_ep, newValue.m_122434_()) : _bs;
										}
									}.with((SmartermobsModBlocks.BROKEN_BLOCK.get()).m_49966_(), new Object() {
										// Reads the orientation of the block being replaced. It
										// uses the block's facing if present, otherwise one of two
										// axis properties turned into that axis's positive
										// direction (an X axis gives EAST), otherwise NORTH.
										public Direction getDirection(BlockPos pos) {
											BlockState _bs = world.m_8055_(pos);
											Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
												return _dir;
											if (_bs.m_61138_(BlockStateProperties.f_61365_))
												return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
											if (_bs.m_61138_(BlockStateProperties.f_61364_))
												return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
											return Direction.NORTH;
										}
									}.getDirection(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))));
									BlockState _bso = world.m_8055_(_bp);
									// Properties of the old block with matching names are then
									// copied onto the broken state, so any shared property keeps
									// the old block's value.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
									// When the world check passes, the block entity at the target,
									// if the broken block has one, stores the replaced block id
									// under "PreviousBlock". The level then receives a
									// block-changed call with the same old and new state and flag
									// 3.
									if (!world.m_5776_()) {
										BlockPos _bp3 = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
										BlockEntity _blockEntity = world.m_7702_(_bp3);
										BlockState _bs3 = world.m_8055_(_bp3);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_("PreviousBlock", PreviousBlock);
										if (world instanceof Level _level)
											_level.m_7260_(_bp3, _bs3, _bs3, 3);
									}
								}
							}
							// The cell below gets the same treatment, with the same skip rule, the
							// same orientation copy, and PreviousBlock2 as the stored id.
							if (((world.m_8055_(
									BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz")))).m_60734_() != SmartermobsModBlocks.BROKEN_BLOCK
											.get())
									&& ((world.m_8055_(
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz")))).m_60734_() != Blocks.f_50016_)) {
								{
									BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"));
									BlockState _bs = (new Object() {
										public BlockState with(BlockState _bs, Direction newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(newValue))
												return _bs.m_61124_(_dp, newValue);
											_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
											return _prop instanceof EnumProperty _ep && _ep.m_6908_().contains(newValue.m_122434_()) ? _bs.m_61124_(_ep, newValue.m_122434_()) : _bs;
										}
									}.with((SmartermobsModBlocks.BROKEN_BLOCK.get()).m_49966_(), new Object() {
										public Direction getDirection(BlockPos pos) {
											BlockState _bs = world.m_8055_(pos);
											Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
												return _dir;
											if (_bs.m_61138_(BlockStateProperties.f_61365_))
												return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
											if (_bs.m_61138_(BlockStateProperties.f_61364_))
												return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
											return Direction.NORTH;
										}
									}.getDirection(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz")))));
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
									if (!world.m_5776_()) {
										BlockPos _bp3 = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"));
										BlockEntity _blockEntity = world.m_7702_(_bp3);
										BlockState _bs3 = world.m_8055_(_bp3);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_("PreviousBlock", PreviousBlock2);
										if (world instanceof Level _level)
											_level.m_7260_(_bp3, _bs3, _bs3, 3);
									}
								}
							}
						}
						// This reset runs after every completed break, whatever the config. It
						// zeroes the counters and the target and clears both flags, so the guard
						// fails on later ticks until something sets a new target and the flags
						// again.
						entity.getPersistentData().m_128347_("breakhits", 0);
						entity.getPersistentData().m_128347_("breakneed", 0);
						entity.getPersistentData().m_128347_("breakx", 0);
						entity.getPersistentData().m_128347_("breaky", 0);
						entity.getPersistentData().m_128347_("breakz", 0);
						entity.getPersistentData().m_128379_("breakmode", false);
						entity.getPersistentData().m_128379_("foundblock", false);
					}
				}
			}
		}
	}
}
