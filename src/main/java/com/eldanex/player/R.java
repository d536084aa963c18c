package com.eldanex.player;

public final class R {
	public static final class id {
		public static final int room_video_view=0x7f0b00e4;
		public static final int freeze_frame=0x7f0b00e5;
		public static final int video_view_item=0x7f0b0227;
		public static final int li_video_surface_view=0x7f0b0228;
	}

	public static final class string {
		public static final int app_name=0x7f050058;
	}
	
	public static final class layout {
		public static final int li_activity_room = 0x7f030036;
        public static final int li_room_video_view = 0x7f03007e;
	}
}
