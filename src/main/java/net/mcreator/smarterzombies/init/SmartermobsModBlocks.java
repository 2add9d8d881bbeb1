/*
 * Registers the mod's two blocks through a Forge deferred register keyed to the mod id. Each
 * supplier builds its block only when the registry event fires, and the RegistryObject fields
 * resolve to those instances afterwards.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.SmartermobsMod;
import net.mcreator.smarterzombies.block.BrokenBlockBlock;
import net.mcreator.smarterzombies.block.ZombieBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SmartermobsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, SmartermobsMod.MODID);
	public static final RegistryObject<Block> ZOMBIE_BLOCK = REGISTRY.register("zombie_block", () -> new ZombieBlockBlock());
	/**
	 * The zombie blacklist default in the config lists smartermobs:broken_block, which refers to
	 * this entry when the mod id is smartermobs.
	 */
	public static final RegistryObject<Block> BROKEN_BLOCK = REGISTRY.register("broken_block", () -> new BrokenBlockBlock());
}
