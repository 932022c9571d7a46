package com.valvador.note8.livewallpaper;

public final class R {
    public static final class anim {
        public static final int translatescale=0x7f040000;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int largeheap=0x7f060000;
    }
    public static final class dimen {
        public static final int btn_txt_size=0x7f070001;
        public static final int setting_button=0x7f070000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bg_color_setting=0x7f020001;
        public static final int btn_bg_selector=0x7f020002;
        public static final int gradient=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int port1=0x7f020005;
        public static final int port2=0x7f020006;
        public static final int port3=0x7f020007;
        public static final int port4=0x7f020008;
        public static final int port5=0x7f020009;
        public static final int setting_bg_button=0x7f02000a;
        public static final int setting_bg_selector=0x7f02000b;
    }
    public static final class id {
        public static final int Gallery01=0x7f0a0009;
        public static final int ImageView01=0x7f0a0008;
        public static final int adsBanner=0x7f0a0006;
        public static final int appbarinbanner=0x7f0a000a;
        public static final int applovinbanner=0x7f0a0003;
        public static final int btnGallery=0x7f0a000b;
        public static final int btnMoreApps=0x7f0a0004;
        public static final int btnMoreAppsmain=0x7f0a000f;
        public static final int btnRateUs=0x7f0a0005;
        public static final int btnSetWall=0x7f0a0001;
        public static final int btnSettting=0x7f0a0002;
        public static final int chk_particles=0x7f0a000e;
        public static final int chk_ripple=0x7f0a000c;
        public static final int chk_ripple_auto=0x7f0a000d;
        public static final int linearCenter=0x7f0a0000;
        public static final int txtHint=0x7f0a0007;
    }
    public static final class layout {
        public static final int first=0x7f030000;
        public static final int gallery=0x7f030001;
        public static final int main=0x7f030002;
        public static final int mygallery=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int applovinadd=0x7f080003;
        public static final int free_apps=0x7f08000c;
        public static final int ok=0x7f080005;
        public static final int picker_toast_prefix=0x7f080001;
        public static final int picker_toast_suffix=0x7f080002;
        public static final int rate=0x7f080007;
        public static final int rate_five=0x7f080009;
        public static final int rate_us=0x7f08000d;
        public static final int remind_later=0x7f080008;
        public static final int set_live_wallpaper=0x7f08000a;
        public static final int settings=0x7f08000b;
        public static final int skip=0x7f080004;
        public static final int try_other=0x7f080006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
    }
    public static final class styleable {
        public static final int[] Gallery1 = {
            0x0101004c
        };
        public static final int Gallery1_android_galleryItemBackground = 0;
    }
    public static final class xml {
        public static final int livewallpaper=0x7f050000;
    }
}
