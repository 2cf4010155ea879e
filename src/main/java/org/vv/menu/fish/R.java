package org.vv.menu.fish;

public final class R {
	public static final class id {
		public static final int linearLayout1 = 0x7f060001;
		public static final int ll_ad = 0x7f060009;
		public static final int tv_intro = 0x7f06000a;
		public static final int adview = 0x7f060000;
		public static final int tv_app_title = 0x7f060004;
		public static final int btn_more = 0x7f060005;
		public static final int lv_catelog = 0x7f060006;
		public static final int btn_left = 0x7f060007;
		public static final int btn_right = 0x7f060008;
		public static final int btn_back = 0x7f06000b;
		public static final int tv_help = 0x7f06000c;
		public static final int gv_more = 0x7f06000d;
		public static final int lv_step = 0x7f06000e;
		public static final int tv_title = 0x7f060003;
		public static final int iv_logo = 0x7f060002;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;
	}

	public static final class styleable {
		public static final int[] com_mobisage_android_MobiSageAdView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };
		public static final int com_mobisage_android_MobiSageAdView_adsize = 0;
		public static final int com_mobisage_android_MobiSageAdView_keyword = 1;
		public static final int com_mobisage_android_MobiSageAdView_customdata = 2;
		public static final int com_mobisage_android_MobiSageAdView_publisherID = 3;
	}

	public static final class style {
		public static final int black_bold = 0x7f050000;
		public static final int black_normal = 0x7f050001;
		public static final int white_bold = 0x7f050002;
		public static final int white_noraml = 0x7f050003;
	}

	public static final class attr {
		public static final int adsize = 0x7f010000;
		public static final int keyword = 0x7f010001;
		public static final int customdata = 0x7f010002;
		public static final int publisherID = 0x7f010003;
	}

	public static final class layout {
		public static final int ad = 0x7f030000;
		public static final int catelog_list_item = 0x7f030001;
		public static final int main = 0x7f030002;
		public static final int main_list_item = 0x7f030003;
		public static final int more = 0x7f030004;
		public static final int step = 0x7f030005;
		public static final int step_list_item = 0x7f030006;
		public static final int welcome = 0x7f030007;
	}

	public static final class drawable {
		public static final int find = 0x7f020007;
		public static final int btn = 0x7f020001;
		public static final int ic_right_press = 0x7f020037;
		public static final int toolbar = 0x7f020040;
		public static final int app_offers = 0x7f020000;
		public static final int ic_install = 0x7f02002f;
		public static final int ic_noinstall = 0x7f020034;
		public static final int ic31 = 0x7f020021;
		public static final int ic22 = 0x7f020017;
		public static final int ic23 = 0x7f020018;
		public static final int ic0 = 0x7f020008;
		public static final int ic1 = 0x7f020009;
		public static final int ic2 = 0x7f020014;
		public static final int ic3 = 0x7f02001f;
		public static final int ic4 = 0x7f020022;
		public static final int ic5 = 0x7f020023;
		public static final int ic6 = 0x7f020024;
		public static final int ic7 = 0x7f020025;
		public static final int ic8 = 0x7f020026;
		public static final int ic9 = 0x7f020027;
		public static final int ic10 = 0x7f02000a;
		public static final int ic11 = 0x7f02000b;
		public static final int ic12 = 0x7f02000c;
		public static final int ic13 = 0x7f02000d;
		public static final int ic14 = 0x7f02000e;
		public static final int ic15 = 0x7f02000f;
		public static final int ic16 = 0x7f020010;
		public static final int ic17 = 0x7f020011;
		public static final int ic18 = 0x7f020012;
		public static final int ic19 = 0x7f020013;
		public static final int ic20 = 0x7f020015;
		public static final int ic21 = 0x7f020016;
		public static final int ic24 = 0x7f020019;
		public static final int ic25 = 0x7f02001a;
		public static final int ic26 = 0x7f02001b;
		public static final int ic27 = 0x7f02001c;
		public static final int ic28 = 0x7f02001d;
		public static final int ic29 = 0x7f02001e;
		public static final int ic30 = 0x7f020020;
		public static final int item_bg = 0x7f020038;
		public static final int logo0 = 0x7f020039;
		public static final int logo1 = 0x7f02003a;
		public static final int logo2 = 0x7f02003b;
		public static final int logo3 = 0x7f02003c;
		public static final int logo4 = 0x7f02003d;
		public static final int ic_button_press = 0x7f02002d;
		public static final int main_bg2 = 0x7f02003e;
		public static final int main_bg3 = 0x7f02003f;
		public static final int ic_full_ad_close = 0x7f02002e;
		public static final int empty = 0x7f020006;
		public static final int btn_left = 0x7f020003;
		public static final int ic_button_disabled = 0x7f02002b;
		public static final int ic_left_press = 0x7f020033;
		public static final int ic_btn_normal = 0x7f020029;
		public static final int btn_button = 0x7f020002;
		public static final int button = 0x7f020005;
		public static final int ic_right_disabled = 0x7f020035;
		public static final int ic_left_disabled = 0x7f020031;
		public static final int btn_right = 0x7f020004;
		public static final int ic_btn_disabled = 0x7f020028;
		public static final int ic_left_normal = 0x7f020032;
		public static final int ic_right_normal = 0x7f020036;
		public static final int ic_btn_press = 0x7f02002a;
		public static final int welcome = 0x7f020041;
		public static final int ic_button_normal = 0x7f02002c;
		public static final int ic_launcher = 0x7f020030;
	}
}
