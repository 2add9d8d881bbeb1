/*
 * Drives a wither skeleton through breaking a chosen block while its persistent data marks it
 * able, in break mode and holding a target. Each living tick reads the target coordinates stored
 * as "breakx", "breaky" and "breakz". It sends the mob toward that point, and once the mob is
 * within 3 blocks it stops it and swings. Hits are counted only on ticks where the shared
 * ZombieTimer equals 15. When enough hits have landed, the target and the block beneath it are
 * either dropped and cleared or, with regeneration configured, swapped for broken blocks whose
 * block entities record the old block id. Finishing a break wipes the break keys.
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
import net.minecraft.world.entity.monster.WitherSkeleton;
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

/**
 * The annotation registers the class on the Forge event bus, so onEntityTick runs for every living
 * entity's tick; all filtering happens inside execute.
 */
@Mod.EventBusSubscriber
public class WitherSkeletonBlockBreakModeProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the body never reads the event, so this behaves
	 * like the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The position is taken apart from the entity, so the range test uses the coordinates passed
	 * in; the tick handler reads them from the entity itself.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both vectors stay at zero unless the guard below passes; the two strings only receive
		// block ids in the regeneration branch.
		Vec3 breakPos = Vec3.f_82478_;
		Vec3 entityPos = Vec3.f_82478_;
		String PreviousBlock2 = "";
		String PreviousBlock = "";
		// Every condition must hold: the flags "CanBreak", "breakmode" and "foundblock" must be
		// set in persistent data and the entity must be a WitherSkeleton.
		if (entity.getPersistentData().m_128471_("CanBreak") && (entity) instanceof WitherSkeleton && entity.getPersistentData().m_128471_("breakmode") && entity.getPersistentData().m_128471_("foundblock")) {
			breakPos = new Vec3(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
			entityPos = new Vec3(x, y, z);
			// "breakneed" is recomputed on each tick from the target's current state: the ceiling
			// of the value that state reports for its position, times WITHERBREAKMULTIPLIER, plus
			// 2. For example, a reported 1.5 with multiplier 4 gives ceil 2, then 2 × 4 + 2 = 10.
			// Because the value is refreshed on each tick, changing the block mid-break changes
			// how many hits are needed.
			entity.getPersistentData().m_128347_("breakneed", Math.ceil(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))
					.m_60800_(world, BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"))))
					* SmarterMobsConfigConfiguration.WITHERBREAKMULTIPLIER.get() + 2);
			// At a distance of 3 or more the mob is navigated toward the target at speed 1 and no
			// hit is counted; the else branch tests the exact complement, so one branch always
			// runs.
			if (breakPos.m_82554_(entityPos) >= 3) {
				if ((entity) instanceof Mob _entity)
					_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("breakx"), (entity.getPersistentData().m_128459_("breaky")), (entity.getPersistentData().m_128459_("breakz")), 1);
			} else if (breakPos.m_82554_(entityPos) < 3) {
				// In range, the main hand swings and navigation stops on every tick, including
				// ticks that add no hit.
				if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.m_21011_(InteractionHand.MAIN_HAND, (true));
				if ((entity) instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				// A hit advances only on ticks where the world's saved ZombieTimer equals 15, so
				// that shared counter sets the break pace, not this mob's own ticks.
				if (SmartermobsModVariables.MapVariables.get(world).ZombieTimer == 15) {
					// Each pass increments "breakhits" until it reaches "breakneed". Reaching or
					// passing it breaks the block: drops, clearing or replacing, and the reset below.
					if (entity.getPersistentData().m_128459_("breakhits") < entity.getPersistentData().m_128459_("breakneed")) {
						// With "breakneed" at 10, ten qualifying ticks raise "breakhits" from 0 to
						// 10, and the break happens on the eleventh, because the limit is only
						// compared on entry.
						entity.getPersistentData().m_128347_("breakhits", (entity.getPersistentData().m_128459_("breakhits") + 1));
						// Fires level event 2001 at the target with the numeric id of its current
						// state, once per counted hit.
						world.m_46796_(2001,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")),
								Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))));
					} else if (entity.getPersistentData().m_128459_("breakhits") >= entity.getPersistentData().m_128459_("breakneed")) {
						// The final pass fires the same event before anything is removed, while
						// the state still describes the original block.
						world.m_46796_(2001,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")),
								Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))));
					// drop both broken blocks as items when a player is near and blocks do not regenerate
					if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
						if (!(SmarterMobsConfigConfiguration.WITHERREGENBLOCKS.get())) {
							if (world instanceof ServerLevel _level) {
								// This drop must come before the clearing step below, because the
								// item is looked up from the registry key of the block still in
								// place. Each item spawns at the skeleton's position, not at the
								// block.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(
										ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))
												.m_60734_()).toString().toLowerCase(Locale.ENGLISH)))));
								// Both dropped items get the value 10 through this setter before
								// they are added to the server level.
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								// Same drop for the block one below the target, so each break
								// takes a two-high column.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.BLOCKS
										.getKey(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"))).m_60734_())
										.toString().toLowerCase(Locale.ENGLISH)))));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// Without regeneration, both positions are overwritten whether or not a player
					// was found, so with nobody near the blocks vanish with no drops.
					if (!(SmarterMobsConfigConfiguration.WITHERREGENBLOCKS.get())) {
						{
							// Starts from the default state of Blocks.f_50016_ and copies over
							// each property of the old state whose name the new block also
							// declares. A value the new property rejects throws and is skipped,
							// leaving the default.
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
							world.m_7731_(_bp, _bs, 3);
						}
						{
							// Same replacement for the block beneath the target.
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
					// with regeneration on, replace the blocks with broken blocks that remember the original block id
					if (SmarterMobsConfigConfiguration.WITHERREGENBLOCKS.get()) {
						// Both ids are read before either position is replaced, so they name the
						// original blocks rather than BROKEN_BLOCK.
						PreviousBlock = ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz")))
								.m_60734_()).toString();
						PreviousBlock2 = ForgeRegistries.BLOCKS.getKey(world
								.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"))).m_60734_())
								.toString();
						// Skips a position that already holds f_50016_ or BROKEN_BLOCK. An empty
						// spot is therefore not filled, and an existing broken block keeps the id
						// it already stores.
						if (world.m_8055_(
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"))).m_60734_() != Blocks.f_50016_
								&& world.m_8055_(
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"))).m_60734_() != SmartermobsModBlocks.BROKEN_BLOCK
												.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
								// Sets "facing" to the given direction when the block allows that
								// value; otherwise sets "axis" to the direction's axis when
								// allowed; otherwise returns the state unchanged.
								BlockState _bs = new Object() {
									public BlockState with(BlockState state, Direction newValue) {
										Property<?> prop = state.m_60734_().m_49965_().m_61081_("facing");
										if (prop instanceof DirectionProperty dp && dp.m_6908_().contains(newValue))
											return state.m_61124_(dp, newValue);
										prop = state.m_60734_().m_49965_().m_61081_("axis");
										return prop instanceof EnumProperty ep && ep.m_6908_().contains(newValue.m_122434_()) ? state.m_61124_(ep, newValue.m_122434_()) : state;
									}
								}.with(SmartermobsModBlocks.BROKEN_BLOCK.get().m_49966_(), new Object() {
									// Reads the orientation of the block being replaced: its
									// "facing" value if present, else either axis property turned
									// into the positive direction along that axis (Y gives UP),
									// else NORTH.
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
											return _dir;
										else if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										else if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"))));
								// After the orientation is set, properties with matching names are
								// copied from the old state as in the clearing path, and these can
								// override the facing or axis just applied.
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
							// Runs only when the world is not client-side, and only after
							// placement, because the block entity read here belongs to the newly
							// placed BROKEN_BLOCK. If no block entity exists, the id is not
							// stored. The update call then passes the same state as old and new.
							if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky"), entity.getPersistentData().m_128459_("breakz"));
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128359_("PreviousBlock", (PreviousBlock));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						}
						// Same check, replacement and id record for the block beneath, using
						// PreviousBlock2.
						if (world.m_8055_(
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"))).m_60734_() != Blocks.f_50016_
								&& world
										.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz")))
										.m_60734_() != SmartermobsModBlocks.BROKEN_BLOCK.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"));
								BlockState _bs = new Object() {
									public BlockState with(BlockState state, Direction newValue) {
										Property<?> prop = state.m_60734_().m_49965_().m_61081_("facing");
										if (prop instanceof DirectionProperty dp && dp.m_6908_().contains(newValue))
											return state.m_61124_(dp, newValue);
										prop = state.m_60734_().m_49965_().m_61081_("axis");
										return prop instanceof EnumProperty ep && ep.m_6908_().contains(newValue.m_122434_()) ? state.m_61124_(ep, newValue.m_122434_()) : state;
									}
								}.with(SmartermobsModBlocks.BROKEN_BLOCK.get().m_49966_(), new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
											return _dir;
										else if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										else if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"))));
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
							if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(entity.getPersistentData().m_128459_("breakx"), entity.getPersistentData().m_128459_("breaky") - 1, entity.getPersistentData().m_128459_("breakz"));
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128359_("PreviousBlock", (PreviousBlock2));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						}
					}
					// Clearing every key ends break mode once "breakhits" reached "breakneed".
					// The skeleton needs "foundblock" set again before it can target another
					// block.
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
