package pelvoRio;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProviderSurface;

public class CielWorldProvider extends WorldProviderSurface
{
	@Override
	public DimensionType func_186058_p()
	{
		return DimensionType.OVERWORLD;
	}
	@Override
	public boolean func_186056_c(int x, int z)
	{
		if(field_76579_a.func_72916_c(x, z) && field_76579_a.field_73011_w.func_186058_p().shouldLoadSpawn())
			return false;
		return true;
	}
	
	@Override
	public float func_76563_a(long worldTime, float partialTicks)
	{
		if(Settings.ciel_isActivated)
		{
			float angle = 0F;
			worldTime = Settings.time % 24000L;
			angle = worldTime / 24000.0F - 0.25F;
			if (angle < 0.0F) ++angle;
            float eased = 1.0F - (float)((Math.cos(angle * Math.PI) + 1.0D) / 2.0D);
            angle = angle + (eased - angle) / 3.0F;
			return angle;
		}
		else
			return super.func_76563_a(worldTime, partialTicks);
	}
	
	@Override
	public long getWorldTime() 
	{
		if(Settings.ciel_isActivated)
		{
			return Settings.time;
		}
		return super.getWorldTime();
	}
}
