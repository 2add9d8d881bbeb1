/*
 * Draws each SpiderShooterEntity as the Modellaserbullet cube in a cutout render type using the
 * spider_shooter texture, at full colour. The base renderer is called after the model is drawn.
 */
package net.mcreator.smarterzombies.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.smarterzombies.client.model.Modellaserbullet;
import net.mcreator.smarterzombies.entity.SpiderShooterEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SpiderShooterRenderer extends EntityRenderer<SpiderShooterEntity> {
	private static final ResourceLocation texture = new ResourceLocation("smartermobs:textures/entities/spider_shooter.png");
	private final Modellaserbullet<SpiderShooterEntity> model;

	public SpiderShooterRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The part is baked once here from Modellaserbullet.LAYER_LOCATION and shared by every
		// shot this renderer draws.
		model = new Modellaserbullet<>(context.m_174023_(Modellaserbullet.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(SpiderShooterEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The buffer is keyed on the texture from m_5478_, so the web test sees entity_cutout with
		// spider_shooter.png.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// The pose is saved before drawing and restored after, so the base call below gets the
		// stack as it was passed in.
		poseStack.m_85836_();
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(SpiderShooterEntity entity) {
		return texture;
	}
}
