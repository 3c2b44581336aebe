package com.milerel.gochennai;

public final class R {
    public static final class anim {
        public static final int custom_anim=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int fade_in2=0x7f040002;
    }
    public static final class array {
        public static final int bus_routes=0x7f080000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int bkgrd_color=0x7f050000;
        public static final int menu_color=0x7f050001;
        public static final int menu_glow=0x7f050002;
        public static final int text_color=0x7f050003;
        public static final int header_footer=0x7f050004;
        public static final int footer_text_bkgrd=0x7f050005;
    }
    public static final class dimen {
        public static final int margin=0x7f060000;
        public static final int header1=0x7f060001;
        public static final int header2=0x7f060002;
        public static final int footnote=0x7f060003;
        public static final int menu_item_size=0x7f060004;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int a3=0x7f020002;
        public static final int a4=0x7f020003;
        public static final int android_logo=0x7f020004;
        public static final int app_bg=0x7f020005;
        public static final int app_small=0x7f020006;
        public static final int back2=0x7f020007;
        public static final int back_60_03=0x7f020008;
        public static final int back_but=0x7f020009;
        public static final int backg=0x7f02000a;
        public static final int backgrund=0x7f02000b;
        public static final int blackberry_logo=0x7f02000c;
        public static final int blue_btn_bg=0x7f02000d;
        public static final int blue_bus=0x7f02000e;
        public static final int bottom=0x7f02000f;
        public static final int brown_bus=0x7f020010;
        public static final int bus=0x7f020011;
        public static final int bus1_03=0x7f020012;
        public static final int but2_04=0x7f020013;
        public static final int divider=0x7f020014;
        public static final int factory=0x7f020015;
        public static final int green_bus=0x7f020016;
        public static final int header=0x7f020017;
        public static final int home=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int icon=0x7f02001a;
        public static final int ios_logo=0x7f02001b;
        public static final int list=0x7f02001c;
        public static final int list_item=0x7f02001d;
        public static final int listview=0x7f02001e;
        public static final int logo=0x7f02001f;
        public static final int move1=0x7f020020;
        public static final int pink_bus=0x7f020021;
        public static final int red_bus=0x7f020022;
        public static final int side_bus_03=0x7f020023;
        public static final int starting=0x7f020024;
        public static final int vbus1=0x7f020025;
        public static final int white_bus=0x7f020026;
        public static final int windowsmobile_logo=0x7f020027;
        public static final int yellow_bus=0x7f020028;
        public static final int zoom1=0x7f020029;
    }
    public static final class id {
        public static final int imageView1=0x7f0a0000;
        public static final int textView5=0x7f0a0001;
        public static final int textView2=0x7f0a0002;
        public static final int textView1=0x7f0a0003;
        public static final int textView6=0x7f0a0004;
        public static final int textView7=0x7f0a0005;
        public static final int textView4=0x7f0a0006;
        public static final int textView8=0x7f0a0007;
        public static final int textView3=0x7f0a0008;
        public static final int icon=0x7f0a0009;
        public static final int lefttext=0x7f0a000a;
        public static final int toptext=0x7f0a000b;
        public static final int centerlefttext=0x7f0a000c;
        public static final int routeduration=0x7f0a000d;
        public static final int linearLayout1=0x7f0a000e;
        public static final int busroute_lbl=0x7f0a0010;
        public static final int button1=0x7f0a000f;
        public static final int button2=0x7f0a0011;
        public static final int linearLayout2=0x7f0a0012;
        public static final int back_btn=0x7f0a0013;
        public static final int route_lbl=0x7f0a0014;
        public static final int bus_image=0x7f0a0015;
        public static final int mapviewbusroute=0x7f0a0016;
        public static final int layout_root=0x7f0a0017;
        public static final int image=0x7f0a0018;
        public static final int text=0x7f0a0019;
        public static final int imageView2=0x7f0a001a;
        public static final int gotextfooter=0x7f0a001b;
        public static final int buslistlbl=0x7f0a001c;
        public static final int exptdbus_lbl=0x7f0a001d;
        public static final int linearLayout3=0x7f0a001e;
        public static final int RelativeLayout01=0x7f0a001f;
        public static final int appname=0x7f0a0020;
        public static final int RelativeLayout02=0x7f0a0021;
        public static final int pick_lbl=0x7f0a0022;
        public static final int mapview=0x7f0a0023;
        public static final int done_btn=0x7f0a0024;
        public static final int description=0x7f0a0025;
        public static final int ScrollView01=0x7f0a0027;
        public static final int samplemapview=0x7f0a0026;
        public static final int from_lbl=0x7f0a0028;
        public static final int myauto_from=0x7f0a0029;
        public static final int to_lbl=0x7f0a002a;
        public static final int myauto_to=0x7f0a002b;
        public static final int relativelayoutradio=0x7f0a002c;
        public static final int ordinary=0x7f0a002d;
        public static final int deluxe=0x7f0a002e;
        public static final int nightservice=0x7f0a002f;
        public static final int acbus=0x7f0a0030;
        public static final int express=0x7f0a0031;
        public static final int listbus_btn=0x7f0a0032;
        public static final int tableLayout=0x7f0a0033;
        public static final int tableRow1=0x7f0a0034;
        public static final int tableRow2=0x7f0a0035;
        public static final int tableRow3=0x7f0a0036;
        public static final int relativelayoutradio2=0x7f0a0037;
        public static final int relativeLayout1=0x7f0a0038;
        public static final int aboutUs=0x7f0a0039;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int bus_list_item=0x7f030001;
        public static final int bus_list_item_rl=0x7f030002;
        public static final int bus_route=0x7f030003;
        public static final int busroutemap=0x7f030004;
        public static final int customdialog=0x7f030005;
        public static final int gosplash=0x7f030006;
        public static final int list_item=0x7f030007;
        public static final int listofbus=0x7f030008;
        public static final int main=0x7f030009;
        public static final int map=0x7f03000a;
        public static final int sampleactivity=0x7f03000b;
        public static final int search_bus=0x7f03000c;
        public static final int splash=0x7f03000d;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
        public static final int apes=0x7f070002;
        public static final int from=0x7f070003;
        public static final int from_value=0x7f070004;
        public static final int back_btn=0x7f070005;
        public static final int to=0x7f070006;
        public static final int contentdesc=0x7f070007;
        public static final int desc=0x7f070008;
        public static final int app_welcome=0x7f070009;
        public static final int app_version=0x7f07000a;
        public static final int app=0x7f07000b;
        public static final int aboutUs=0x7f07000c;
        public static final int disclamier=0x7f07000d;
        public static final int privacy=0x7f07000e;
        public static final int feedback=0x7f07000f;
        public static final int credits=0x7f070010;
        public static final int ordinary=0x7f070011;
        public static final int deluxe=0x7f070012;
        public static final int nightservice=0x7f070013;
        public static final int acbus=0x7f070014;
        public static final int express=0x7f070015;
    }
}
