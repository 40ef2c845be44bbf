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
	public float func_76563_a(long worldTime, float particialTicks)
	{
		if(Settings.ciel_isActivated)
		{
			float flag = 0F;
			worldTime = (long) (Settings.time % 24000L);
			flag = worldTime / 24000.0F - 0.25F;
			if (flag < 0.0F) ++flag;
            float f1 = 1.0F - (float)((Math.cos((double)flag * Math.PI) + 1.0D) / 2.0D);
            flag = flag + (f1 - flag) / 3.0F;
			return flag;
		}
		else
			return super.func_76563_a(worldTime, particialTicks);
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
