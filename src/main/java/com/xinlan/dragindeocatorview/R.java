package com.xinlan.dragindeocatorview;

public final class R {
	public static final class string {
		public static final int app_name=2131296301;
	}
	
	public static final class drawable{//绘图
		public static final int clean_1=2130837712;
		public static final int clean_2=2130837713;
		public static final int clean_3=2130837714;
		public static final int clean_4=2130837715;
		public static final int clean_5=2130837716;
		public static final int clean_anim=2130837717;
	}
}
