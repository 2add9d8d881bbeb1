/*
 * Deferred registry for block entity types under the mod id. BROKEN_BLOCK ties
 * BrokenBlockBlockEntity's constructor to the broken_block block.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.SmartermobsMod;
import net.mcreator.smarterzombies.block.entity.BrokenBlockBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SmartermobsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SmartermobsMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> BROKEN_BLOCK = register("broken_block", SmartermobsModBlocks.BROKEN_BLOCK, BrokenBlockBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() is called inside the supplier, so the block is looked up only when the
		// registry fires, not when this class loads; null goes to the builder's last step.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
