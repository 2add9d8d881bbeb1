// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/** Registers the game's own content that the mod and the tries need. */
public class Bootstrap {
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		block("air", Blocks.f_50016_);
		block("water", Blocks.f_49990_);
		block("cobweb", Blocks.f_50033_);
		block("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
		block("obsidian", new Block(Properties.m_284310_().m_60913_(50.0F, 1200.0F)));
		block("oak_log", withProperty(Properties.m_284310_().m_60978_(2.0F), BlockStateProperties.f_61365_));
		// The furnace gets a single property here, where the game's furnace also has a lit state.
		block("furnace", withProperty(Properties.m_284310_().m_60978_(3.5F), BlockStateProperties.f_61374_));
		entity("zombie", Zombie::new, 0.6F, 1.95F);
		entity("skeleton", Skeleton::new, 0.6F, 1.99F);
		entity("wither_skeleton", WitherSkeleton::new, 0.7F, 2.4F);
		entity("spider", Spider::new, 1.4F, 0.9F);
		entity("creeper", Creeper::new, 0.6F, 1.7F);
		entity("enderman", EnderMan::new, 0.6F, 2.9F);
		entity("iron_golem", IronGolem::new, 1.4F, 2.7F);
		entity("villager", Villager::new, 0.6F, 1.95F);
		entity("player", Player::new, 0.6F, 1.8F);
		entity("item", (type, level) -> new ItemEntity(level, 0, 0, 0, null), 0.25F, 0.25F);
		effect("speed", MobEffects.f_19596_);
		effect("slowness", MobEffects.f_19597_);
		effect("invisibility", MobEffects.f_19609_);
	}

	private static Block withProperty(Properties properties, Property<?> property) {
		return new Block(properties) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(property);
			}
		};
	}

	private static void block(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		// Every block gets an item of the same name, water included, which has no item in the
		// game.
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item());
	}

	private static <T extends Entity> void entity(String id, EntityType.EntityFactory<T> factory, float width, float height) {
		// Every type is built as MONSTER, though the game files the iron golem, villager, player
		// and item under MISC; this builder ignores the category.
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(id));
	}

	private static void effect(String id, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
	}
}
